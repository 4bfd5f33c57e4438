/*
 * Declares the dependencies for the nickname edit view's scope: screen name, back navigation,
 * analytics, view model and orchestrator. The orchestrator gets the other definitions through
 * get() and reads the VIN from the fragment's arguments. It also receives an ErrorHandler that
 * checks connectivity against the Android context. carDetailsEditModule ties all of these to the
 * CarDetailsEditView scope.
 */
package com.galrebex.car.details.ui.edit

import androidx.fragment.app.Fragment
import app.android.extensions.isNetworkAvailable
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import org.koin.android.ext.koin.androidContext

/**
 * DI definitions for CarDetailsEditView
 */
internal fun ScopeDslWrapper.declareDefinitions() {
    // screen name of this scope
    screenName {
        "vehicle details nickname"
    }
    navigation {
        CarDetailsEditBackNavigation(get())
    }

    analytics {
        CarDetailsEditAnalytics(getAnalyticsScreenName(), get())
    }

    // this will map business data to UI-data
    viewDataMapper {
        CarDetailsEditContract.createViewModel()
    }

    // bind Orchestrator::class also lets this instance be resolved as the general Orchestrator
    // type.
    orchestrator {
        // readVin throws IllegalArgumentException if the fragment was built without createFor, and
        // requireArguments throws if there is no arguments Bundle at all. hasNetworkConnectivity
        // is a lambda, so connectivity is checked whenever the handler calls it rather than once
        // here.
        CarDetailsEditOrchestrator.createOrchestrator(
            vin = CarDetailsEditView.readVin(get<Fragment>().requireArguments()),
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getCarPreferencesUseCase = get(),
            setCarPreferencesUseCase = get(),
            errorHandler = ErrorHandler(
                ErrorDialogs(get(), get(), ScreenConfig(getAnalyticsScreenName(), get())),
                analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
            )
        )
    } bind Orchestrator::class
}

/**
 * Places the definitions from declareDefinitions under the CarDetailsEditView scope.
 */
fun carDetailsEditModule() = viewScope<CarDetailsEditView> {
    declareDefinitions()
}
