/*
 * Declares a Koin module that wires the dependencies of ProductDetailsView inside its view scope.
 * The orchestrator is built from the presentable, two resolved dependencies, the view's coroutine
 * scope and a URL read from the fragment's arguments, and is also exposed as the back-press
 * handler.
 */
package com.galrebex.salessupport.ui.product.details

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun productDetailsViewModule(): Module = module {
    viewScope<ProductDetailsView> {
        screenName { "sales_support_product_details_view" }
        navigation { ChargingSummaryOrchestrator(get(), get()) }
        analytics { AnalyticsTest(getScreenName(), get()) }
        viewDataMapper {
            Analytics.create()
        }

        orchestrator {
            // requireArguments throws if the fragment has no arguments, so the URL must be
            // supplied when this view is opened.
            AppointmentSummaryOrchestratorFactory.create(
                getPresentable(),
                get(),
                get(),
                getViewCoroutineScope(),
                ProductDetailsView.getUrl(get<Fragment>().requireArguments())
            )
        }.bind(BackPressHandler::class)
    }
}
