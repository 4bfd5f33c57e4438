/*
 * Declares a check that decides from a URI whether authentication is required.
 */
package deeplink

import android.net.Uri

internal fun interface IsAuthenticationRequired {
    operator fun invoke(uri: Uri): Boolean
}
