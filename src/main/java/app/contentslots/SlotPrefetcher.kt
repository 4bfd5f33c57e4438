/*
 * Declares a suspending prefetch over an array of status notification views of any
 * StatusNotificationItem subtype.
 */
package app.contentslots

import app.statusnotification2.StatusNotificationItem
import app.statusnotification2.StatusNotificationView

interface SlotPrefetcher {
  suspend fun <T : StatusNotificationItem> prefetch(
    ids: Array<StatusNotificationView<out T>>
  )
}
