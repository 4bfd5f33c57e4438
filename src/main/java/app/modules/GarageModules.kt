/*
 * Runs a long, fixed sequence of registration calls on this FragmentRegistry. Many of the packages
 * export functions with the same simple name, above all registerDestination, so most imports carry
 * aliases. Without those aliases, two imports of one name with matching signatures would make the
 * calls ambiguous. Only PairCarModalNavigation.registerPairCarModal receives the registry as an
 * explicit argument.
 */
package app.modules

import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PairCarModalNavigation
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname.registerScreen as registerInputNicknameScreen
import com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide.registerDestination as registerOwnerAccountLinkingGuideDestination
import com.galrebex.lantetra.ui.qrscannersheet.registerDestination as registerQrScannerSheetDestination
import com.galrebex.lantetra.ui.huanfuconnectwithoutinvite.registerHuanfuConnectWithoutInvite as huanfuConnectWithoutInviteNavigationRegisterHuanfuConnectWithoutInvite
import com.galrebex.lantetra.ui.firsttime.registerDestination as registerFirstTimePairingDestination
import com.galrebex.lantetra.ui.connectwithoutinvite.registerDestination as registerConnectWithoutInviteDestination
import com.galrebex.lantetra.ui.codriver.registerDestination as accountLinkingNavigationRegisterDestination
import com.galrebex.lantetra.ui.classic.preparepairing.registerNavigation as registerPreparePairingNavigation
import com.galrebex.lantetra.ui.classic.ownerexists.registerDestination as classicAccountLinkingNavigationRegisterDestination
import com.galrebex.lantetra.ui.classic.mcalinkingwizard.registerDestination as registerMcaLinkingWizardDestination
import com.galrebex.lantetra.ui.classic.linkingwizard.registerDestination as registerLinkingWizardDestination
import com.galrebex.lantetra.ui.classic.contactsupport.registerDestination as registerContactSupportDestination
import com.galrebex.lantetra.ui.claimownership.registerNavigation as registerClaimOwnershipNavigation
import com.galrebex.car.garage.ui.vinscanner.registerScreen as registerVinScannerScreen
import com.galrebex.car.garage.ui.managedrivers.registerDestination as registerManageDriversDestination
import com.galrebex.car.garage.ui.removedriver.registerRemoveDriverDestination
import com.galrebex.car.garage.ui.invites.acceptresult.registerDestination as registerAcceptInviteResultDestination
import com.galrebex.car.garage.ui.experimental.selectvin.registerDestination as registerSelectVinDestination
import com.galrebex.car.garage.ui.endownership.survey.registerTellUsWhyYouLeaving as registerEndOwnershipSurveyScreen
import com.galrebex.car.garage.ui.endownership.removecarconfirm.registerDestination as removeCarConfirmRoutesRegisterDestination
import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second.registerDestination as registerFactoryResetGuideIcupSecondDestination
import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.registerDestination as factoryResetGuideIcupInitialNavigationRegisterDestination
import com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca.registerDestination as classicMcaNavigationRegisterDestination
import com.galrebex.car.garage.ui.endownership.factoryreset.registerFactoryResetDestination as factoryResetNavigationRegisterFactoryResetDestination
import app.raldetec.registerDestinations as verifyGuideDestinationsRegisterDestinations
import Uo.FragmentRegistry
import com.galrebex.car.garage.ui.carswitch.registerCarSelectionDestination
import com.galrebex.car.garage.ui.carswitch.registerCarSwitchBottomSheetDestination
import com.galrebex.car.garage.ui.carswitch.registerCarSwitchDestination
import com.galrebex.car.garage.ui.endownership.factoryresetguide.registerFactoryResetGuide
import com.galrebex.car.garage.ui.endownership.removecar.registerRemoveCarDestination
import com.galrebex.car.garage.ui.endownership.removecaroverview.registerRemoveCarOverview
import com.galrebex.car.garage.ui.codriverremovecar.declareNavigation
import com.galrebex.car.garage.ui.garagescreen.registerConnectedCarsDestination
import com.galrebex.car.garage.ui.invites.invitecodriver.registerBottomSheetDestination
import com.galrebex.car.garage.ui.invites.invitecodriver.registerScreenDestination
import com.galrebex.car.garage.ui.invites.inviteqrcode.registerInviteQRCodeRoute
import com.galrebex.car.garage.ui.invites.welcome.registerInviteWelcome
import com.galrebex.car.garage.ui.managecar.registerManageCarScreen
import com.galrebex.car.garage.ui.removecarsuccess.registerRemoveCarSuccessDestination
import com.galrebex.lantetra.ui.classic.notsupported.registerDestinations
import com.galrebex.lantetra.ui.scancode.registerScanCodeGuideScreen
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.registerPairCarDestination
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.registerInputVinGuideNavigation
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.registerNonConnectedVerifyDestination
import garage.factoryreset.registerClassicSpaFactoryReset

