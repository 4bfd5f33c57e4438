package app.modules

import Uo.FragmentRegistry
import com.galrebex.auth.ui.registerAuthCodeExchange
import com.galrebex.auth.ui.registerAuthError
import com.galrebex.auth.ui.registerNoConnectionError
import com.galrebex.auth.ui.registerSessionExpiredError
import com.galrebex.network.region.ui.registerRegionSelectionDestination
import se.evtanor.vcc.ui.fragments.signin.postsignin.registerPostSignInEntry

/**
 * Region selection, post-sign-in entry, auth error screens and auth code exchange; each call
 * receives only the registry.
 */
fun installAccountModules(registry: FragmentRegistry) {
    registerRegionSelectionDestination(registry)
    registerPostSignInEntry(registry)
    registerNoConnectionError(registry)
    registerAuthError(registry)
    registerSessionExpiredError(registry)
    registerAuthCodeExchange(registry)
}
