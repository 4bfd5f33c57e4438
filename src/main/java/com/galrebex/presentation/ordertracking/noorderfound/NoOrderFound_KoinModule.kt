/*
 * Koin module that wires the no-order-found screen through the mvp DSL. It registers a screen
 * name, navigation, analytics, view data and the presenter. The presenter gets its navigation,
 * analytics and phone provider from the container, and the view data through getViewData.
 */
package com.galrebex.presentation.ordertracking.noorderfound

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUS
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.dsl.bind

internal val noOrderFoundKoinModule: Module = mvp<NoOrderFoundView> {
    screenName { "no_order_found_view" }
    navigation { NoOrderFoundNavigation(get(), get()) }
    // The extra binding lets the same analytics instance also be resolved as AnalyticsTracker.
    analytics { NoOrderFoundAnalytics(getScreenName(), get()) } bind AnalyticsTracker::class
    viewData { NoOrderFoundViewData() }
    presenter {
        NoOrderFoundPresenter(
            viewData = getViewData(),
            analytics = get(),
            navigation = get(),
            supportPhoneNumberProvider = get(),
            supportsOrderTrackingUS = supportsOrderTrackingUS()
        )
    } bind BackPressHandler::class
}
