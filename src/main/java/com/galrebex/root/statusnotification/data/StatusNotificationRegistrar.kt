/*
 * Prefetching here means registering the given views with the repository, which is looked up from
 * the Koin scope on each call; it suspends for as long as register does.
 */
package com.galrebex.root.statusnotification.data

import app.contentslots.SlotPrefetcher
import app.statusnotification2.StatusNotificationItem
import app.statusnotification2.StatusNotificationView
import org.koin.core.scope.Scope

class StatusNotificationRegistrar(
    private val scope: Scope,
) : SlotPrefetcher {

    override suspend fun <T : StatusNotificationItem> prefetch(ids: Array<StatusNotificationView<out T>>) {
        scope.get<StatusNotificationRepository>().register(*ids)
    }
}
