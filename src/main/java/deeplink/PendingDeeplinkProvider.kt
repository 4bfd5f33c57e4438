/*
 * Declares a supplier of the pending deeplink as a StateFlow of a nullable URI.
 */
package deeplink

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

internal fun interface PendingDeeplinkProvider {
    operator fun invoke(): StateFlow<Uri?>
}
