package com.galrebex.presentation.ordertracking.noorderfound

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUSFlag
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal val noOrderFoundKoinModule: Module = module {
    scope<NoOrderFoundView> {
        screenName { "no_order_found_view" }
        scoped { NoOrderFoundNavigation(get(), get()) }
        // Also bound as AnalyticsTracker so it can be resolved by that type within this scope.
        scoped { NoOrderFoundAnalytics(getScreenName(), get()) } bind AnalyticsTracker::class
        scoped {
            val viewData = NoOrderFoundViewData()
            // One instance is both the view data and the view model, so presenter updates reach
            // the view.
            ViewDataHolder<NoOrderFoundViewData, NoOrderFoundViewData>().apply {
                setViewData(viewData)
                setViewModel(viewData)
            }
        }
        // Bound as BackPressHandler so this scope's back-press handling resolves to the presenter.
        scoped {
            getViewData<NoOrderFoundViewData>().let { viewData ->
                NoOrderFoundPresenter(
                    viewData = viewData,
                    analytics = get(),
                    navigation = get(),
                    supportPhoneNumberProvider = get(),
                    supportsOrderTrackingUS = supportsOrderTrackingUSFlag()
                )
            }
        } bind BackPressHandler::class
    }
}
