/*
 * Koin module that wires the car details screen under the "car_details_view" screen name. It
 * declares the analytics, navigation, view data and presenter, and the presenter gets each of them
 * from the module's definitions.
 */
package com.galrebex.presentation.ordertracking.cardetails

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.dsl.bind

val carDetailsKoinModule: Module = mvp<CarDetailsView> {
    screenName { "car_details_view" }

    // Also bound as the analytics EventTracker type, so lookups of that type resolve to this
    // screen's analytics.
    analytics { CarDetailsAnalytics(getScreenName(), get()) } bind AnalyticsTracker::class
    navigation { CarDetailsNavigation(get(), get()) }
    viewData { CarDetailsViewData() }
    // The car comes from the fragment's own arguments. requireArguments throws if the fragment has
    // none, and readCar throws if the bundle has no car.
    presenter {
        CarDetailsPresenter(
            viewData = getViewData(),
            navigation = get(),
            analytics = get(),
            errorHandler = orderTrackingErrorHandler(),
            orderCar = CarDetailsView.readCar(get<Fragment>().requireArguments())
        )
    }
}
