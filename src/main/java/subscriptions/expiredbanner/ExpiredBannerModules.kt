/*
 * Wraps expiredBannerModule in a single-element list for list-based registration.
 */
package subscriptions.expiredbanner

import com.galrebex.subscriptions.expiredbanner.expiredBannerModule

object ExpiredBannerModules {
    val modules = listOf(expiredBannerModule)
}
