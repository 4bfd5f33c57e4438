package com.galrebex.subscriptions.ui.connectedservices

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import com.galrebex.markets.domain.usecase.vocSubscriptionUrlProvider
import com.galrebex.payment.domain.usecase.GetPriceListUseCase
import com.galrebex.payment.domain.usecase.SelectPaymentProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import featureflags.supportsNASubscriptions
import featureflags.supportsNativeRenewal
import featureflags.supportsSubscriptionServiceOffer
import featureflags.supportsVocExpiryLimitation
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.offer.text.OfferPriceText
import app.payment.mapper.PriceMapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import viewscope.view
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * This delegate must stay top-level so there is one DataStore per file name in the process. Two
 * DataStores for the same file fail at runtime.
 */
private val Context.connectedServicesDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "connectedServicesDataStore",
)

val connectedServicesModule =
    module {
        // A new use case is made on each request, but all of them share the single DataStore
        // above.
        factory {
            ConnectedServicesBannerReminderUseCase(
                storage = androidContext().connectedServicesDataStore,
                getConnectedServices = get(),
            )
        }
    }

/**
 * This getter builds a fresh module on every access.
 */
val connectedServicesViewModule: Module
    get() =
        module {
            viewScope<ConnectedServicesDetailView> {
                // An empty name is passed for this screen.
                screenName { "" }
                analytics {
                    ConnectedServicesAnalytics(
                        screenName = getAnalyticsScreenName(),
                        screenEventTracker = get(),
                        ecommerceTracker = get(),
                        ecommerceSubscriptionUseCase = get(),
                        previousRoute = ConnectedServicesDetailView.Arguments.readPreviousRoute(
                            get<Fragment>().requireArguments(),
                        ),
                    )
                }
                navigation {
                    ConnectedServicesDetailViewNavigation(
                        backNavigation = get(),
                        navigation = get(),
                        webBrowserNavigation = get(),
                        getVocSubscriptionUrl = vocSubscriptionUrlProvider(),
                        supportsNativeRenewal = supportsNativeRenewal(),
                        previousRoute = ConnectedServicesDetailView.Arguments.readPreviousRoute(
                            get<Fragment>().requireArguments(),
                        ),
                        isInclusive = ConnectedServicesDetailView.Arguments.readIsInclusive(
                            get<Fragment>().requireArguments(),
                        ),
                    )
                }
                // The coroutine scope comes from the view scope, so the StateFlow sharing is tied
                // to it.
                viewDataMapper { coroutineScope ->
                    ConnectedServicesContract.createDetailViewDataMapper(
                        coroutineScope = coroutineScope,
                        priceMapper = get<OfferPriceText>(),
                    )
                }
                orchestrator {
                    ConnectedServicesDetailOrchestrator(
                        vin =
                            ConnectedServicesDetailView.Arguments.readVin(
                                get<Fragment>().requireArguments(),
                            ),
                        view = view(),
                        navigation = get<ConnectedServicesDetailViewNavigation>(),
                        analytics = get<ConnectedServicesAnalytics>(),
                        scope = get<CoroutineScope>(),
                        isPlatformNaSubscription = supportsNASubscriptions(),
                        isSubscriptionServiceOfferSupported = supportsSubscriptionServiceOffer(),
                        connectedServicesUseCase = get(),
                        isExpiryLimitationSupported = supportsVocExpiryLimitation(),
                        getProductAssets = get<GetProductAssetsUseCase>(),
                        selectPaymentProductUseCase = get<SelectPaymentProductUseCase>(),
                        getPriceListUseCase = get<GetPriceListUseCase>(),
                        priceMapper = get<PriceMapper>(),
                    )
                }
            }
        }
