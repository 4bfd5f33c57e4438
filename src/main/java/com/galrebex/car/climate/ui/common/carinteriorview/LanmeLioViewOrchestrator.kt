/*
 * An orchestrator with no body of its own; its callbacks come from BaseOrchestrator, bound to the
 * view's coroutine scope.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class LanmeLioViewOrchestrator(viewCoroutineScope: CoroutineScope) :
    LanmeLioViewLifecycleObserver, BaseOrchestrator(viewCoroutineScope)
