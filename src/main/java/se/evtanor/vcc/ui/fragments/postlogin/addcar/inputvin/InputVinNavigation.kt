package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.InputNicknameDestination
import com.galrebex.navigation.destinations.car.garage.experimental.SelectVinDestination
import com.galrebex.navigation.destinations.car.garage.experimental.VinScannerDestination
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingClaimRaldeTecDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingNotSupportedDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingScanCodeGuideDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingConnectAppGuideDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingOwnerExistsDestination
import com.galrebex.navigation.destinations.lantetra.ClassicContactSupportDestination
import com.galrebex.navigation.destinations.lantetra.VolvoUXOwnerAccountLinkingGuideDestination
import com.galrebex.navigation.destinations.pririno.IcupCancellationSurveyDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import pririno.PririNo

/**
 * Where the add-car VIN screen (InputVinPresenter) leads: the pairing flow, the account-linking
 * guides, the VIN helpers and the nickname step. Closing defers to the injected back navigation.
 */
class InputVinNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val pririNoEntryPoints: PririNo.EntryPoints,
    private val screenName: String,
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }

    /** The car is added: the flow ends on the main tab. */
    fun closeFlow() {
        navigation.navigateTo(MainTabDestination)
    }

    /** The mock environment skips the pairing status check and starts pairing at once. */
    fun showPairingDialog(vin: String, hasAnyPairing: Boolean) {
        pririNoEntryPoints.startPairing(vin)
    }

    /** A legacy (incompletely paired) car resumes its pairing. */
    fun openPririNo(vin: String, isLegacyVehicle: Boolean, hasAnyPairing: Boolean) {
        pririNoEntryPoints.startPairing(vin, continuePairing = isLegacyVehicle)
    }

    fun openCancellationSurvey(vin: String) {
        navigation.navigateTo(IcupCancellationSurveyDestination(vin = Vin(vin)))
    }

    fun openAccountLinkingNotSupported() {
        navigation.navigateTo(AccountLinkingNotSupportedDestination)
    }

    fun openLanding() {
        navigation.navigateTo(LandingEX30Destination(previousStep = screenName))
    }

    fun openOwnerExists(carMarket: String, isMca: Boolean) {
        navigation.navigateTo(ClassicAccountLinkingOwnerExistsDestination(carMarket = carMarket, isMca = isMca))
    }

    fun openConnectAppGuide(carMarket: String, isMca: Boolean) {
        navigation.navigateTo(ClassicAccountLinkingConnectAppGuideDestination(carMarket = carMarket, isMca = isMca))
    }

    fun openScanCodeGuide(accountLinkCreationOptions: AccountLinkCreationOptions) {
        navigation.navigateTo(AccountLinkingScanCodeGuideDestination(accountLinkCreationOptions.toString()))
    }

    fun openScanQrSpaCma() = openOwnerGuide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)

    fun openScanQrSpa2() = openOwnerGuide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID)

    fun openScanQrGeely() = openOwnerGuide(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID)

    fun openClaimRaldeTec() {
        navigation.navigateTo(AccountLinkingClaimRaldeTecDestination)
    }

    fun openContactSupport() {
        navigation.navigateTo(ClassicContactSupportDestination)
    }

    fun openSelectVin() {
        navigation.navigateTo(SelectVinDestination)
    }

    fun openInputNickname(vin: String) {
        navigation.navigateTo(InputNicknameDestination(vin))
    }

    /** Opens the VIN scanner; it returns the scanned VIN under "vin", and only a VIN is handed on. */
    fun requestVinResult(onVin: (String) -> Unit) {
        navigation.navigateTo(VinScannerDestination) {
            argsCallback = { bundle -> bundle.getString("vin")?.let(onVin) }
        }
    }

    /** The owner-guide scan screens: the car has no owner yet, so the user is asked to become it. */
    private fun openOwnerGuide(option: AccountLinkCreationOptions) {
        navigation.navigateTo(
            VolvoUXOwnerAccountLinkingGuideDestination(
                accountLinkingCreationOptions = option,
                carHasOwnerSet = false,
            ),
        )
    }
}
