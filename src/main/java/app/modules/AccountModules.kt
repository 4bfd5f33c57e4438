/*
 * Runs the account registrations on this FragmentRegistry in a fixed order.
 * registerPostSignInEntry is the postsignin package's registerPostSignInFragment under an alias,
 * and two error entries go through a NavGraphBuilder built from the registry rather than directly.
 */
package app.modules

import se.evtanor.vcc.ui.fragments.signin.postsignin.registerPostSignInFragment as registerPostSignInEntry
import Uo.FragmentRegistry
import com.galrebex.auth.ui.registerAuthCodeExchange
import com.galrebex.auth.ui.registerAuthError
import com.galrebex.auth.ui.registerNoConnectionError
import com.galrebex.auth.ui.registerSessionExpiredError
import com.galrebex.auth.ui.addServerDownErrorViewEntry
import com.galrebex.auth.ui.addUnknownErrorViewEntry
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.network.region.ui.registerRegionSelectionDestination

fun FragmentRegistry.installAccountModules() {
    registerRegionSelectionDestination()
    registerPostSignInEntry()
    registerNoConnectionError()
    registerAuthError()
    registerSessionExpiredError()
    // The failure handler's other two screens, as the sign-in graph enters them.
    NavGraphBuilder(this).apply { addServerDownErrorViewEntry(); addUnknownErrorViewEntry() }
    registerAuthCodeExchange()
}
