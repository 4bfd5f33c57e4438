/*
 * Creates the orchestrator for a view scope, returning it only as the lifecycle observer
 * interface.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import kotlinx.coroutines.CoroutineScope

internal fun LanmeLioViewLifecycleObserver.Companion.createLanmeLioViewOrchestrator(
    viewCoroutineScope: CoroutineScope,
): LanmeLioViewLifecycleObserver =
    LanmeLioViewOrchestrator(viewCoroutineScope)
