/*
 * Registers a Koin module whose definitions sit in a scope tied to SupportView. Inside that scope
 * it declares two screen-name strings and a SupportContextHelper built from the Android context.
 * It then builds navigation, analytics, a view-data factory and an orchestrator from scoped and
 * global definitions. The orchestrator is where these meet: it takes the navigation and analytics
 * objects, feature flags, configurations and values read from the hosting fragment's arguments.
 * Each type requested with get must be registered in the Koin graph by the time its block is
 * resolved.
 */
package com.galrebex.root.tabs.support

import androidx.fragment.app.Fragment
import com.galrebex.application.buildinfo.domain.usecases.getBuildType
import com.galrebex.featureflags.features.servicebooking.displayInfoFromUserProfileConfiguration
import com.galrebex.featureflags.features.support.getExternalFaqConfiguration
import com.galrebex.featureflags.features.support.supportsCodev
import com.galrebex.featureflags.features.support.supportsCyteVik
import com.galrebex.featureflags.features.support.supportsInternalFeedback
import com.galrebex.featureflags.features.support.supportsSearch
import com.galrebex.featureflags.features.support.supportsSearchScreenV2
import com.galrebex.featureflags.features.support.supportsServiceBooking
import com.galrebex.navigation.Navigation
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getAnalyticsConfiguration
import com.galrebex.parch.dependencyinjection.getErrorHandler
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.LocationProvider
import com.galrebex.presentation.WebViewFactory
import com.galrebex.root.tabs.support.navigation.SupportHomeNavigation
import com.galrebex.root.tabs.support.orchestrator.SupportOrchestrator
import com.galrebex.root.tabs.support.orchestrator.createSupportOrchestrator
import com.galrebex.root.tabs.support.view.SupportView
import com.galrebex.support.domain.usecase.marketUseCase
import com.galrebex.support.domain.usecase.vehicleCache
import com.galrebex.support.domain.usecase.vehicleFlow
import com.galrebex.support.domain.usecase.vehicleMapper
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import contact.ContactStringProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import supportanalytics.SupportAnalytics
import supportviewdata.SupportViewData
import supportviewdata.create
import tracking.AnalyticsDispatcher

fun createSupportViewModule() = module {
    viewScope<SupportView> {

        declareScreenName { "support_tab_view" }

        declareFirebaseScreenName { "support tab" }

        // Built from the Android context that Koin holds; SupportHomeNavigation below receives it
        // through get.
        scoped { SupportContextHelper(androidContext()) }

        // The last argument is the search-screen-v2 flag, read when this block runs, so the
        // navigation's setting for it is fixed at that moment.
        navigation {
            SupportHomeNavigation(
                get<LocationProvider>(),
                get<AndroidScreenHelper>(),
                get<DialogHelper>(),
                get<Navigation>(),
                get<ContactStringProvider>(),
                get<WebViewFactory>(),
                get<SupportContextHelper>(),
                supportsSearchScreenV2,
            )
        }

        // The screen names passed here come from the getScreenName and getFirebaseScreenName
        // calls, which pair with the two declare calls above; the dispatcher comes from the wider
        // graph.
        analytics {
            SupportAnalytics(
                getScreenName(),
                get<AnalyticsDispatcher>(),
                getFirebaseScreenName(),
            )
        }

        // The mapper receives a coroutine scope named for the view model and hands it to
        // SupportViewData.create, so view data is built per call with that scope.
        declareViewDataMapper { viewModelScope: CoroutineScope ->
            SupportViewData.create(viewModelScope)
        }

        orchestrator {
            // SupportView.Factory reads the vin, country code and two flags from the fragment's
            // arguments bundle; requireArguments throws IllegalStateException when the fragment
            // has no arguments, so it must be created with them.
            val factory = SupportView.Factory
            // The five support flags go to SupportFeatures by position, so reordering them would
            // pass each value to a different parameter; SupportHomeNavigation and SupportAnalytics
            // are requested by type, matching the objects the blocks above construct.
            SupportOrchestrator.createSupportOrchestrator(
                factory.getVin(get<Fragment>().requireArguments()),
                factory.getCountryCode(get<Fragment>().requireArguments()),
                factory.isCareSubscription(get<Fragment>().requireArguments()),
                factory.isOrderTracking(get<Fragment>().requireArguments()),
                getBuildType(),
                get<GetAuthorizedUserUseCase>(),
                marketUseCase,
                vehicleFlow,
                vehicleCache,
                vehicleMapper,
                SupportFeatures(
                    supportsSearch,
                    supportsCyteVik,
                    supportsInternalFeedback,
                    supportsServiceBooking,
                    supportsCodev,
                ),
                getExternalFaqConfiguration(),
                displayInfoFromUserProfileConfiguration,
                getAnalyticsConfiguration(),
                get<SupportHomeNavigation>(),
                get<SupportAnalytics>(),
                getErrorHandler(),
            )
        } bind Orchestrator::class
    }
}
