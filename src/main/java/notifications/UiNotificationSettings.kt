/*
 * Holds the display fields for one settings row. The icon may be null, and the title also serves
 * as the ItemUi row id.
 */
package notifications

import android.net.Uri

data class UiNotificationSettings(
    val title: String,
    val description: String,
    val iconUrl: Uri?
)
