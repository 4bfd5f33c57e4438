/*
 * Registers the order tracking landing screen's dependencies in a scope owned by
 * OrderTrackingLegacyScreenOwner. The navigation, analytics, data mapper and strings blocks each
 * build one collaborator. The orchestrator block pulls the navigator, tracker and strings back out
 * of the same scope by type, and adds use cases, feature flag readers and the view's coroutine
 * scope. The orderId it is created with is read from the scope's owner.
 */
package com.galrebex.ordertracking.ui.landing.component

import vehicle2.SuspendableAction
import app.tracking.ScreenEventTracker
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.car.garage.domain.garage.unselectCarUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.communication.messages.domain.usecases.getInAppMessagesForOrder as getInAppMessagesForOrderUseCase
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.features.ordertracking.OrderTrackingUSConfiguration
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.ordertracking.usecase.RemoveOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.VerifyOrderUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.ordertracking.ui.landing.LandingStrings
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingNavigator
import com.galrebex.ordertracking.ui.landing.OrderTrackingAnalytics
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.create
import com.galrebex.ordertracking.ui.landing.createDataMapper
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.featureflags.flags.getShowSupplyShortageDisclaimer
import app.featureflags.flags.getSupportsVelraRiaInOrderScreen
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
import app.support.featureflags.supportsCarSwitchOnHomeTab as getSupportsCarSwitchOnHomeTab

/**
 * Every definition inside is tied to OrderTrackingLegacyScreenOwner. The orchestrator block also
 * looks that owner up with get, so the scope has to be opened for such an owner for the
 * orchestrator to resolve.
 */
fun landingModule(): Module = parchScope<OrderTrackingLegacyScreenOwner> {
    navigation {
        // The navigator bundles closing the screen, in-app navigation, phone dialing and browser
        // opening, plus the SuspendableAction passed as restartApplicationUseCase. The
        // orchestrator later asks for it by this concrete type, OrderTrackingLandingNavigator.
        OrderTrackingLandingNavigator(
            backNavigation = get<ScreenCloser>(),
            context = androidContext(),
            navigation = get<NavigationController>(),
            phoneNavigation = get<PhoneDialer>(),
            webBrowserNavigation = get<WebBrowserNavigation>(),
            restartApplicationUseCase = get<SuspendableAction>()
        )
    }

    analytics {
        // The tracker gets its own checker of the US order tracking flag, apart from the orchestrator's.
        OrderTrackingAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get<ScreenEventTracker>(),
            supportsOrderTrackingUS = hasConfigurationChecker("SupportsUSOrderTracking"),
        )
    }

    // The mapper comes from OrderTrackingLanding's factory and is registered by itself. The
    // orchestrator call below does not receive it under any named argument.
    viewDataMapper { OrderTrackingLanding.createDataMapper() }

    // The navigator, tracker and strings are requested by their concrete types, so they must match
    // the types built by the blocks in this scope. The key "SupportsUSOrderTracking" is used three
    // times: for the orchestrator's flag checker, for the tracker's separate checker, and for the
    // cached provider. The provider decodes the US settings with OrderTrackingUSConfiguration's
    // serializer, so renaming the flag means changing all three strings together.
    orchestrator {
        // The owner is resolved from this scope so the orchestrator gets its order id, while the
        // tracker above takes its name from getAnalyticsScreenName().
        val component = get<OrderTrackingLegacyScreenOwner>()
        // Every feature flag below is read once, when this orchestrator is created. The presentable
        // argument has no explicit type and is resolved from the parameter's declared type.
        OrderTrackingLandingViewOrchestrator.create(
            presentable = get(),
            navigation = get<OrderTrackingLandingNavigator>(),
            analytics = get<OrderTrackingAnalytics>(),
            orderId = component.orderId,
            resourceMapper = get<LandingStrings>(),
            getOrderByIdUseCase = get<OrderTrackingUseCase>(),
            isViewedOrderUseCase = get<VerifyOrderUseCase>(),
            saveViewedOrderUseCase = get<RemoveOrderUseCase>(),
            requestRetailerUseCase = get<RequestRetailerUseCase>(),
            getUserUseCase = get<GetCurrentUserUseCase>(),
            viewCoroutineScope = get<CoroutineScope>(),
            getAllInAppMessagesUseCase = get<GetAllInAppMessagesUseCase>(),
            supportsOrderTrackingUS = hasConfigurationChecker("SupportsUSOrderTracking"),
            getOrderTrackingUSConfiguration = cachedConfigurationProvider(
                "SupportsUSOrderTracking",
                OrderTrackingUSConfiguration.serializer()
            ),
            supportShortageDisclaimer = getShowSupplyShortageDisclaimer(),
            loadOrderBannerMessages = getInAppMessagesForOrderUseCase(),
            unselectCarUseCase = unselectCarUseCase(),
            supportsCarSwitchOnHomeTab = getSupportsCarSwitchOnHomeTab(),
            getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
            getLimitedCarInformationUseCase = getLimitedCarInformationUseCase(),
            supportsVelraRiaInOrderScreen = getSupportsVelraRiaInOrderScreen()
        )
    }

    // LandingStrings is built from the Android context and reaches the orchestrator as its
    // resourceMapper argument. Without this definition, the orchestrator's get<LandingStrings>()
    // has nothing to resolve.
    scoped { LandingStrings(androidContext()) }
}
