/*
 * Builds the dependency-injection module for the support tab screen, keyed to SupportTabViewData,
 * with definitions for a resource mapper, navigation, analytics, a view data mapper and an
 * orchestrator. The orchestrator reads the tab's view data and combines it with feature flags,
 * lookup use cases and other dependencies. Several of those dependencies, including navigation,
 * analytics and the coroutine scope, are resolved from the container with get() rather than built
 * inline.
 */
package com.galrebex.root.tabs.support

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeProvider
import com.galrebex.featureflags.features.servicebooking.displayInfoFromUserProfileConfiguration
import com.galrebex.featureflags.features.support.getExternalFaqConfiguration
import com.galrebex.featureflags.features.support.supportsCodev
import com.galrebex.featureflags.features.support.supportsCyteVik
import com.galrebex.featureflags.features.support.supportsInternalFeedback
import com.galrebex.featureflags.features.support.supportsSearch
import com.galrebex.featureflags.features.support.supportsSearchScreenV2
import com.galrebex.featureflags.features.support.supportsServiceBooking
import com.galrebex.navigation.androidNavigationHelper
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.contactVolvoHelper
import com.galrebex.root.tabs.support.navigation.SupportHomeNavigation
import com.galrebex.root.tabs.support.orchestrator.SupportOrchestrator
import com.galrebex.root.tabs.support.orchestrator.create
import com.galrebex.root.tabs.support.view.SupportTabViewData
import com.galrebex.support.domain.usecase.marketLookup
import com.galrebex.support.domain.usecase.vehicleLookup
import com.galrebex.support.domain.usecase.vehicleSelector
import com.galrebex.support.domain.usecase.vehicleUpdater
import mapping.SupportDataMapper
import mapping.create
import org.koin.android.ext.koin.androidContext
import tracking.SupportAnalytics

/**
 * Defines the Koin module with the scoped definitions of the support tab screen.
 **/
fun supportTabComposeModule() = composeModule<SupportTabViewData> {

    // The mapper is built from the Android context and registered in the scope, so the
    // resourceMapper = get() argument of the navigation below can resolve it.
    scoped { ResourceMapper(androidContext()) }

    navigation {
        // Most helpers come from the container; useCachedSearchState follows the search screen V2
        // flag, so cached search state is used only when that flag is on.
        SupportHomeNavigation(
            contactVolvoHelper = contactVolvoHelper(),
            androidScreenHelper = get(),
            dialogHelper = get(),
            androidNavigationHelper = androidNavigationHelper(),
            externalLinkHelper = get(),
            contactVolvoStringProvider = get(),
            resourceMapper = get(),
            useCachedSearchState = supportsSearchScreenV2(),
        )
    }
    analytics {
        // The Firebase screen name is passed positionally as the third argument, after the two
        // named ones.
        SupportAnalytics(
            name = getScreenName(),
            analyticsTracker = get(),
            getFirebaseScreenName(),
        )
    }
    viewDataMapper {
        // The mapper takes its coroutine scope from the container rather than creating its own.
        SupportDataMapper.create(
            coroutineScope = get()
        )
    }

    orchestrator {
        // The view data must already be registered in this scope, because its values are read here
        // when the orchestrator is created.
        val viewData = get<SupportTabViewData>()
        // A null country code makes error() throw an IllegalStateException during resolution, so
        // the orchestrator is never created without one. The viewDataMapper argument is an
        // AppointmentSummaryViewDataMapper built here from five feature flags, not the
        // SupportDataMapper defined above. bind also registers the orchestrator as a
        // BackPressHandler.
        SupportOrchestrator.V6.create(
            languageCode = viewData.languageCode,
            countryCode = viewData.countryCode
                ?: error("Missing country code"),
            hasVehicle = viewData.hasVehicle,
            isPremiumMarket = viewData.isPremium,
            buildType = getBuildTypeProvider(),
            authorizedUser = get(),
            marketLookup = marketLookup(),
            vehicleLookup = vehicleLookup(),
            vehicleSelector = vehicleSelector(),
            vehicleUpdater = vehicleUpdater(),
            viewDataMapper = AppointmentSummaryViewDataMapper(
                featureSearch = supportsSearch(),
                featureCyteVik = supportsCyteVik(),
                featureInternalFeedback = supportsInternalFeedback(),
                featureServiceBooking = supportsServiceBooking(),
                featureCoDev = supportsCodev(),
            ),
            externalFaqConfiguration = getExternalFaqConfiguration(),
            displayInfoFromUserProfileConfiguration = displayInfoFromUserProfileConfiguration(),
            dataSource = get(),
            navigation = get(),
            analytics = get(),
            coroutineScope = get()
        )
    } bind BackPressHandler::class
}
