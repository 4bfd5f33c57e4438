/*
 * Vehicle and subscription data contract: a StateFlow of vehicle menu items, plus suspending loads
 * keyed by vin.
 */
package app.subscriptions

import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.VocSubscription
import kotlinx.coroutines.flow.StateFlow
import merchandise.MenuItem2

interface SubscriptionApi {
    companion object

    fun observeVehicles(): StateFlow<List<MenuItem2>>
    suspend fun loadVocSubscriptions(vin: String): Result<VocSubscription>
    suspend fun loadContracts(vin: String, odometer: Long?): Result<List<Contract>>
    /**
     * Returns no data, only success or failure; as with loadContracts, odometer may be null.
     */
    suspend fun loadSubscriptions(vin: String, odometer: Long?, locale: String): Result<Unit>
}
