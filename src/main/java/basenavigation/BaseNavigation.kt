package basenavigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.CarSelectionDestination
import com.galrebex.navigation.destinations.car.garage.InviteAcceptResultDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.forceupdate.ForceUpdateViewDestination
import com.galrebex.navigation.destinations.forceupdate.RecommendedUpdateViewDestination
import com.galrebex.navigation.destinations.landing.WelcomeDestination
import com.galrebex.navigation.destinations.legal.PrivacyConsentsDestination
import com.galrebex.navigation.destinations.region.RegionSelectionDestination
import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination
import com.galrebex.navigation.destinations.signin.AuthErrorViewDestination
import com.galrebex.navigation.destinations.signin.NoConnectionErrorViewDestination
import com.galrebex.navigation.destinations.signin.ServerDownErrorViewDestination
import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination
import com.galrebex.navigation.destinations.signin.UnknownErrorViewDestination
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import se.evtanor.vcc.ui.navigation.AuthErrorContent
import se.evtanor.vcc.ui.navigation.CarSelectionFragmentFactory
import se.evtanor.vcc.ui.navigation.InviteAcceptResultFragmentFactory
import se.evtanor.vcc.ui.navigation.PairCarFragmentFactory
import se.evtanor.vcc.ui.navigation.ForceUpdateScreenContent
import se.evtanor.vcc.ui.navigation.PrivacyConsentsContent
import se.evtanor.vcc.ui.navigation.RegionSelectionContent
import se.evtanor.vcc.ui.navigation.WelcomeFragmentFactory

/**
 * The screens that any part of the app can open, signed in or not: region selection, the welcome
 * (add a car) screen with car selection, the invite result and pairing a car, the update and
 * rooted-device gates, privacy consents and the sign-in errors.
 * Those without content of their own show the fragment registered for their destination.
 */
fun NavGraphBuilder.baseNavigation() {
    screen<RegionSelectionDestination>(showBottomTabs = false) { RegionSelectionContent(this).renderContent() }
    screenFragment<WelcomeDestination>(showBottomTabs = false) { WelcomeFragmentFactory(this, it)() }
    // Where sign-in goes on (PostSignInNavigatorImpl) besides the welcome screen, and the welcome
    // screen's add-a-car step (WelcomeNavigation).
    screenFragment<CarSelectionDestination>(showBottomTabs = false) { CarSelectionFragmentFactory(this, it)() }
    screenFragment<InviteAcceptResultDestination>(showBottomTabs = false) { InviteAcceptResultFragmentFactory(this, it)() }
    screenFragment<PairCarDestination>(showBottomTabs = false) { PairCarFragmentFactory(this, it)() }
    screen<ForceUpdateViewDestination>(showBottomTabs = false) { ForceUpdateScreenContent(this, it).renderContent() }
    screenFragment<RecommendedUpdateViewDestination>(showBottomTabs = false)
    screenFragment<RootedDeviceWarningDestination>(showBottomTabs = false)
    screen<PrivacyConsentsDestination>(showBottomTabs = false) { PrivacyConsentsContent(this, it).renderContent() }
    screen<AuthErrorViewDestination>(showBottomTabs = false) { AuthErrorContent(this).renderContent() }
    screenFragment<NoConnectionErrorViewDestination>(showBottomTabs = false)
    screenFragment<SessionExpiredErrorViewDestination>(showBottomTabs = false)
    screenFragment<ServerDownErrorViewDestination>(showBottomTabs = false)
    screenFragment<UnknownErrorViewDestination>(showBottomTabs = false)
}
