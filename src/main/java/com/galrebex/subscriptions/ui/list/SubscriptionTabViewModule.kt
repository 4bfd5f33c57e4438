/*
 * Registers the Koin definitions for the SubscriptionTabView scope: screen name, analytics,
 * navigation, a view data mapper and the orchestrator. The mapper and orchestrator both read the
 * vin from the fragment's arguments, and the orchestrator is also bound as a BackPressHandler.
 */
package com.galrebex.subscriptions.ui.list

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun subscriptionListModule(): Module =
    module {
        viewScope<SubscriptionTabView> {
            // Read back through getScreenName() when the analytics object below is built.
            screenName { "subscriptionTab_view" }
            analytics {
                SubscriptionTabAnalytics(
                    screenName = getScreenName(),
                    baseAnalytics = get(),
                    ecommerceAnalytics = get(),
                    ecommerceBestOfferUseCase = get(),
                )
            }
            navigation {
                // Only closes the screen; the tabs' components navigate onward themselves.
                SubscriptionTabNavigator(
                    navigator = get(),
                )
            }
            // The mapper uses the CoroutineScope handed to this lambda, while the orchestrator
            // resolves its own with get<CoroutineScope>().
            viewDataMapper { coroutineScope ->
                SubscriptionTabViewDataMapper(
                    vin = SubscriptionTabView.getVin(get<Fragment>().requireArguments()),
                    scope = coroutineScope,
                )
            }
            // The bind on this definition means a lookup of BackPressHandler in this scope yields
            // this same orchestrator definition.
            orchestrator {
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments, so the vin and selected tab must be in the arguments before this is
                // resolved.
                SubscriptionTabListViewOrchestratorImpl(
                    vin = SubscriptionTabView.getVin(get<Fragment>().requireArguments()),
                    selectedTab =
                        SubscriptionTabView.getSelectedTab(
                            get<Fragment>()
                                .requireArguments(),
                        ),
                    presentable = presentable(),
                    navigation = get(),
                    analytics = get(),
                    coroutineScope = get<CoroutineScope>(),
                    fetchSubscriptionsUseCase = get(),
                    subscriptionHeaderUseCase = get(),
                    loadProductsUseCase = get(),
                    loadInsurancePoliciesUseCase = get(),
                )
            } bind BackPressHandler::class
        }
    }
