/*
 * Exposes the app lifecycle state as a read-only StateFlow, with a companion that holds the
 * factory.
 */
package com.galrebex.app.lifecycle.domain.usecases

import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import kotlinx.coroutines.flow.StateFlow

interface AppLifecycleStateUseCase {

    operator fun invoke(): StateFlow<AppLifecycleState>

    companion object
}