fun FragmentRegistry.installGarageModules() {
    registerCarSelectionDestination()
    registerCarSwitchDestination()
    registerCarSwitchBottomSheetDestination()
    // registerConnectedCarsDestination comes from the garagescreen package.
    registerConnectedCarsDestination()
    registerManageDriversDestination()
    registerRemoveDriverDestination()
    registerInviteWelcome()
    registerManageCarScreen()
    registerRemoveCarDestination()
    registerRemoveCarOverview()
    // Alias of endownership.removecarconfirm's registerDestination.
    removeCarConfirmRoutesRegisterDestination()
    // Alias of endownership.factoryreset's registerFactoryResetDestination, which is separate from
    // registerFactoryResetGuide and registerClassicSpaFactoryReset further down.
    factoryResetNavigationRegisterFactoryResetDestination()
    // registerEndOwnershipSurveyScreen is the endownership.survey package's
    // registerTellUsWhyYouLeaving.
    registerEndOwnershipSurveyScreen()
    // Alias of invites.acceptresult's registerDestination.
    registerAcceptInviteResultDestination()
    registerRemoveCarSuccessDestination()
    // declareNavigation is imported unaliased from the codriverremovecar package.
    declareNavigation()
    // The icup factory reset guide registers its initial step here and its second step next, from
    // the sibling packages initial and second.
    factoryResetGuideIcupInitialNavigationRegisterDestination()
    registerFactoryResetGuideIcupSecondDestination()
    // registerScreenDestination and registerBottomSheetDestination both come from
    // invites.invitecodriver.
    registerScreenDestination()
    registerBottomSheetDestination()
    registerInviteQRCodeRoute()
    // Alias of experimental.selectvin's registerDestination.
    registerSelectVinDestination()
    // From here through the huanfu call, every registration comes from lantetra.ui packages.
    // Several are aliased because they share the name registerDestination.
    registerFirstTimePairingDestination()
    registerClaimOwnershipNavigation()
    // accountLinkingNavigationRegisterDestination is lantetra.ui.codriver's registerDestination.
    accountLinkingNavigationRegisterDestination()
    registerScanCodeGuideScreen()
    registerConnectWithoutInviteDestination()
    registerPreparePairingNavigation()
    registerLinkingWizardDestination()
    registerContactSupportDestination()
    // Alias of lantetra.ui.classic.ownerexists' registerDestination.
    classicAccountLinkingNavigationRegisterDestination()
    // Unqualified registerDestinations resolves to the lantetra classic notsupported package;
    // a second import of that name would make this call ambiguous.
    registerDestinations()
    registerMcaLinkingWizardDestination()
    registerQrScannerSheetDestination()
    registerOwnerAccountLinkingGuideDestination()
    huanfuConnectWithoutInviteNavigationRegisterHuanfuConnectWithoutInvite()
    // From here to registerNonConnectedVerifyDestination, the calls come from the vinscanner
    // package and the addcar packages.
    registerVinScannerScreen()
    registerPairCarDestination()
    // Called on PairCarModalNavigation with the registry passed explicitly, unlike the calls
    // around it.
    PairCarModalNavigation.registerPairCarModal(this)
    // Alias of addcar.inputnickname's registerScreen.
    registerInputNicknameScreen()
    registerInputVinGuideNavigation()
    // installPairingModules calls this same imported function too, so running both installers on
    // one registry calls it twice.
    registerNonConnectedVerifyDestination()
    // verifyGuideDestinationsRegisterDestinations is app.raldetec's registerDestinations.
    verifyGuideDestinationsRegisterDestinations()
    registerFactoryResetGuide()
    // registerClassicSpaFactoryReset comes from the garage.factoryreset package, not from
    // car.garage.ui.
    registerClassicSpaFactoryReset()
    // Alias of factoryresetguide.classicmca's registerDestination; the icup guide steps were
    // registered earlier.
    classicMcaNavigationRegisterDestination()
}
