/*
 * Builds the use case as an anonymous object that returns the provider's lifecycleState on every
 * call. Collectors therefore see the values the publisher assigns to that same provider.
 */
package com.galrebex.app.lifecycle.domain.usecases

import app.lifecycle2.AppLifecycleStateProvider
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import kotlinx.coroutines.flow.StateFlow

fun AppLifecycleStateUseCase.Companion.createAppLifecycleStateUseCase(
    appLifecycleRepository: AppLifecycleStateProvider
): AppLifecycleStateUseCase =
    object : AppLifecycleStateUseCase {
        override fun invoke(): StateFlow<AppLifecycleState> {
            return appLifecycleRepository.lifecycleState
        }
    }
