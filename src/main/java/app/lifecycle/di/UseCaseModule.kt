/*
 * Koin module that declares three lifecycle singletons. The use case and the publisher each
 * resolve appLifecycleRepository with get(), so a module that supplies it must also be loaded.
 */
package app.lifecycle.di

import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle2.AppLifecycleStateProvider
import app.lifecycle2.createAppLifecycleStateProvider
import com.galrebex.app.lifecycle.domain.usecases.AppLifeCyclePublisher
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.app.lifecycle.domain.usecases.createAppLifecyclePublisher
import com.galrebex.app.lifecycle.domain.usecases.createAppLifecycleStateUseCase
import org.koin.dsl.module

val useCaseModule = module {
    single {
        AppLifecycleStateUseCase.createAppLifecycleStateUseCase(
            appLifecycleRepository = get(),
        )
    }

    single {
        AppLifecycleStateProvider.createAppLifecycleStateProvider()
    }

    single {
        // ProcessLifecycleOwner gives the lifecycle of the whole app process, not of any one
        // activity, so the publisher follows foreground and background for the app as a whole.
        AppLifeCyclePublisher.createAppLifecyclePublisher(
            appLifecycleRepository = get(),
            appLifecycle = ProcessLifecycleOwner.get().lifecycle,
        )
    }
}
