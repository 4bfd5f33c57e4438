/*
 * Declares a synchronous, non-suspending store holding one VocSubscription per vin.
 */
package app.data.remote

import com.galrebex.subscriptions.domain.entity.VocSubscription

/**
 * Cache for voc subscription
 */
interface VocSubscriptionCache {

    fun put(vin: String, vocSubscription: VocSubscription)

    fun exists(vin: String): Boolean

    /**
     * Nullable, so a missing vin can yield null.
     */
    fun get(vin: String): VocSubscription?

    fun remove(vin: String)

    companion object
}
