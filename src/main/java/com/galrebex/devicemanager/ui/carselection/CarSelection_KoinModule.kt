package com.galrebex.devicemanager.ui.carselection

import androidx.fragment.app.Fragment
import app.di7.getAnalyticsScreenName
import com.galrebex.devicemanager.ui.connectedcars.deviceManagerErrorHandler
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
 * The car selection screen's scope: CarSelectionView, opened for car selection and for car switch
 * when the garage is not supported. Sign-out on back is read from the fragment's arguments.
 */
val carSelectionKoinModule = viewScope<CarSelectionView> {
    screenName { "select_car_view" }
    firebaseScreenName { "select car" }

    navigation {
        CarSelectionNavigation(
            navigation = get(),
            backNavigation = get(),
            signOutNavigation = get(),
            restartApplicationUseCase = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
        )
    }

    analytics {
        CarSelectionAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    viewData { CarSelectionViewData() }

    presenter {
        // requireArguments throws if the fragment resolved in this scope has no arguments, which
        // makes creating the presenter fail.
        CarSelectionPresenter(
            viewData = getViewData(),
            navigation = get(),
            analytics = get(),
            errorHandler = deviceManagerErrorHandler(),
            connectedCarsRepository = get(),
            selectVehicle = get(),
            shouldSignOutOnBack = CarSelectionView.getShouldSignOut(get<Fragment>().requireArguments()),
        )
    }.bind(Orchestrator::class)
}
