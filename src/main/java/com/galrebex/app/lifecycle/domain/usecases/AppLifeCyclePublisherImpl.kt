/*
 * Connects an Android Lifecycle to the shared state in AppLifecycleStateProvider. invoke registers
 * an observer on the main thread. From then on, each onStart writes FOREGROUND and each onStop
 * writes BACKGROUND into lifecycleState. Consumers read that same holder through
 * AppLifecycleStateUseCase.
 */
package com.galrebex.app.lifecycle.domain.usecases

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle2.AppLifecycleStateProvider
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging4.logDebug

class AppLifeCyclePublisherImpl(
    private val appLifecycleRepository: AppLifecycleStateProvider,
    private val appLifecycle: Lifecycle
) : AppLifeCyclePublisher {

    /**
     * One instance is created per publisher, so repeated invoke calls pass the same observer to
     * addObserver.
     */
    private val observer = AppLifecycleObserver()

    // Lifecycle observers have to be registered on the main thread.
    override suspend operator fun invoke() = withContext(Dispatchers.Main) {
        appLifecycle.addObserver(observer)
    }

    private inner class AppLifecycleObserver : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            publishState(AppLifecycleState.FOREGROUND)
        }

        override fun onStop(owner: LifecycleOwner) {
            publishState(AppLifecycleState.BACKGROUND)
        }

        fun publishState(state: AppLifecycleState) {
            logDebug(message = "publish: $state", tag = "APP-LIFE-CYCLE")
            appLifecycleRepository.lifecycleState.value = state
        }
    }

    companion object
}
