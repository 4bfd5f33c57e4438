/*
 * Stores the pending deeplink in a MutableStateFlow that starts at null; set replaces the value
 * and consume resets it to null.
 */
package deeplink

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class DeeplinkRepositoryImpl : DeeplinkRepository {
    private val mutablePendingDeeplink = MutableStateFlow<Uri?>(null)

    override fun consumePendingDeeplink() {
        mutablePendingDeeplink.value = null
    }

    override fun setPendingDeeplink(uri: Uri) {
        mutablePendingDeeplink.value = uri
    }

    /**
     * Only this exact path skips authentication, and a null path also requires it.
     */
    override fun isAuthenticationRequired(uri: Uri): Boolean = uri.path != "/l/vca/oauth/callback"

    override fun getPendingDeeplink(): StateFlow<Uri?> = mutablePendingDeeplink
}
