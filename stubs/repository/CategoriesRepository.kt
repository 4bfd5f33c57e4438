/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): the
 * repository of the service's content categories.
 */
package repository

import common.EngagementResult
import se.evtanor.vcc.plugins.inappengagement.core.subscription.EngagementCategory

interface CategoriesRepository {
    suspend fun readAll(): EngagementResult<List<EngagementCategory>>
}
