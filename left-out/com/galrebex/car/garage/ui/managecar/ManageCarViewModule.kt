/*
 * Builds a Koin module that wires the manage car screen's dependencies inside a scope for
 * ManageCarView. It declares screen names, a navigation object, an analytics object and a view
 * data mapper. The ManageCarOrchestrator definition then requests a ChargingSummaryOrchestrator
 * and an AnalyticsTest from the scope by type, along with the view's presentable, a coroutine
 * scope, fragment arguments and three use cases.
 */
package com.galrebex.car.garage.ui.managecar

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.carmanagement.carManagementUseCase
import com.galrebex.car.garage.domain.garage.garageCarsUseCase
import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getView
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import org.koin.core.module.Module
import org.koin.dsl.bind
import routing.Router
import tracking.AnalyticsTracker

fun manageCarViewModule(): Module = viewScope<ManageCarView> {
    // Both names are read back through getScreenName and getFirebaseScreenName when the analytics
    // object is created.
    declareScreenName { "manage car garage" }
    declareFirebaseScreenName { "manage car garage" }
    navigation {
        // Dependencies are resolved in this order before being passed on
        val navigator = get<Navigator>()
        val navigation = get<Navigation>()
        val routerHandler = get<Router.Handler>()
        ChargingSummaryOrchestrator(navigator, navigation, get<AndroidScreenHelper>(), routerHandler)
    }
    analytics {
        AnalyticsTest(getScreenName(), getFirebaseScreenName(), get<AnalyticsTracker>())
    }
    declareViewDataMapper {
        ManageCarUiState.createViewDataMapper()
    }
    // The trailing bind makes this orchestrator resolvable as a BackPressHandler from the same
    // scope as well.
    orchestrator {
        // requireArguments throws IllegalStateException if the hosting fragment has no arguments,
        // so opening this screen without an argument bundle fails here.
        ManageCarOrchestrator.create(
            getView<ManageCarUiState.AppointmentDetailsPresentable>(),
            get<ChargingSummaryOrchestrator>(),
            get<AnalyticsTest>(),
            getCoroutineScope(),
            ManageCarView.Companion.parameters(get<Fragment>().requireArguments()),
            garageCarsUseCase(),
            carManagementUseCase(),
            garageUseCase(),
        )
    } bind BackPressHandler::class
}
