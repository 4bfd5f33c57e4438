/*
 * Declares the Koin wiring for connected services. The app-level module builds the banner-reminder
 * use case on top of a dedicated preferences DataStore. The view module builds, inside the detail
 * view's scope, its analytics, navigation, view data mapper and orchestrator. Several of these
 * take their inputs (previous route, inclusive flag, vin) from the hosting fragment's arguments.
 */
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
import app.featureflags.subscriptions.supportsNASubscriptions
import app.featureflags.subscriptions.supportsNativeRenewal
import app.featureflags.subscriptions.supportsSubscriptionServiceOffer
import app.featureflags.subscriptions.supportsVocExpiryLimitation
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
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * The `preferencesDataStore` delegate is a top-level property, so the process gets one DataStore
 * for this file name. Creating a second DataStore over the same file in one process makes
 * DataStore throw.
 */
private val Context.connectedServicesDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "connectedServicesDataStore",
)

val connectedServicesModule =
    module {
        // A factory builds a new use case on every request, but each one receives the same
        // DataStore instance.
        factory {
            ConnectedServicesBannerReminderUseCase.createBannerReminderUseCase(
                dataStore = androidContext().connectedServicesDataStore,
                getConnectedServicesUseCase = get(),
            )
        }
    }

/**
 * This is a getter rather than a stored value, so each access builds a new `Module` object.
 */
val connectedServicesViewModule: Module
    get() =
        module {
            viewScope<ConnectedServicesDetailView> {
                screenName { "" }
                // The previous screen is read from the fragment arguments. `requireArguments()`
                // throws `IllegalStateException` if the fragment was created without arguments.
                analytics {
                    ConnectedServicesAnalytics(
                        screenName = getAnalyticsScreenName(),
                        baseAnalytics = get(),
                        ecommerceAnalytics = get(),
                        ecommerceSubscriptionUseCase = get(),
                        previousScreen = ConnectedServicesDetailView.readPreviousRoute(
                            get<Fragment>().requireArguments(),
                        ),
                    )
                }
                // `previousRoute` and `isInclusive` come from the same argument bundle, and the
                // navigation object later forwards them to the purchase destination.
                navigation {
                    ConnectedServicesDetailViewNavigation(
                        backNavigation = get(),
                        navigation = get(),
                        webBrowserNavigation = get(),
                        getVocSubscriptionUrl = vocSubscriptionUrlProvider(),
                        supportsNativeRenewal = supportsNativeRenewal(),
                        previousRoute = ConnectedServicesDetailView.readPreviousRoute(
                            get<Fragment>().requireArguments(),
                        ),
                        isInclusive = ConnectedServicesDetailView.readIsInclusive(
                            get<Fragment>().requireArguments(),
                        ),
                    )
                }
                // The scope given here is the one the data mapper's `stateIn` runs in, so the UI
                // state stops being shared when that scope ends.
                viewDataMapper { coroutineScope ->
                    ConnectedServicesContract.createDetailViewDataMapper(
                        coroutineScope = coroutineScope,
                        priceMapper = get<OfferPriceText>(),
                    )
                }
                // The vin read from the arguments identifies the vehicle for the orchestrator. The
                // feature checks are passed as checker objects, not as booleans. `PriceMapper`
                // here is a different type from the `OfferPriceText` given to the data mapper.
                orchestrator {
                    ConnectedServicesDetailOrchestrator.createOrchestrator(
                        vin =
                            ConnectedServicesDetailView.readVin(
                                get<Fragment>().requireArguments(),
                            ),
                        presentable = presentable(),
                        navigation = get<ConnectedServicesDetailViewNavigation>(),
                        analytics = get<ConnectedServicesAnalytics>(),
                        coroutineScope = get<CoroutineScope>(),
                        supportsNASubscriptions = supportsNASubscriptions(),
                        supportsSubscriptionServiceOffer = supportsSubscriptionServiceOffer(),
                        getConnectedServicesUseCase = get(),
                        supportsVocExpiryLimitation = supportsVocExpiryLimitation(),
                        getProductAssetsUseCase = get<GetProductAssetsUseCase>(),
                        loadProductPricesUseCase = get<SelectPaymentProductUseCase>(),
                        getPricesObservableUseCase = get<GetPriceListUseCase>(),
                        connectedServicesPriceMapper = get<PriceMapper>(),
                    )
                }
            }
        }
