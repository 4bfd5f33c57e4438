/*
 * Builds a vehicle's subscription list from two API calls made in sequence and merges their mapped
 * results. Any exception from either call or from mapping is returned as a failed Result instead
 * of being thrown.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

class SubscriptionsDataSourceImpl(
    val api : SubscriptionsApi,
    val mapper: SubscriptionMapper
) : SubscriptionListService {

    override suspend fun getSubscriptions(
        vin: String,
        contractDate: String,
        currentMileage: Int
    ): Result<List<Subscription>> {
        return kotlin.runCatching {
            val contracts = api.getContracts(vin, contractDate, currentMileage)
            // A null contracts field becomes an empty list, so the result can still hold the
            // wrapper entries.
            val list = contracts.contracts?.map { mapper.map (it) } ?: emptyList()
            val volviaContract = api.getVolviaWrapper(vin, contractDate, currentMileage)
            // Contract entries come first, followed by whatever mapWrapper returns.
            val subscriptions = list + mapper.mapWrapper(volviaContract)
            subscriptions
        }
    }

}
