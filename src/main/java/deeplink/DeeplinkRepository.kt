/*
 * Sets the contract for a single observable pending deeplink; the empty companion hosts the
 * factory extension.
 */
package deeplink

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository for managing pending deeplinks.
 */
@Suppress("TooManyFunctions")
internal interface DeeplinkRepository {
    fun getPendingDeeplink(): StateFlow<Uri?>
    fun setPendingDeeplink(uri: Uri)
    fun consumePendingDeeplink()
    fun isAuthenticationRequired(uri: Uri): Boolean

    companion object
}
