/*
 * Registers the order tracking landing screen's dependencies in a Koin module scoped to
 * OrderTrackingLandingFragment. The navigator, analytics and string resources are separate
 * definitions that the orchestrator definition resolves again by type. The orchestrator builds its
 * feature flag checkers and its car and message use cases inline, and reads the order id from the
 * fragment's arguments.
 */
package com.galrebex.ordertracking.ui.landing

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.car.garage.domain.garage.unselectCarUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.communication.messages.domain.usecases.getInAppMessagesForOrder as getInAppMessagesForOrderUseCase
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.features.ordertracking.OrderTrackingUSConfiguration
import com.galrebex.parch.Orchestrator
import app.featureflags.flags.getShowSupplyShortageDisclaimer
import app.featureflags.flags.getSupportsVelraRiaInOrderScreen
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.support.featureflags.supportsCarSwitchOnHomeTab as getSupportsCarSwitchOnHomeTab
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped

@Suppress("LongMethod")
fun orderTrackingModule(): Module {
    return viewScope<OrderTrackingLandingFragment> {
        screenName {
            ""
        }

        navigation {
            // androidContext() is the application context registered with Koin, which is why the
            // navigator adds FLAG_ACTIVITY_NEW_TASK when it starts activities.
            OrderTrackingLandingNavigator(
                backNavigation = get(),
                context = androidContext(),
                navigation = get(),
                phoneNavigation = get(),
                webBrowserNavigation = get(),
                restartApplicationUseCase = get(),
            )
        }

        analytics {
            // The same SupportsUSOrderTracking key gates analytics, the orchestrator flag and the
            // cached US configuration below, so renaming it in only one place would split their
            // behaviour.
            OrderTrackingAnalytics(
                getAnalyticsScreenName(),
                get(),
                hasConfigurationChecker("SupportsUSOrderTracking"),
            )
        }

        viewDataMapper {
            OrderTrackingLanding.createDataMapper()
        }

        // bind Orchestrator::class also registers this definition under the Orchestrator type, so
        // code that asks for a plain Orchestrator receives this landing orchestrator.
        orchestrator {
            // Each get() resolves by the parameter type of create, so resourceMapper is the
            // LandingStrings scoped below. requireArguments throws IllegalStateException when the
            // fragment has no arguments bundle, so the order id must be set there before this
            // definition is resolved.
            OrderTrackingLandingViewOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                orderId = OrderTrackingLandingFragment.getOrderId(get<Fragment>().requireArguments()),
                resourceMapper = get(),
                getOrderByIdUseCase = get(),
                isViewedOrderUseCase = get(),
                saveViewedOrderUseCase = get(),
                requestRetailerUseCase = get(),
                getUserUseCase = get(),
                viewCoroutineScope = get(),
                getAllInAppMessagesUseCase = get(),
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
                supportsVelraRiaInOrderScreen = getSupportsVelraRiaInOrderScreen(),
            )
        } bind Orchestrator::class

        // LandingStrings is built from the application context, not from the fragment.
        scoped { LandingStrings(androidContext()) }
    }
}
