/*
 * Bundles an icon resource id, label and PendingIntent for one button.
 */
package app.notification2

import android.app.PendingIntent

data class ActionButton(
    val icon: Int,
    val text: String,
    val intent: PendingIntent
)
