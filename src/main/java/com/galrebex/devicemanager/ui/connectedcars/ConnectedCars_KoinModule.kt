/*
 * Sets up the Koin scope for the connected cars view. It gives the screen its names, then defines
 * navigation, analytics, view data and a presenter. The presenter receives the view data, an error
 * handler, a repository, vehicle selection and a feature flag. Parameters written as get() are
 * resolved by Koin from their declared types.
 */
package com.galrebex.devicemanager.ui.connectedcars

import app.di7.getAnalyticsScreenName
import com.galrebex.featureflags.features.car.accountlinking.supportsNonConnectedC3
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewScope
import navigation2.supportsComposeNavigation
import org.koin.dsl.bind

/**
 * The connected cars screen's scope: ConnectedCarsView, opened for ConnectedCarsDestination when
 * the garage is not supported. Every definition below is created at most once per view scope.
 */
val connectedCarsKoinModule = viewScope<ConnectedCarsView> {
    screenName { "connected_cars_view" }
    firebaseScreenName { "connected cars" }

    // supportsComposeNavigation() is read once, when this definition is built, so its value stays
    // fixed for that navigation instance.
    navigation {
        ConnectedCarsNavigation(
            navigation = get(),
            backNavigation = get(),
            restartApplicationUseCase = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
        )
    }

    analytics {
        // The analytics screen name is looked up here rather than passed as a literal.
        ConnectedCarsAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    viewData { ConnectedCarsViewData() }

    presenter {
        // bind also registers this presenter as Orchestrator, so asking this scope for an
        // Orchestrator returns the presenter.
        ConnectedCarsPresenter(
            viewData = getViewData(),
            navigation = get(),
            analytics = get(),
            errorHandler = deviceManagerErrorHandler(),
            connectedCarsRepository = get(),
            selectVehicle = get(),
            supportsNonConnectedC3 = supportsNonConnectedC3(),
        )
    }.bind(Orchestrator::class)
}
