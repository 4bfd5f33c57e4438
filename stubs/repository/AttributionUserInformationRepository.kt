/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): its
 * user information store. The SDK reads the user's stored attributes through the service's export API,
 * which needs the app's server keys; this build holds none, so a read answers failure (as the SDK does when
 * the export call fails). The category choices are written as user attributes through EngagementAttribution,
 * under the keys the app's own repository (plugins/inappengagement/data) uses.
 */
package repository

import common.EngagementResult
import engagement.EngagementAttribution
import se.evtanor.vcc.plugins.inappengagement.core.UserAttributes

class AttributionUserInformationRepository(
    private val engagementAttribution: EngagementAttribution,
) : UserInformationRepository {

    override suspend fun readAttributes(forUserId: String): EngagementResult<UserAttributes> =
        EngagementResult.Failure("The engagement service's export API is not available")

    override fun setOptedInCategories(categories: List<String>) {
        engagementAttribution.update(mapOf("opted_in_categories" to categories))
    }

    override fun setOptedOutCategories(categories: List<String>) {
        engagementAttribution.update(mapOf("opted_out_categories" to categories))
    }
}
