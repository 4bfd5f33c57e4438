/*
 * Registers in a Koin module the objects scoped to a SubscriptionDetailsView: the screen names,
 * navigation, analytics, a view-data mapper and an orchestrator. Each definition is resolved
 * inside that view scope, so get() and the get... helpers look up entries from it, such as the
 * hosting Fragment. The orchestrator reuses the mapper registered above through
 * getViewDataMapper(). It also reads the subscription id and VIN from the fragment's arguments.
 */
package com.galrebex.subscriptions.ui.detail

import androidx.fragment.app.Fragment
import com.galrebex.markets.domain.usecase.getMarketsRepository
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import mappers.SubscriptionFeaturesMapper
import mappers.SubscriptionNameMapper
import mappers.SubscriptionPeriodMapper
import mappers.SubscriptionPriceMapper
import mappers.SubscriptionStatusMapper
import org.koin.dsl.module

fun subscriptionDetailsModule() = module {
    viewScope<SubscriptionDetailsView> {
        // The subscription type is preferred, the subscription id is the fallback
        screenName {
            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so the arguments must be set before this definition is resolved.
            SubscriptionDetailsView.getSubscriptionType(get<Fragment>().requireArguments())
                ?: SubscriptionDetailsView.getSubscriptionId(get<Fragment>().requireArguments())
        }
        firebaseScreenName { "" }
        navigation {
            SubscriptionDetailsNavigation(
                navigator = get(),
                contactVolvo = get(),
                getHyperLink = getMarketsRepository(),
            )
        }
        analytics {
            // Reads back the screen name and Firebase screen name registered above, so it depends
            // on those definitions in this same scope.
            AnalyticsTest(getScreenName(), get(), getFirebaseScreenName())
        }
        viewDataMapper {
            // The five mappers are passed by position, so their order must match the parameter
            // order of createMapper.
            AppointmentSummaryViewDataMapper.createMapper(
                SubscriptionNameMapper(),
                SubscriptionStatusMapper(),
                SubscriptionPeriodMapper(),
                SubscriptionPriceMapper(),
                SubscriptionFeaturesMapper(),
            )
        }

        orchestrator {
            ChargingSummaryOrchestrator.OrderTrackingLandingViewModelCompanion.create(
                getViewDataMapper(),
                get(),
                get(),
                get(),
                SubscriptionDetailsView.getSubscriptionId(get<Fragment>().requireArguments()),
                SubscriptionDetailsView.getVin(get<Fragment>().requireArguments()),
                getViewCoroutineScope(),
            )
        }
    }
}
