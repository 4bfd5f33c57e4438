/*
 * Drives the connected-services detail screen for one vin. It pushes feature flags, expiry
 * configuration, the subscription, its image and offer prices to the presenter, and sends renew
 * taps to navigation. View tracking starts when the object is constructed, while data loading
 * starts in onStart. The subscription is held in cachedSubscription and shared by screen loading,
 * view tracking and add-to-cart tracking. Offer prices are shown from an observed price stream,
 * and the result of the price request made during loading is not used here.
 */
package com.galrebex.subscriptions.ui.connectedservices

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.subscriptions.VocExpiryLimitationConfiguration
import com.galrebex.payment.domain.usecase.GetPriceListUseCase
import com.galrebex.payment.domain.usecase.SelectPaymentProductUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import app.payment3.Price
import app.payment.mapper.PriceMapper
import kotlinx.coroutines.CoroutineScope

class ConnectedServicesDetailOrchestratorImpl(
    private val vin: String,
    private val presentable: ConnectedServicesContract.ConnectedServicesPresenter,
    private val navigation: ConnectedServicesDetailViewNavigation,
    private val analytics: ConnectedServicesAnalytics,
    coroutineScope: CoroutineScope,
    private val getConnectedServicesUseCase: GetConnectedServicesUseCase,
    private val supportsNASubscriptions: HasConfigurationChecker,
    private val supportsSubscriptionServiceOffer: HasConfigurationChecker,
    private val supportsVocExpiryLimitation: RemoteConfigurationProvider<VocExpiryLimitationConfiguration>,
    private val getProductAssetsUseCase: GetProductAssetsUseCase,
    private val loadProductPricesUseCase: SelectPaymentProductUseCase,
    private val getPricesObservableUseCase: GetPriceListUseCase,
    private val connectedServicesPriceMapper: PriceMapper,
) : BaseViewOrchestrator(navigation, coroutineScope, presentable::setLoading), ConnectedServicesDetailOrchestrator {

    /**
     * Holds the last subscription lookup; a null result leaves it null, so the next call to
     * getConnectedServices queries the use case again.
     */
    private var cachedSubscription: VocSubscription? = null

    init {
        trackViewItem()
    }

    override fun onStart() {
        super.onStart()
        // fetchData requests product prices, and loadPrices subscribes to the stream those prices
        // are shown from.
        fetchData()
        loadPrices()
    }

    private fun fetchData() {
        whileLoading {
            presentable.setFeatureSupported(supportsNASubscriptions())
            presentable.setServiceSupported(supportsSubscriptionServiceOffer())

            val expiryLimitation = supportsVocExpiryLimitation.get()
            if (expiryLimitation.isSuccess) {
                presentable.setExpiryLimitation(expiryLimitation.getOrThrow())
            }
            // A failed configuration read sets no limitation and asks the presenter to refresh
            // instead.
            expiryLimitation.exceptionOrNull()?.let {
                presentable.refresh()
            }

            // Update the subscription service details
            getConnectedServices()?.let {
                // A null subscription falls through the elvis to refresh rather than setting
                // services.
                presentable.setConnectedServices(it)
            } ?: presentable.refresh()

            // Update the product image
            getProductAssetsUseCase("volvo_cars_app")?.let {
                presentable.setImageAsset(it.imageAsset)
            }

            // Load the product prices
            loadProductPricesUseCase(
                vin,
                "volvo_cars_app",
                null,
            )
        }
    }

    /**
     * Returns the cached subscription when present; otherwise it fetches one, turns failure into
     * null and stores the result.
     */
    private suspend fun getConnectedServices() = cachedSubscription
        ?: getConnectedServicesUseCase.getConnectedServices(vin)
            .getOrNull()
            .also { cachedSubscription = it }

    override fun onRenewClick() {
        // Steps run in order inside one launch: the add-to-cart event, the renew-tap event
        // (skipped when the presenter has no index) and then navigation.
        launchUnit {
            trackAddToCart()
            presentable.getIndex()?.let {
                analytics.trackRenewTap(it)
            }
            navigation.renew(vin)
        }
    }

    private fun loadPrices() {
        // A null emission is treated as an empty list, which showPrices ignores.
        observe(getPricesObservableUseCase()) { showPrices(it.orEmpty()) }
    }

    private fun showPrices(prices: List<Price>) {
        // An empty list leaves any offer prices already shown unchanged.
        if (prices.isNotEmpty()) {
            presentable.setOfferPrices(
                prices.map(connectedServicesPriceMapper::toPaymentProduct),
            )
        }
    }

    // True when the subscription expires later than the configured minimum number of days.
    private fun exceedsExpiryLimit(subscription: VocSubscription): Boolean =
        supportsVocExpiryLimitation.get().getOrNull()?.let { expiryLimitation ->
            subscription.getExpireDate().daysUntilExpiry > expiryLimitation.minimumDaysAllowed
        } ?: false

    private suspend fun trackAddToCart() {
        // With no subscription available, no add-to-cart event is sent.
        val subscription = getConnectedServices() ?: return
        analytics.trackSubscription(subscription)
    }

    /**
     * Tracks the subscription view unless the subscription exceeds the expiry limit.
     */
    private fun trackViewItem() {
        launchUnit {
            val subscription = getConnectedServices() ?: return@launchUnit
            // With minimumDaysAllowed 30, a subscription 31 days from expiry is not tracked, while
            // one at exactly 30 days is tracked. If the configuration cannot be read, the check
            // returns false and the view is tracked.
            if (exceedsExpiryLimit(subscription)) return@launchUnit
            analytics.trackSubscriptionAction(subscription)
        }
    }
}
