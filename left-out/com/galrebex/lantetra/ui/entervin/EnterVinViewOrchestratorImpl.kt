/*
 * Runs the VIN entry step of car pairing: it takes a VIN from the caller, from a saved record,
 * from typing or from the scanner, checks its format, then checks for an existing manageable car
 * or fetches limited car information from the server. Each step runs in its own coroutine, and
 * each one reads the current VIN from presentable instead of taking it as an argument. Verified
 * information is kept in carInformation and saved through saveVinUseCase. When continue is
 * clicked, that stored information decides the navigation target: it goes by the isSupported flag,
 * the remote control type and the account link flags. Pairing starts are counted so that onResume
 * can open a cancellation survey.
 */
package com.galrebex.lantetra.ui.entervin

import observability.Observability
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.IsIncompletePairingUseCase
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.lantetra.ui.entervin.domain.VinFormatValidation
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import carinformation2.LimitedCarInformation
import appmode.SelectAppModeByIdUseCase
import norvivio.NorviVio
import vinvalidation.ValidateVinUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Drives the VIN entry step of the car pairing flow.
 * It validates the entered (or scanned) VIN, looks up the car and routes the user
 * according to the car's remote control type and account link options.
 */
internal class EnterVinViewOrchestratorImpl(

    private val presentable: EnterVinViewData.EnterVinViewActions,

    private val navigation: EnterVinViewNavigation,

    private val analytics: TripSummary,

    /** Provided VIN to prefill. */
    private val providedVin: String?,

    private val getNorviVioUseCase: suspend () -> Result<NorviVio?>,

    private val saveVinUseCase: suspend (NorviVio) -> Result<Unit>,
    private val supportsIcupParingCancelSurvey: CarToolingSupportFlag,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val isIncompletePairingUseCase: IsIncompletePairingUseCase,
    private val supportsHuanfuAsAccountLinking: CarToolingSupportFlag,
    private val validateVinUseCase: ValidateVinUseCase,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation>,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    private val observability: Observability,

    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    PolicyDetailsContract {

    /**
     * Set by recordPairingStarted when an ICUP pairing is launched, and cleared on every onResume,
     * so a survey can only follow the most recent start.
     */
    private var pairingStarted: PririNoStarted? = null
    /**
     * Never reset, so it counts every ICUP pairing start for the life of this orchestrator.
     */
    private var pairingStartedCount = 0
    /**
     * True only after a scanner result and until the field is emptied; it is reported as the
     * isVinScanned span attribute in verify.
     */
    private var vinScanned = false

    /**
     * Car information retrieved for the current VIN.
     */
    private var carInformation: LimitedCarInformation? = null

    /**
     * A non-empty provided VIN wins over the saved one, and in that case the saved VIN is never
     * fetched.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenStart()

        if (!providedVin.isNullOrEmpty()) {
            presentable.onVinEntered(providedVin)
            validateVinFormatAndContinue(
                whenValid = { checkVehicleExistence() },
            )
        } else {
            getNorviVio()
        }
    }

    /**
     * Clearing carInformation stops onContinueClicked from acting on information fetched for an
     * earlier VIN while the new one is being checked.
     */
    override fun onVinChanged(vin: String) {
        presentable.onVinEntered(vin)
        carInformation = null
        if (vin.isEmpty()) {
            vinScanned = false
        }

        validateVinFormatAndContinue(
            whenValid = { checkVehicleExistence() },
            whenInvalid = { presentable.onContinue() },
        )
    }

    /**
     * Handles user clicking continue to proceed with the pairing flow.
     */
    override fun onContinueClicked() {
        // The Mock environment skips the routing logic, and ownership defaults to false when no
        // information has been fetched yet.
        analytics.trackContinue(carInformation)
        when {
            getSelectedEnvironmentUseCase() == Environment.Mock -> {
                navigation.navigateToPairing(
                    Vin(presentable.vin),
                    isOwner = carInformation?.isOwnedByUser ?: false,
                )
            }

            else -> handleStoredCarInformation()
        }
    }

    override fun onScanVinClicked() {
        analytics.trackScanVinClicked()
        // The scanner callback goes through applyScannedVin, which marks the VIN as scanned before
        // validation.
        navigation.openVinScanner { vin ->
            applyScannedVin(vin)
        }
    }

    override fun onCarExistsViewCarClick() {
        analytics.trackCarExistsClick()
        presentable.onCreateProfileClicked()
        // The main tab opens only if the app mode for this VIN could be selected, and a failure
        // leaves the user on this screen.
        launch {
            val result = selectAppModeByIdUseCase(presentable.vin)

            if (result.isSuccess) {
                navigation.openMainTab()
            }
        }
    }

    override fun onAddCarClick() {
        analytics.trackAddCarClick()
        presentable.onCreateProfileClicked()
    }

    override fun onVinHelpClicked() {
        analytics.trackVinHelpClicked()
        presentable.onCancel()
    }

    override fun onTalneTecClicked() {
        analytics.trackTalneTecClicked()
        presentable.onLoginClicked()
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBack()
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The survey opens only when the start count leaves remainder 1 modulo 3: after counts 1,
        // 4 and 7 it opens, after 2, 3, 5 and 6 it does not.
        if (supportsIcupParingCancelSurvey() && (pairingStartedCount % 3) == 1) {
            pairingStarted?.let { pairing -> navigation.openCancellationSurvey(pairing.vin) }
        }
        // Cleared whether or not the survey was shown, so returning to the screen a second time
        // never opens it for the same start.
        pairingStarted = null
    }

    private fun getNorviVio() = launch {
        // A VIN that is already present, whether typed or provided, is not overwritten by the
        // saved record, and a null record or a failed fetch does nothing.
        if (presentable.vin.isNotEmpty()) return@launch
        getNorviVioUseCase().onSuccess { saved ->
            val vin = saved?.vin ?: return@onSuccess
            presentable.onVinEntered(vin)
            validateVinFormatAndContinue(
                whenValid = { checkVehicleExistence() },
            )
        }
    }

    /**
     * Checks the VIN format and calls [whenValid], [whenPartiallyValid] or [whenInvalid] accordingly.
     */
    private fun validateVinFormatAndContinue(
        whenValid: () -> Unit = {},
        whenInvalid: () -> Unit = {},
        whenPartiallyValid: () -> Unit = {},
    ) = launch {
        presentable.onSkip()
        when (validateVinUseCase(presentable.vin)) {
            VinFormatValidation.VALID -> whenValid()
            VinFormatValidation.PARTIAL -> whenPartiallyValid()

            VinFormatValidation.INVALID -> {
                analytics.trackInvalidVin()
                whenInvalid()
            }
        }
    }

    /**
     * Checks if a car with the entered VIN already exists, otherwise verifies the VIN.
     */
    private fun checkVehicleExistence() = launch {
        // A failed lookup becomes null here and is handled the same way as having no car, so it
        // goes on to server verification.
        val existingCar = getManageableCarUseCase(presentable.vin).getOrNull()
        // A car that exists but is marked unavailable is verified again instead of being treated
        // as already added.
        if (existingCar != null && existingCar.isUnavailable.not()) {
            analytics.trackVehicleExistence()
            analytics.trackVehicleExistenceFor(existingCar.carName)
            presentable.onScanCodeClicked()
            presentable.onNavigateBack()
        } else {
            verify()
        }
    }

    private fun verify() = launch {
        presentable.onBack()

        // In Mock, the server is never called and fixed information built from the current VIN is
        // used instead.
        if (getSelectedEnvironmentUseCase() == Environment.Mock) {
            handleVinVerified(buildMockCarInformation())
            return@launch
        }

        val span = observability.startSpan("car pairing vin validation on server") {
            attributes.put("isVinScanned", vinScanned)
        }
        // The VIN is captured before the request. A response that arrives after the user changed
        // the field is not applied, but the span still ends.
        val requestedVin = presentable.vin
        getLimitedCarInformationUseCase(requestedVin)
            .onSuccess { info ->
                if (requestedVin == presentable.vin) handleVinVerified(info)
                span.end()
            }.onFailure { error ->
                handleVinError(error)
                span.endWithFailure(error)
            }
    }

    /** Re-validates the entered VIN, if there is one. */
    override fun validateVinIfPresent() {
        if (presentable.vin.isNotEmpty()) {
            validateVinFormatAndContinue(
                whenValid = { checkVehicleExistence() },
                whenInvalid = { presentable.onDismissError() },
                whenPartiallyValid = { presentable.onDismissError() },
            )
        }
    }

    /**
     * Marked unsupported with ICUP control. This only matters for routing, which in Mock is
     * bypassed by onContinueClicked.
     */
    private fun buildMockCarInformation() = LimitedCarInformation(
        vin = presentable.vin,
        isOwnedByUser = true,
        hasExistingOwner = false,
        marketCode = "SE",
        modelName = "XC40",
        modelYear = "2021",
        remoteControlType = RemoteControlType.ICUP,
        pairingType = RemoteControlType.ICUP,
        isSupported = false,
        options = listOf(AccountLinkCreationOptions.NONE),
    )

    private fun handleVinVerified(info: LimitedCarInformation) = launch {
        analytics.trackIsHuanfu(info.remoteControlType == RemoteControlType.HUANFU)
        analytics.trackVinVerified(info)
        setCarInformation(info)
        // The saved name puts the model first, while the displayed name puts the year first: XC40
        // and 2021 are saved as "XC40 2021" and shown as "2021 XC40". The save result is not
        // checked.
        saveVinUseCase(
            NorviVio(
                vin = info.vin,
                name = "${info.modelName} ${info.modelYear}",
            ),
        )
        presentable.onRetry()
        presentable.onCarNameSelected("${info.modelYear} ${info.modelName}")
        // Loaded in a separate coroutine. On failure onCarImageLoaded is never called, and the
        // rest of the verified state stays in place.
        loadCarImage(vin = info.vin, market = info.marketCode)
    }

    private fun loadCarImage(
        vin: String,
        market: String,
    ) = launch {
        getZalveDorGarageUseCase(
            vin,
            market,
        ).onSuccess {
            presentable.onCarImageLoaded(it.carSideHalfLeftUrl.default)
        }
    }

    private fun setCarInformation(info: LimitedCarInformation) {
        carInformation = info
    }

    private fun showVinNotAvailable() {
        presentable.onHelpClicked()
    }

    private fun handleVinError(error: Throwable) {
        // NoSuchElementException is the one error treated as a VIN the server does not know; every
        // other failure is tracked with its cause and takes the onScanVin path.
        if (error is NoSuchElementException) {
            analytics.trackVinNotFound()
            showVinNotAvailable()
        } else {
            analytics.trackVinError(error)
            presentable.onScanVin()
        }
    }

    private fun applyScannedVin(value: String) {
        presentable.onVinEntered(value)
        vinScanned = true
        validateVinFormatAndContinue(
            whenValid = { checkVehicleExistence() },
        )
    }

    companion object {}

    private fun handleStoredCarInformation() {
        // Null here means no verified information exists for the current VIN, for example when
        // continue is clicked before verification finished.
        val info = carInformation
        if (info != null) {
            handleLimitedCarInformation(info)
        } else {
            showVinNotAvailable()
        }
    }

    private fun handleLimitedCarInformation(info: LimitedCarInformation) {
        when {
            // Supported cars are routed by their flags. Unsupported cars are routed only by remote
            // control type, and their flags are ignored.
            info.isSupported -> handleCarInformation(info)

            else -> when (info.remoteControlType) {
                RemoteControlType.HUANFU -> {
                    analytics.trackHuanfuUnsupported()
                    navigation.openLandingEx30()
                }

                RemoteControlType.CLASSIC -> {
                    navigation.openNotSupported()
                    analytics.trackUnsupportedCar("Non migrated classic car")
                }

                RemoteControlType.ICUP ->
                    launch {
                        val incomplete = isIncompletePairingUseCase(info.vin)
                        if (incomplete) {
                            analytics.trackIncompletePairing()
                        }
                        recordPairingStarted()
                        navigation.navigateToPairing(
                            vin = Vin(info.vin),
                            isIncompletePairing = incomplete,
                            isOwner = info.isOwnedByUser,
                        )
                    }

                RemoteControlType.ACCOUNT_LINKING -> {
                }

                RemoteControlType.NONE ->
                    navigation.openNonConnectedDisclaimer(
                        carName = info.modelName,
                        year = info.modelYear,
                    )
            }
        }
    }

    private fun handleCarInformation(info: LimitedCarInformation) {
        // The first matching condition wins, so the order sets priority: a car that is both
        // restricted and SPA CMA goes to handleRestrictedCar, and one that is both SPA CMA and
        // SPA2 goes to handleSpaCmaCar.
        when {
            info.isRestricted || info.isAccountLinkable -> handleRestrictedCar(info)

            info.isSpaCma -> handleSpaCmaCar(info)

            info.isSpa2Scan -> handleSpa2ScanCar(info)

            info.isSpa2 -> handleSpa2Car(info)

            info.isAccountLink -> handleAccountLinkCar(info)

            info.isAskOwnerForInvite ->
                navigation.openScanCodeGuide(AccountLinkCreationOptions.ASK_OWNER_FOR_INVITE)

            info.requiresContactSupport -> navigation.openContactSupport()

            // Options not handled above are reported and shown as not supported
            else -> {
                analytics.trackUnsupportedCar(describeOptions(info))
                navigation.openNotSupported()
            }
        }
    }

    private fun handleRestrictedCar(info: LimitedCarInformation) {
        // An existing owner leads to the owner-exists screen, and otherwise to the connect guide;
        // both receive the account-linkable flag.
        if (info.hasExistingOwner) {
            navigation.openOwnerExists(
                carMarket = info.marketCode,
                isAccountLink = info.isAccountLinkable,
            )
        } else {
            navigation.openConnectAppGuide(info.marketCode, info.isAccountLinkable)
        }
    }

    private fun handleSpaCmaCar(info: LimitedCarInformation) {
        // In this handler and the two SPA2 handlers below, an existing owner leads to the scan
        // code guide with a type-specific option, and otherwise to that type's own first-owner
        // screen.
        if (info.hasExistingOwner) {
            navigation.openScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)
        } else {
            navigation.openScanQrSpaCma()
        }
    }

    private fun handleSpa2ScanCar(info: LimitedCarInformation) {
        if (info.hasExistingOwner) {
            navigation.openScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID)
        } else {
            navigation.openScanQrSpa2Guide()
        }
    }

    private fun handleSpa2Car(info: LimitedCarInformation) {
        if (info.hasExistingOwner) {
            navigation.openScanCodeGuide(AccountLinkCreationOptions.SPA2_ANDROID_LOGIN)
        } else {
            navigation.openClaimRaldeTec()
        }
    }

    private fun handleAccountLinkCar(info: LimitedCarInformation) {
        // With the flag off, account-link cars take the same unsupported path as unsupported
        // HUANFU cars in handleLimitedCarInformation.
        if (supportsHuanfuAsAccountLinking()) {
            if (info.hasExistingOwner) {
                navigation.openScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID)
            } else {
                navigation.openScanQrGeely()
            }
        } else {
            analytics.trackHuanfuUnsupported()
            navigation.openLandingEx30()
        }
    }

    private fun recordPairingStarted() {
        // Stores the VIN from the field, not the VIN from the car information, so the survey
        // receives what the user entered.
        pairingStarted = PririNoStarted(vin = presentable.vin)
        pairingStartedCount += 1
    }

    private fun describeOptions(info: LimitedCarInformation): String {
        // An empty list becomes "No available options", and two options A and B become "A, B".
        return info.options
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")
            ?: "No available options"
    }

    private data class PririNoStarted(val vin: String)
}
