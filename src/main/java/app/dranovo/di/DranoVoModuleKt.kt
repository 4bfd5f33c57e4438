/*
 * Declares the dependency scope for the screen reached through EditDranoVoViewDestination. It
 * registers the screen name, a back-aware navigation wrapper, analytics tagged with the timer
 * type, a view data mapper tied to a coroutine scope, and the orchestrator. The orchestrator
 * combines these with the timer use cases and the injected logger. The timer settings mapper and
 * local time formatter are registered in the same scope.
 */
package app.dranovo.di

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import dranovo.mapping.LocalTimeFormatter
import dranovo.mapping.TimerSettingsMapper
import dranovo.mapping.create
import navigation.BackNavigationWrapper
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsAnalytics
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsContract
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsView
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.createEditDranoVoViewDataMapper
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.createEditDranoVoViewOrchestrator
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVoViewDestination
import logging4.LoggerHolder
import logging4.StackTraceLogger

/**
 * The destination can be resolved inside this scope, and both analytics and the orchestrator read
 * its timerBundle.
 */
fun dranoVoModule() = parchScope<EditDranoVoViewDestination> {
    // SCREEN NAME
    screenName { "manual schedule" }

    navigation {
        // Combines the injected back navigation and general navigation into a single
        // BackNavigationWrapper.
        BackNavigationWrapper(
            backNavigation = get(),
            navigation = get()
        )
    }

    analytics {
        // The timer type comes from the destination's timerBundle, so analytics events record
        // which kind of timer is being edited.
        val destination = get<EditDranoVoViewDestination>()
        DranoVoSettingsAnalytics(
            screenName = getAnalyticsScreenName(),
            timerType = destination.timerBundle.timerType,
            baseAnalytics = get()
        )
    }

    // PRESENTABLE
    viewDataMapper { coroutineScope ->
        DranoVoSettingsContract.createEditDranoVoViewDataMapper(get(), get(), coroutineScope)
    }

    // ORCHESTRATOR
    orchestrator {
        val destination = get<EditDranoVoViewDestination>()
        // The same timerBundle is passed here. The logger is fetched from LoggerHolder rather than
        // resolved from the scope.
        DranoVoSettingsView.createEditDranoVoViewOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            timerBundle = destination.timerBundle,
            getDranoVoUseCase = get(),
            deleteEvteRelTimerUseCase = get(),
            getDefaultEmptyDranoVoUseCase = get(),
            setDranoVoUseCase = get(),
            addDranoVoUseCase = get(),
            logger = LoggerHolder.getDefaultLogger(),
            viewCoroutineScope = get(),
        )
    }

    // mapping
    scoped<TimerSettingsMapper> {
        TimerSettingsMapper.create(get())
    }
    scoped<LocalTimeFormatter> {
        // StackTraceLogger is passed directly, unlike the orchestrator, which uses LoggerHolder's
        // default logger.
        LocalTimeFormatter.create(get(), StackTraceLogger)
    }
}
