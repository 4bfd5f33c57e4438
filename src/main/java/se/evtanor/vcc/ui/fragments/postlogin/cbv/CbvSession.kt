/*
 * Caches, per VIN, whether a subscription counts as active. Three sources fill it: the full
 * subscription list, a check for a single VIN, and a separate US provider. getVinSubscriptionState
 * returns null for any VIN not yet loaded. Failures of the list and US loads go silently to the
 * error handler and leave the map unchanged.
 */
package se.evtanor.vcc.ui.fragments.postlogin.cbv

import com.galrebex.analytics.domain.Analytics
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.CbVSubscriptionUSProvider
import com.galrebex.carebyvolvosubscription.data.subscriptions.CbvSubscription
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.presentation.ErrorHandler

class CbvSession(
    val cbvSubscriptions: CbvSubsriptionsSession,
    val cbVSubscriptionUSProvider: CbVSubscriptionUSProvider,
    private val analytics: Analytics,
    private val errorHandler: ErrorHandler,
) {
    /**
     * Only loadCbvVehicle can store false. No method removes entries, so refresh() clears only the
     * session cache, not this map.
     */
    private val subscribedVins = mutableMapOf<String, Boolean>()

    fun refresh() = cbvSubscriptions.clearCache()
    fun getVinSubscriptionState(vin: String) = subscribedVins[vin]

    suspend fun loadSubscriptions() {
        // Subscriptions in the INACTIVE state are dropped, and those without a VIN are skipped; a
        // failed load adds nothing.
        cbvSubscriptions.load()
            .onFailure { exception -> errorHandler.handleSilently("cbv_subscriptions_fetch", exception) }
            .getOrNull()
            ?.filterNot { it.state == CbvSubscription.State.INACTIVE.key }
            ?.forEach { subscription ->
                subscription.vin?.let { vin ->
                    subscribedVins[vin] = true
                }
            }
    }

    /**
     * The result passes through unchanged; on failure this VIN's previous entry stays.
     */
    suspend fun loadCbvVehicle(vin: String): Result<Boolean> {
        return cbvSubscriptions.hasActiveSubscription(vin).onSuccess { isActive ->
            subscribedVins[vin] = isActive
        }
    }

    suspend fun loadUSCbvVehicle(vin: String) {
        cbVSubscriptionUSProvider.loadSubscriptions(vin)
            .onFailure { exception -> errorHandler.handleSilently("cbv_subscriptions_fetch", exception) }
            .onSuccess {
                // Only a subscribed entry with id "cbv-us" counts. If there is none, the map is
                // left as it is, so an earlier true is not reset.
                it.firstOrNull {
                    it.subscriptionId == "cbv-us" && it.subscribed
                }?.let {
                    subscribedVins[vin] = true
                }
            }
    }

}
