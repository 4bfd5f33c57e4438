/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): its
 * store of the content categories that the service syncs to the device once it has started. The service
 * needs the app's keys to start, and this build holds none, so nothing is ever synced and the store is empty.
 */
package store

import se.evtanor.vcc.plugins.inappengagement.core.subscription.EngagementCategory

class CategoryStore {
    fun loadCategories(): List<EngagementCategory> = emptyList()
}
