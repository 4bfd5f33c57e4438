/*
 * Adds the landing destinations to a NavGraphBuilder. Three are composable screens and six are
 * fragment screens. Each fragment entry's block builds an object from the block's receiver and
 * argument, then invokes it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.auth.ui.authcodeexchange.AuthCodeExchangeComposeView
import com.galrebex.navigation.destinations.landing.StartDestination
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingScanCodeGuideDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingConnectAppGuideDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingOwnerExistsDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingWizardDestination
import com.galrebex.navigation.destinations.lantetra.ClassicContactSupportDestination
import com.galrebex.navigation.destinations.signin.AuthCodeExchangeDestination
import com.galrebex.navigation.destinations.signin.PostSignInDestination
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import se.evtanor.vcc.ui.fragments.preLogin.start.StartView
import se.evtanor.vcc.ui.fragments.signin.postsignin.PostSignInView

/**
 * The screens before the bottom tabs: the start screen, the sign-in code exchange, post sign-in,
 * the EX30 landing and the account-linking guides reached from them. None shows the bottom tabs.
 */
fun NavGraphBuilder.landingNavigation() {
    // Every entry passes showBottomTabs = false. An entry added here without it would take
    // screen's or screenFragment's default value instead.
    screen<StartDestination>(showBottomTabs = false) { StartView() }
    screen<AuthCodeExchangeDestination>(showBottomTabs = false) { AuthCodeExchangeComposeView() }
    screen<PostSignInDestination>(showBottomTabs = false) { PostSignInView() }
    // The block constructs a new factory object on each call, using its receiver and its argument.
    // It then invokes the factory to produce the fragment.
    screenFragment<LandingEX30Destination>(showBottomTabs = false) { LandingEx30FragmentFactory(this, it)() }
    // Each account-linking guide follows the same pattern, with one class per destination.
    screenFragment<AccountLinkingScanCodeGuideDestination>(showBottomTabs = false) { LandingGarageScreen46Fragment(this, it)() }
    screenFragment<ClassicAccountLinkingConnectAppGuideDestination>(showBottomTabs = false) { LandingGarageScreen48Fragment(this, it)() }
    screenFragment<ClassicAccountLinkingOwnerExistsDestination>(showBottomTabs = false) { LandingGarageScreen50Fragment(this, it)() }
    screenFragment<ClassicAccountLinkingWizardDestination>(showBottomTabs = false) { LandingGarageScreen52Fragment(this, it)() }
    screenFragment<ClassicContactSupportDestination>(showBottomTabs = false) { LandingGarageScreen54Fragment(this, it)() }
}
