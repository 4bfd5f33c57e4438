/*
 * Holds title, body, navigation Intent and optional buttons; hasContent is false only when both
 * strings are blank.
 */
package app.notification2

import android.content.Intent

data class DisplayableNotification(
    val title: String, val body: String,
    val navigationIntent: Intent, val actionButtons: List<ActionButton>?
) {
    fun hasContent(): Boolean = title.isNotBlank() || body.isNotBlank()
}
