/*
 * Builds a Koin module whose view scope for OrderTrackingDetailsView supplies the screen's names,
 * navigator, analytics tracker, view-data mapper, orchestrator and a context holder. Definitions
 * pull their collaborators through get() and the scope helpers, so the analytics tracker reads the
 * screen names declared above it and the orchestrator reads the mapper.
 */
package com.galrebex.ordertracking.ui.details

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.provideLocaleProvider
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun orderTrackingDetailsViewModule(): Module =
    module {
        viewScope<OrderTrackingDetailsView> {
            screenName { "orderTracking_order_details_view" }
            firebaseScreenName { "order details" }
            navigation { Navigator(get()) }
            // Both names come from the screenName and firebaseScreenName entries of this same
            // scope.
            analytics { AnalyticsTracker(getScreenName(), get(), getFirebaseScreenName()) }
            viewDataMapper { OrderTrackingDetailsViewDataMapper() }
            // Bound as BackPressHandler too, so back-press lookups in this scope resolve to the
            // orchestrator.
            orchestrator {
                // requireArguments throws if the hosting fragment has no arguments bundle, so the
                // fragment must be created with arguments.
                Orchestrator(
                    getViewDataMapper(),
                    get(),
                    get(),
                    // The screen's arguments come from the hosting fragment
                    OrderTrackingDetailsView.readArguments(get<Fragment>().requireArguments()),
                    get(),
                    get(),
                    provideLocaleProvider(),
                    get(),
                    get(),
                )
            } bind BackPressHandler::class
            // Wraps Koin's registered Android context rather than a fragment or activity context.
            scoped { ContextHolder(androidContext()) }
        }
    }
