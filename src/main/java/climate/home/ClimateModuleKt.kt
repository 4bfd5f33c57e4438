/*
 * Builds the Koin module for the climate screen, scoped to ClimateViewDestination through
 * parchScope. It registers the screen name, snackbar handler, navigator, analytics, view-data
 * binding and view orchestrator. Both the binding and the orchestrator read the vin from the
 * destination resolved in that scope. Most other dependencies come from get(), which Koin resolves
 * by parameter type.
 */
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
import com.galrebex.car.climate.ui.home.createClimateHomeDataBinding
import com.galrebex.car.climate.ui.home.createClimateHomeViewOrchestrator
import com.galrebex.car.climate.ui.snackbar.CarClimateSnackbars
import com.galrebex.car.climate.ui.snackbar.SnackbarEvent
import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
import logging.Logger
import org.koin.core.module.Module

fun climateDiModule(): Module = parchScope<ClimateViewDestination> {
    screenName { "climate" }

    snackbar<SnackbarEvent> {
        // The three snackbar mappers are passed directly as objects rather than resolved. The six
        // get() calls are matched by type, so their positions must follow the constructor's
        // parameter order.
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

    // viewDataMapper supplies the coroutine scope. It is passed on, together with the vin and the
    // Logger companion, to the data binding.
    viewDataMapper { coroutineScope ->
        val destination = get<ClimateViewDestination>()
        ClimateHomeContract.createClimateHomeDataBinding(destination.vin, coroutineScope, Logger)
    }

    orchestrator {
        val destination = get<ClimateViewDestination>()
        // Positional arguments. destination.vin sits fifth, and every get() is resolved by its
        // parameter type. Reordering the factory's parameters silently misaligns these.
        ClimateHomeViewOrchestrator.createClimateHomeViewOrchestrator(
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
