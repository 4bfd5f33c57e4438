/*
 * Copies the receiver string to the system clipboard as a plain-text clip labelled "Data",
 * replacing the current primary clip.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Data", this)
    clipboard.setPrimaryClip(clip)
}
