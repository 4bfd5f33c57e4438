package com.galrebex.ordertracking.ui.landing.component

import vehicle2.SuspendableAction
import app.tracking.ScreenEventTracker
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.car.garage.domain.garage.unselectCarUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.communication.messages.domain.usecases.getInAppMessagesForOrderUseCase
import com.galrebex.featureflags.features.ordertracking.orderTrackingUSConfiguration
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUS
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.ordertracking.usecase.RemoveOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.VerifyOrderUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.ordertracking.ui.landing.LandingStrings
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingNavigator
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingTracker
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.create
import com.galrebex.ordertracking.ui.landing.createDataMapper
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import flags.getShowSupplyShortageDisclaimer
import flags.getSupportsVelraRiaInOrderScreen
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import supportflags.getSupportsCarSwitchOnHomeTab

fun landingModule(): Module = parchScope<OrderTrackingLandingComponent> {
    navigation {
        // androidContext() throws if Koin was started without an Android context.
        OrderTrackingLandingNavigator(
            screenCloser = get<ScreenCloser>(),
            context = androidContext(),
            paramsUseCase = get<NavigationController>(),
            phoneDialer = get<PhoneDialer>(),
            webBrowserNavigation = get<WebBrowserNavigation>(),
            remoteControl = get<SuspendableAction>()
        )
    }

    analytics {
        // The tracker reads supportsOrderTrackingUS() separately from the orchestrator. Each reads
        // it when it is built.
        OrderTrackingLandingTracker(
            screenName = getAnalyticsScreenName(),
            eventName = get<ScreenEventTracker>(),
            usIsEnabled = supportsOrderTrackingUS(),
        )
    }

    viewDataMapper { OrderTrackingLanding.createDataMapper() }

    orchestrator {
        // The component is resolved from this scope so the orchestrator gets its screenLabel,
        // while the tracker above takes its name from getAnalyticsScreenName().
        val component = get<OrderTrackingLandingComponent>()
        // Every feature flag below is read once, when this orchestrator is created. The actions
        // argument has no explicit type and is resolved from the parameter's declared type.
        OrderTrackingLandingViewOrchestrator.create(
            actions = get(),
            navigatorFactory = get<OrderTrackingLandingNavigator>(),
            tracker = get<OrderTrackingLandingTracker>(),
            screenName = component.screenLabel,
            strings = get<LandingStrings>(),
            landingOrchestrator = get<OrderTrackingUseCase>(),
            verifyOrderNumber = get<VerifyOrderUseCase>(),
            removeOrder = get<RemoveOrderUseCase>(),
            saveSatDeOrder = get<RequestRetailerUseCase>(),
            getCurrentUser = get<GetCurrentUserUseCase>(),
            croutineScope = get<CoroutineScope>(),
            inAppMessagesUseCase = get<GetAllInAppMessagesUseCase>(),
            usIsEnabled = supportsOrderTrackingUS(),
            orderTrackingUSConfiguration = orderTrackingUSConfiguration(),
            showSupplyShortageDisclaimer = getShowSupplyShortageDisclaimer(),
            getInappMessagesForOrderUseCase = getInAppMessagesForOrderUseCase(),
            unselectCurrentCarUseCase = unselectCarUseCase(),
            isCarSwitchOnHomeEnabled = getSupportsCarSwitchOnHomeTab(),
            fetchSelectableCars = fetchSelectableCarsUseCase(),
            limitedCarInformationUseCase = getLimitedCarInformationUseCase(),
            enableVelraRiaOnDetail = getSupportsVelraRiaInOrderScreen()
        )
    }

    // Koin resolves definitions only when get is called, so declaring LandingStrings after the
    // orchestrator that asks for it is fine. Scoped means one instance per scope.
    scoped { LandingStrings(androidContext()) }
}
