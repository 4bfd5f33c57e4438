package com.galrebex.subscriptions.ui.list

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.payment.supportsPaymentProfile
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.extractCoroutineScope
import com.galrebex.parch.dependencyinjection.extractPresenterDependencies
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.subscriptions.domain.usecase.bestOffersByProductRef
import com.galrebex.subscriptions.domain.usecase.bestOffersRef
import com.galrebex.subscriptions.domain.usecase.loadBestOffersRef
import com.galrebex.subscriptions.ui.meldavio.PlatformMeldaVioRenderer
import datamappers.SubscriptionViewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import routes.SubscriptionTabRoute
import softoffers.MeldaVioViewModelFactory

internal fun subscriptionListModule(): Module =
    module {
        viewScope<SubscriptionTabView> {
            screenName { "subscriptionTab_view" }
            analytics {
                SubscriptionTabAnalytics(
                    screenName = getScreenName(),
                    analyticsTracker = get(),
                    subscriptionTracker = get(),
                    subscriptionOfferUseCase = get(),
                )
            }
            navigation {
                // The navigator's screen name is the route class's simple name. It is separate
                // from the "subscriptionTab_view" name used for analytics.
                SubscriptionTabNavigator(
                    navigator = get(),
                    navigation = get(),
                    screenName = SubscriptionTabRoute::class.simpleName.toString(),
                )
            }
            // Scoped, so there is one factory per view scope. SubscriptionViewDataMapper below
            // gets this instance through get().
            scoped {
                MeldaVioViewModelFactory(
                    resourceProvider = get(),
                    factory = PlatformMeldaVioRenderer.create(),
                )
            }
            scoped {
                SubscriptionViewDataMapper(
                    meldaVioViewModelFactory = get(),
                )
            }
            // The mapper is handed the coroutine scope by viewDataMapper instead of resolving one
            // itself.
            viewDataMapper { coroutineScope ->
                SubscriptionTabViewDataMapper(
                    subscriptionViewDataMapper = get(),
                    scope = coroutineScope,
                )
            }
            // Binding to BackPressHandler lets this same orchestrator instance also be resolved
            // wherever a BackPressHandler is requested in this scope.
            orchestrator {
                // Vin and selected tab both come from the fragment's arguments bundle.
                // requireArguments throws IllegalStateException if the fragment was created
                // without arguments.
                SubscriptionListOrchestrator(
                    vin = SubscriptionTabView.getVin(get<Fragment>().requireArguments()),
                    selectedSubscriptionTabId =
                        SubscriptionTabView.getSelectedTab(
                            get<Fragment>()
                                .requireArguments(),
                        ),
                    dependencies = extractPresenterDependencies(),
                    navigator = get(),
                    analytics = get(),
                    scope = extractCoroutineScope(),
                    getAllSubscriptionsUseCase = get(),
                    subscriptionPaymentUseCase = get(),
                    invoiceHistoryRowsUseCase = get(),
                    shouldHandlePaymentProfile = supportsPaymentProfile(),
                    loadBestNewSubscriptions = loadBestOffersRef(),
                    shouldIncludeExistingSubscriptions = bestOffersRef(),
                    shouldMapBestOffersByProduct = bestOffersByProductRef(),
                    subscriptionTermsUseCase = get(),
                )
            } bind BackPressHandler::class
        }
    }
