package climate.home

import app.climate.snackbar.ClimateNotificationSnackbarMapper
import app.climate.snackbar.CyviVexSettingsSnackbarMapper
import app.climate.snackbar.TimerErrorSnackbarMapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.snackbar
import com.galrebex.parch.dependencyinjection.viewDataMapper
import climate.navigation.ClimateNavigator
import com.galrebex.car.climate.ui.home.ClimateHomeAnalytics
import com.galrebex.car.climate.ui.home.ClimateHomeContract
import com.galrebex.car.climate.ui.home.ClimateHomeViewOrchestrator
import com.galrebex.car.climate.ui.home.create
import com.galrebex.car.climate.ui.home.createViewDataMapper
import com.galrebex.car.climate.ui.snackbar.CarClimateSnackbars
import com.galrebex.car.climate.ui.snackbar.ClimateSnackbarKey
import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
import logging4.LoggerProvider
import org.koin.core.module.Module

fun climateDiModule(): Module = parchScope<ClimateViewDestination> {
    screenName { "climate" }

    snackbar<ClimateSnackbarKey> {
        // Arguments are positional. The three mapper objects are passed as-is, so their slots must
        // match the constructor order.
        CarClimateSnackbars(
            get(),
            get(),
            get(),
            get(),
            get(),
            ClimateNotificationSnackbarMapper,
            CyviVexSettingsSnackbarMapper,
            TimerErrorSnackbarMapper,
            get(),
        )
    }

    navigation { ClimateNavigator(backNavigation = get(), navigation = get()) }

    analytics { ClimateHomeAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get()) }

    viewDataMapper { coroutineScope ->
        val destination = get<ClimateViewDestination>()
        ClimateHomeContract.createViewDataMapper(destination.vin, coroutineScope, LoggerProvider.logger)
    }

    orchestrator {
        val destination = get<ClimateViewDestination>()
        // Positional arguments. destination.vin sits sixth, and every get() is resolved by its
        // parameter type. Reordering create's parameters silently misaligns these.
        ClimateHomeViewOrchestrator.create(
            get(),
            get(),
            get(),
            get(),
            get(),
            destination.vin,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
