/*
 * Wires the Koin dependencies for the connected services detail screen and for a banner reminder
 * kept in its own preferences store. The view scope declares a screen name, an appointment summary
 * mapper, navigation, a view data mapper and a charging summary orchestrator. Several of these
 * read the VIN, previous route or inclusive flag from the hosting fragment's arguments. The
 * orchestrator receives the scope's view data mapper and view coroutine scope.
 */
package com.galrebex.subscriptions.ui.connectedservices

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.subscriptions.supportsNASubscriptions
import com.galrebex.featureflags.features.subscriptions.supportsNativeRenewal
import com.galrebex.featureflags.features.subscriptions.supportsSubscriptionServiceOffer
import com.galrebex.featureflags.features.subscriptions.supportsVocExpiryLimitation
import com.galrebex.markets.domain.usecase.marketCodeFlow
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The delegate keeps one DataStore per process for this file name; opening a second DataStore on
 * the same file fails at runtime, so it stays a single top-level property.
 */
private val Context.connectedServicesDataStore: DataStore<Preferences> by preferencesDataStore("connectedServicesDataStore")

val connectedServicesBannerReminderModule = module {
    // As a factory, each request builds a new reminder, but all of them share the one DataStore
    // above.
    factory {
        ConnectedServicesBannerReminder(androidContext().connectedServicesDataStore, get())
    }
}

/**
 * Because this is a getter, each read builds a fresh module instance.
 */
val connectedServicesDetailModule
    get() = viewScope<ConnectedServicesDetailView> {
        declareScreenName { _, _ -> "connected_services_view" }
        scoped {
            // requireArguments throws if the fragment was created without arguments, so this
            // screen must always be opened with them.
            AppointmentSummaryViewDataMapper(
                getScreenName(),
                get(),
                get(),
                get(),
                ConnectedServicesDetailView.getPreviousRoute(get<Fragment>().requireArguments()),
            )
        }
        scoped {
            ConnectedServicesDetailViewNavigation(
                get(),
                get(),
                marketCodeFlow(),
                supportsNativeRenewal(),
                get(),
                ConnectedServicesDetailView.getPreviousRoute(get<Fragment>().requireArguments()),
                ConnectedServicesDetailView.getIsInclusive(get<Fragment>().requireArguments()),
            )
        }
        declareViewDataMapper { _, coroutineScope ->
            ConnectedServicesDetailViewDataMapper(coroutineScope)
        }
        // Each of these scoped instances is created once per view scope and shared within it.
        scoped {
            ChargingSummaryOrchestrator(
                ConnectedServicesDetailView.getVin(get<Fragment>().requireArguments()),
                viewDataMapper(),
                get(),
                get(),
                viewCoroutineScope(),
                supportsNASubscriptions(),
                supportsSubscriptionServiceOffer(),
                get(),
                supportsVocExpiryLimitation(),
            )
        }.bind<BackPressHandler>()
    }
