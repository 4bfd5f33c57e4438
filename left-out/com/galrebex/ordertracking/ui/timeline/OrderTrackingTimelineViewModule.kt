/*
 * Builds the dependency scope for OrderTrackingTimelineView. It sets two screen names, then
 * registers navigation, analytics, a view data mapper, an orchestrator and a scoped
 * ChargingSessionsOrchestrator. The orchestrator gets its collaborators through get(), reads the
 * order id from the hosting fragment's arguments, and takes the lock error, back-press handler, US
 * order tracking flag and garage use cases from helper functions.
 */
package com.galrebex.ordertracking.ui.timeline

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.garageUseCases
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUSFlag
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getBackPressHandler
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.lockError
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext

fun orderTrackingTimelineViewModule() = viewScope<OrderTrackingTimelineView> {
    // getScreenName() reads this value back when Analytics is built below, so changing it changes
    // the screen name that analytics tracks.
    screenName { "orderTracking_timeline_view" }
    // Analytics receives this through getFirebaseScreenName(). It is kept apart from the screen
    // name above.
    firebaseScreenName { "order status" }

    navigation {
        ChargingSummaryOrchestrator(
            navigator = get(),
            androidScreenHelper = get(),
            navigation = get(),
            phoneNavigation = get(),
            contactVolvoStringProvider = get(),
            userSessionManager = get(),
        )
    }

    analytics {
        Analytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }

    viewDataMapper {
        AppointmentSummaryViewDataMapper.toLocked()
    }

    orchestrator {
        AppointmentSummaryOrchestratorFactory.create(
            lockError = lockError(),
            chargingSummaryOrchestrator = get(),
            analytics = get(),
            args = OrderTrackingTimelineView.getOrderId(get<Fragment>().requireArguments()),
            chargingSessionsOrchestrator = get(),
            retailerDetailsUseCase = get(),
            requestRetailerUseCase = get(),
            testDriveBackPressHandler = getBackPressHandler(),
            orderTrackingUsFlag = supportsOrderTrackingUSFlag(),
            garageUseCases = garageUseCases(),
        )
    }

    // Built with the Context that Koin was started with, which androidContext() returns.
    scoped { ChargingSessionsOrchestrator(context = androidContext()) }
}
