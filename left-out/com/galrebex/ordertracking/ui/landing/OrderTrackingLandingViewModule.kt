/*
 * Registers dependency-injection definitions for the order tracking landing view, all declared
 * inside one viewScope block for OrderTrackingLandingView. The two screen names feed the analytics
 * object. The orchestrator pulls the navigation, analytics and repository definitions from the
 * same block by type, together with the order id read from the hosting fragment's arguments and a
 * set of feature flags and presentables. The orchestrator is also bound as a BackPressHandler, so
 * lookups by that type resolve to it.
 */
package com.galrebex.ordertracking.ui.landing

import androidx.fragment.app.Fragment

import com.galrebex.car.garage.domain.garage.carSwitchPresentable
import com.galrebex.car.garage.domain.garage.crossBorderPresentable
import com.galrebex.communication.messages.domain.usecases.inAppMessagesPresentable
import com.galrebex.featureflags.features.appcommunication.supportsInboxV2
import com.galrebex.featureflags.features.ordertracking.loadOrderTrackingUSConfiguration
import com.galrebex.featureflags.features.ordertracking.showSupplyShortageDisclaimerFlag
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUSFlag
import com.galrebex.featureflags.features.support.supportsCarSwitchOnHomeTab
import com.galrebex.ordertracking.ordertracking.usecase.CancelOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.GetMappedOrderDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderDetailsUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.appointmentPresentable
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Because this is a getter rather than a stored value, each read of the property builds a new
 * Module instance.
 */
val orderTrackingLandingViewModule: Module
    get() = module {
        viewScope<OrderTrackingLandingView> {
            // The value given here is what getScreenName() returns to the analytics definition
            // below.
            screenName { "orderTracking_order_status_view" }

            // Read back through getFirebaseScreenName() when the analytics object is built.
            firebaseScreenName { "" }

            // Every constructor argument is resolved with get(), so each of those types must be
            // registered in a module loaded alongside this one.
            navigation {
                OrderTrackingLandingNavigation(
                    navigator = get(),
                    screenHelper = get(),
                    carNavigation = get(),
                    androidNavigation = get(),
                    contactVolvoStringProvider = get(),
                    userSession = get()
                )
            }

            // The US order tracking flag is evaluated when this definition is resolved and is
            // passed in as a plain value.
            analytics {
                OrderTrackingLandingViewAnalytics(
                    screenName = getScreenName(),
                    baseAnalytics = get(),
                    firebaseScreenName = getFirebaseScreenName(),
                    supportsOrderTrackingUS = supportsOrderTrackingUSFlag()
                )
            }

            viewDataMapper {
                OrderTrackingLandingContract.createViewDataMapper()
            }

            // The order id comes from requireArguments(), which throws IllegalStateException if
            // the fragment was created without an arguments bundle. The arguments below are
            // positional, so their order must match the parameter order of
            // OrderTrackingLandingOrchestrator.create.
            orchestrator {
                val presentable = appointmentPresentable<OrderTrackingLandingContract.Presentable>()
                OrderTrackingLandingOrchestrator.create(
                    presentable,
                    get<OrderTrackingLandingNavigation>(),
                    get<OrderTrackingLandingViewAnalytics>(),
                    OrderTrackingLandingView.getOrderId(get<Fragment>().requireArguments()),
                    get<OrderTrackingLandingRepository>(),
                    get<OrderDetailsUseCase>(),
                    get<CancelOrderUseCase>(),
                    get<GetMappedOrderDetailsUseCase>(),
                    get<RequestRetailerUseCase>(),
                    get<GetAuthorizedUserUseCase>(),
                    viewCoroutineScope(),
                    get(),
                    supportsOrderTrackingUSFlag(),
                    loadOrderTrackingUSConfiguration(),
                    showSupplyShortageDisclaimerFlag(),
                    inAppMessagesPresentable(),
                    carSwitchPresentable(),
                    supportsCarSwitchOnHomeTab(),
                    crossBorderPresentable(),
                    supportsInboxV2(),
                    get()
                )
            } bind BackPressHandler::class

            // The repository gets the Android context from Koin's androidContext(), which fails
            // unless a context was registered when Koin was started.
            scoped {
                OrderTrackingLandingRepository(androidContext())
            }
        }
    }
