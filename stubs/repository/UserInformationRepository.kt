/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): the
 * repository of the user's engagement attributes (read from the service, written as user attributes).
 */
package repository

import common.EngagementResult
import se.evtanor.vcc.plugins.inappengagement.core.UserAttributes

interface UserInformationRepository {
    suspend fun readAttributes(forUserId: String): EngagementResult<UserAttributes>

    fun setOptedInCategories(categories: List<String>)

    fun setOptedOutCategories(categories: List<String>)
}
