/*
 * Builds a Koin module that registers, in the view scope of OrderTrackingDetailsView, the screen
 * name, back navigation, analytics, a view-data mapper, the orchestrator and a resource mapper.
 * The orchestrator block takes the presenter, navigation, analytics and other collaborators from
 * the same scope, so each of those types must be resolvable there when the orchestrator is first
 * requested.
 */
package com.galrebex.ordertracking.ui.details

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun createModule(): Module {
    return module {
        viewScope<OrderTrackingDetailsView> {
            screenName {
                "order details"
            }
            navigation { BackNavigationWrapper(get()) }
            analytics { OrderTrackingAnalytics(getAnalyticsScreenName(), get()) }
            viewDataMapper {
                OrderTrackingDetailsContract.createPresenter()
            }
            // The bind makes lookups by the base Orchestrator type return this same instance.
            orchestrator {
                OrderTrackingDetailsViewOrchestrator.createOrchestrator(
                    resolvePresentable(),
                    get(),
                    get(),
                    // The order id is passed in the hosting fragment's arguments
                    OrderTrackingDetailsView.getOrderId(get<Fragment>().requireArguments()),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            } bind Orchestrator::class
            // Koin's androidContext only works when Koin was started with an Android context.
            scoped { ResourceMapper(androidContext()) }
        }
    }
}
