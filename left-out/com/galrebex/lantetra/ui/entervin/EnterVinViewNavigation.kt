/*
 * Routes the enter-VIN screen to its follow-up destinations through a Navigator, but starts
 * pairing through the PririNo entry points instead. Most methods navigate to one destination and
 * pass their arguments through unchanged. The three QR guide methods differ only in their
 * AccountLinkCreationOptions value, and each passes userHasIncompletePairing = false. Back
 * navigation depends on isFromWelcomeScreen and, when that is set, on whether the selectable-cars
 * use case returns any cars. The VIN scanner sends its result back through a bundle listener
 * rather than a return value.
 */
package com.galrebex.lantetra.ui.entervin

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.CarSelectionDestination
import com.galrebex.navigation.destinations.car.garage.NonConnectedCarDisclaimerDestination
import com.galrebex.navigation.destinations.car.garage.experimental.VinScannerDestination
import com.galrebex.navigation.destinations.pririno.IcupCancellationSurveyDestination
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingClaimRaldeTecDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingNotSupportedDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingScanCodeGuideDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingConnectAppGuideDestination
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingOwnerExistsDestination
import com.galrebex.navigation.destinations.lantetra.ClassicContactSupportDestination
import com.galrebex.navigation.destinations.lantetra.VolvoUXOwnerAccountLinkingGuideDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.BackNavigation
import pririno.PririNo
import kotlinx.coroutines.runBlocking
import navigator.Navigator

internal class EnterVinViewNavigation(
    private val navigation: Navigator,
    private val pririNoEntryPoints: PririNo.EntryPoints,
    private val screenName: String,
    private val isFromWelcomeScreen: Boolean,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
) : BackNavigation {
    /**
     * Opens the owner linking guide with the SPA2 QR code option.
     */
    fun openScanQrSpa2Guide() {
        navigation.navigate(
            VolvoUXOwnerAccountLinkingGuideDestination(
                accountLinkCreationOption = AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID,
                userHasIncompletePairing = false,
            ),
        )
    }

    fun openVinScanner(resultHandLer: (String?) -> Unit) {
        // The listener reads the "vin" key from the result bundle; when no VIN is present the
        // handler is not called at all, so callers get no callback in that case.
        navigation.navigateTo(destination = VinScannerDestination) {
            setResultListener { bundle ->
                val vin = bundle.getString("vin")
                if (vin != null) {
                    resultHandLer(vin)
                }
            }
        }
    }

    /**
     * Leaving from the welcome screen goes to car selection only when cars exist; otherwise it is
     * an ordinary back step.
     */
    override fun navigateBack() {
        if (isFromWelcomeScreen) {
            // runBlocking holds the calling thread until the use case finishes, and
            // getOrNull().orEmpty() turns a failed result into an empty list. For example, one car
            // opens CarSelectionDestination with the add option, while a failure or an empty list
            // falls through to plain back navigation.
            val hasExistingGarageCars = runBlocking { getSelectableCarsUseCase().getOrNull().orEmpty() }.isNotEmpty()
            if (hasExistingGarageCars) {
                navigation.navigate(CarSelectionDestination(showAddCarOption = true))
            } else {
                navigation.navigateBack()
            }
        } else {
            navigation.navigateBack()
        }
    }

    fun openClaimRaldeTec() {
        navigation.navigate(
            AccountLinkingClaimRaldeTecDestination,
        )
    }

    fun openNotSupported() {
        navigation.navigate(AccountLinkingNotSupportedDestination)
    }

    /**
     * The option chosen by the caller is passed on as is, unlike the QR guide methods, which fix
     * it.
     */
    fun openScanCodeGuide(accountLinkCreationOption: AccountLinkCreationOptions) {
        navigation.navigate(
            AccountLinkingScanCodeGuideDestination(
                accountLinkCreationOption = accountLinkCreationOption,
            ),
        )
    }

    /**
     * The raw string is wrapped in Vin here, so callers pass a plain string.
     */
    fun openCancellationSurvey(vin: String) {
        navigation.navigate(IcupCancellationSurveyDestination(vin = Vin(vin)))
    }

    /**
     * carMarket and isMca are forwarded, with isMca mapped to isMcaCar; openOwnerExists takes the
     * same pair.
     */
    fun openConnectAppGuide(
        carMarket: String,
        isMca: Boolean,
    ) {
        navigation.navigate(
            ClassicAccountLinkingConnectAppGuideDestination(
                carMarket = carMarket,
                isMcaCar = isMca,
            ),
        )
    }

    fun openOwnerExists(
        carMarket: String,
        isMca: Boolean,
    ) {
        navigation.navigate(
            ClassicAccountLinkingOwnerExistsDestination(
                carMarket = carMarket,
                isMcaCar = isMca,
            ),
        )
    }

    fun openContactSupport() {
        navigation.navigate(ClassicContactSupportDestination)
    }

    fun openMainTab() {
        navigation.navigate(MainTabDestination)
    }

    /**
     * Uses the screenName given at construction, not a value from the caller.
     */
    fun openLandingEx30() {
        navigation.navigate(LandingEX30Destination(screenName = screenName))
    }

    fun openScanQrGeely() {
        navigation.navigate(
            VolvoUXOwnerAccountLinkingGuideDestination(
                accountLinkCreationOption = AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID,
                userHasIncompletePairing = false,
            ),
        )
    }

    fun openScanQrSpaCma() {
        navigation.navigate(
            VolvoUXOwnerAccountLinkingGuideDestination(
                accountLinkCreationOption = AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID,
                userHasIncompletePairing = false,
            ),
        )
    }

    /**
     * The VIN is unwrapped to its string value before it is handed to the entry point.
     */
    fun navigateToPairing(
        vin: Vin,
        isIncompletePairing: Boolean = false,
        isOwner: Boolean = false,
    ) {
        // The pairing entry point opens the pairing screen; an incomplete pairing is resumed there.
        pririNoEntryPoints.startPairing(vin.value, continuePairing = isIncompletePairing)
    }

    /**
     * Model and model year are forwarded as plain strings.
     */
    fun openNonConnectedDisclaimer(
        carModel: String,
        carModelYear: String,
    ) {
        navigation.navigate(
            destination = NonConnectedCarDisclaimerDestination(
                carModel = carModel,
                carModelYear = carModelYear,
            ),
        )
    }
}
