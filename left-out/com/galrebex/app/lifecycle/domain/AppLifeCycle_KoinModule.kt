/*
 * Declares a Koin module of three singletons for tracking the app's lifecycle, each built once
 * when first requested and then shared.
 */
package com.galrebex.app.lifecycle.domain

import androidx.lifecycle.ProcessLifecycleOwner
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycle
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStatusUseCase
import com.galrebex.app.lifecycle.domain.usecases.createAppLifecycle
import com.galrebex.app.lifecycle.domain.usecases.createAppLifecycleStatusUseCase
import lifecycle.LifecycleSource
import lifecycle.createLifecycleSource
import org.koin.dsl.module

val appLifeCycleModule = module {
    single { AppLifecycleStatusUseCase.createAppLifecycleStatusUseCase(get()) }
    single { LifecycleSource.createLifecycleSource() }
    // Uses the process-wide lifecycle, so this follows the whole app moving between foreground and
    // background, not one activity.
    single { AppLifecycle.createAppLifecycle(get(), ProcessLifecycleOwner.get().lifecycle) }
}
