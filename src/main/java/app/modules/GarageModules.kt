package app.modules

import Uo.FragmentRegistry
import app.raldetec.VerifyGuideDestinations
import com.galrebex.car.garage.ui.carswitch.registerCarSelectionDestination
import com.galrebex.car.garage.ui.carswitch.registerCarSwitchBottomSheetDestination
import com.galrebex.car.garage.ui.carswitch.registerCarSwitchDestination
import com.galrebex.car.garage.ui.endownership.factoryreset.FactoryResetNavigation
import com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca.ClassicMcaNavigation
import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.FactoryResetGuideIcupInitialNavigation
import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second.registerFactoryResetGuideIcupSecondDestination
import com.galrebex.car.garage.ui.endownership.factoryresetguide.registerFactoryResetGuide
import com.galrebex.car.garage.ui.endownership.removecar.registerRemoveCarDestination
import com.galrebex.car.garage.ui.endownership.removecaroverview.registerRemoveCarOverview
import com.galrebex.car.garage.ui.endownership.removecarconfirm.RemoveCarConfirmRoutes
import com.galrebex.car.garage.ui.endownership.survey.registerEndOwnershipSurveyScreen
import com.galrebex.car.garage.ui.codriverremovecar.declareNavigation
import com.galrebex.car.garage.ui.experimental.selectvin.registerSelectVinDestination
import com.galrebex.car.garage.ui.garagescreen.registerConnectedCarsDestination
import com.galrebex.car.garage.ui.invites.acceptresult.registerAcceptInviteResultDestination
import com.galrebex.car.garage.ui.invites.invitecodriver.registerBottomSheetDestination
import com.galrebex.car.garage.ui.invites.invitecodriver.registerScreenDestination
import com.galrebex.car.garage.ui.invites.inviteqrcode.registerInviteQRCodeRoute
import com.galrebex.car.garage.ui.invites.welcome.registerInviteWelcome
import com.galrebex.car.garage.ui.managecar.registerManageCarScreen
import com.galrebex.car.garage.ui.managedrivers.registerManageDriversDestination
import com.galrebex.car.garage.ui.removecarsuccess.registerRemoveCarSuccessDestination
import com.galrebex.car.garage.ui.vinscanner.registerVinScannerScreen
import com.galrebex.lantetra.ui.claimownership.registerClaimOwnershipNavigation
import com.galrebex.lantetra.ui.classic.contactsupport.registerContactSupportDestination
import com.galrebex.lantetra.ui.classic.linkingwizard.registerLinkingWizardDestination
import com.galrebex.lantetra.ui.classic.mcalinkingwizard.registerMcaLinkingWizardDestination
import com.galrebex.lantetra.ui.classic.notsupported.registerDestinations
import com.galrebex.lantetra.ui.classic.ownerexists.ClassicAccountLinkingNavigation
import com.galrebex.lantetra.ui.classic.preparepairing.registerPreparePairingNavigation
import com.galrebex.lantetra.ui.codriver.AccountLinkingNavigation
import com.galrebex.lantetra.ui.connectwithoutinvite.registerConnectWithoutInviteDestination
import com.galrebex.lantetra.ui.firsttime.registerFirstTimePairingDestination
import com.galrebex.lantetra.ui.huanfuconnectwithoutinvite.HuanfuConnectWithoutInviteNavigation
import com.galrebex.lantetra.ui.qrscannersheet.registerQrScannerSheetDestination
import com.galrebex.lantetra.ui.scancode.registerScanCodeGuideScreen
import com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide.registerOwnerAccountLinkingGuideDestination
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname.registerInputNicknameScreen
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PairCarModalNavigation
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.registerPairCarDestination
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.registerInputVinGuideNavigation
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.registerNonConnectedVerifyDestination
import garage.factoryreset.registerClassicSpaFactoryReset

/**
 * Registers car switching, driver and car management, invites, end of ownership, factory reset,
 * pairing guides and VIN entry, all into one registry.
 */
fun installGarageModules(registry: FragmentRegistry) {
    // The first four calls set up car selection and switching, including its bottom sheet variant.
    registerCarSelectionDestination(registry)
    registerCarSwitchDestination(registry)
    registerCarSwitchBottomSheetDestination(registry)
    registerConnectedCarsDestination(registry)
    registerManageDriversDestination(registry)
    // Invite registrations are spread out: this one, registerAcceptInviteResultDestination, then
    // the co-driver screen and bottom sheet and the QR code route further down.
    registerInviteWelcome(registry)
    registerManageCarScreen(registry)
    registerRemoveCarDestination(registry)
    registerRemoveCarOverview(registry)
    RemoveCarConfirmRoutes.registerDestination(registry)
    // Factory reset is split across FactoryResetNavigation, the two icup guide steps,
    // registerFactoryResetGuide, registerClassicSpaFactoryReset and ClassicMcaNavigation near the
    // end.
    FactoryResetNavigation.registerFactoryResetDestination(registry)
    registerEndOwnershipSurveyScreen(registry)
    registerAcceptInviteResultDestination(registry)
    registerRemoveCarSuccessDestination(registry)
    declareNavigation(registry)
    FactoryResetGuideIcupInitialNavigation.registerDestination(registry)
    registerFactoryResetGuideIcupSecondDestination(registry)
    // This and registerBottomSheetDestination are the co-driver invite ones, resolved by their
    // invitecodriver imports.
    registerScreenDestination(registry)
    registerBottomSheetDestination(registry)
    registerInviteQRCodeRoute(registry)
    registerSelectVinDestination(registry)
    registerFirstTimePairingDestination(registry)
    registerClaimOwnershipNavigation(registry)
    AccountLinkingNavigation.registerDestination(registry)
    registerScanCodeGuideScreen(registry)
    registerConnectWithoutInviteDestination(registry)
    registerPreparePairingNavigation(registry)
    registerLinkingWizardDestination(registry)
    registerContactSupportDestination(registry)
    ClassicAccountLinkingNavigation.registerDestination(registry)
    // Unqualified registerDestinations resolves to the lantetra classic notsupported package;
    // a second import of that name would make this call ambiguous.
    registerDestinations(registry)
    registerMcaLinkingWizardDestination(registry)
    registerQrScannerSheetDestination(registry)
    registerOwnerAccountLinkingGuideDestination(registry)
    HuanfuConnectWithoutInviteNavigation.registerHuanfuConnectWithoutInvite(registry)
    registerVinScannerScreen(registry)
    registerPairCarDestination(registry)
    PairCarModalNavigation.registerPairCarModal(registry)
    registerInputNicknameScreen(registry)
    registerInputVinGuideNavigation(registry)
    // Also called from installPairingModules, so running both installers on one registry calls it
    // twice for that registry.
    registerNonConnectedVerifyDestination(registry)
    VerifyGuideDestinations.registerDestinations(registry)
    registerFactoryResetGuide(registry)
    registerClassicSpaFactoryReset(registry)
    ClassicMcaNavigation.registerDestination(registry)
}
