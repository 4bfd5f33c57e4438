/*
 * Loads a vehicle's subscriptions from the API and maps the response to Subscription items,
 * returning any exception from either step as a failed Result.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

internal class NaSubscriptionsDataSourceImpl(
    private val api: NaSubscriptionsApi,
    private val mapper: NaSubscriptionsMapper
) : NaSubscriptionsDataSource {

    override suspend fun getSubscriptions(
        vin: String,
        services: String,
    ): Result<List<Subscription>> {
        return runCatching {
            api.getSubscriptions(vin, services).run(mapper::map)
        }
    }
}
