package subscriptions.expiredbanner

import com.galrebex.subscriptions.expiredbanner.createModule

/**
 * The list holds exactly one module, built when this object is first accessed.
 */
object ExpiredBannerModules {
    val modules = listOf(createModule())
}
