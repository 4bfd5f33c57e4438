package com.galrebex.presentation.ordertracking.cardetails

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.parch.Presenter
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.resolve
import com.galrebex.presentation.ordertracking.orderTrackingErrorHandler
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.screenScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val carDetailsKoinModule: Module = module {
    scope<CarDetailsView> {
        screenName { "car_details_view" }

        // Also bound as AnalyticsTracker, so it can be resolved by that type in this scope.
        scoped<CarDetailsAnalytics> {
            CarDetailsAnalytics(screenScope(), get())
        } bind AnalyticsTracker::class
        scoped<CarDetailsNavigation> {
            CarDetailsNavigation(get(), get())
        }
        // One CarDetailsViewData instance serves as both view data and binding data, so presenter
        // updates reach the layout.
        scoped {
            val viewData = CarDetailsViewData()
            ViewDataHolder<CarDetailsViewData, CarDetailsViewData>().apply {
                setViewData(viewData)
                setBindingData(viewData)
            }
        }
        scoped<CarDetailsPresenter> {
            // The fragment must carry the "car" argument from newInstance, or readCar throws while
            // the presenter is created.
            CarDetailsPresenter(
                viewData = resolve(),
                navigation = get(),
                analytics = get(),
                errorHandler = orderTrackingErrorHandler(),
                orderCar = CarDetailsView.readCar(get<Fragment>().requireArguments())
            )
        } bind Presenter::class
    }
}
