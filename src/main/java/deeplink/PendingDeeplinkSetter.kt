/*
 * Declares a consumer that receives a URI to store as pending.
 */
package deeplink

import android.net.Uri

internal fun interface PendingDeeplinkSetter {
    operator fun invoke(uri: Uri)
}
