/*
 * Runs the add-car VIN screen. A VIN comes from the constructor argument, a stored NorviVio, a
 * car-list selection or a scan. It passes a format check, then a paired-vehicle lookup, then a
 * car-information fetch whose result is cached together with matching VehicleCreationAttributes.
 * Next reads that cache, starts vehicle creation and routes to a screen by remote control type or
 * account-link options. The Mock environment swaps the remote fetch for fixed data. A start
 * counter decides in onResume whether to offer a cancellation survey.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.mvpvm.VocPresenter
import app.flow.FlowSupplier
import kotlinx.coroutines.Job
import app.logging.debug
import brisavo.VehicleCreationAttributes
import app.norvivio.NorviVio
import selectedcar.VinSelected
import app.session.VehicleRemover
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.domain.vehicle.GetVehicleByVinUseCase
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VehicleAlreadyPaired
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinConfigurationError
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.VehicleCreationUseCase
import ui.support.UiState
import app.vin.PairedStateCheck
import app.vin.VinFormatValidator

class InputVinPresenter(
    viewData: InputVinViewModel,
    navigation: InputVinNavigation,
    private val analytics: PairingVinAnalytics,
    private val validateVinUseCase: VinFormatValidator,
    private val getLimitedCarInformationUseCase: suspend (vin: String) -> Result<LimitedCarInformation>,
    private val isIncompletePairingUseCase: PairedStateCheck,
    private val startVehicleCreationUseCase: VehicleCreationUseCase,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val getCarLeftSideImageUseCase: CarLeftSideImageUseCase,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val inputVinErrorHandler: PairingErrorHandler,
    private val vin: String?,
    private val getPairedVehicleUseCase: GetVehicleByVinUseCase,
    private val getNorviVioUseCase: suspend () -> Result<NorviVio?>,
    private val saveVinUseCase: suspend (norviVio: NorviVio) -> Result<Unit>,
    private val supportsNorviVioInInputVin: HasConfigurationChecker,
    private val supportsSelectableVinInInputVin: HasConfigurationChecker,
    private val supportsIcupParingCancelSurvey: HasConfigurationChecker,
    private val supportsScanVin: HasConfigurationChecker,
    private val supportsEX30AppRedirect: HasConfigurationChecker,
    private val getCarListEventsFlowUseCase: FlowSupplier,
) :
    VocPresenter<InputVinViewModel>(viewData, navigation) {
    /**
     * Kept as a typed property because the constructor parameter is otherwise only handed to the
     * superclass, and this class calls InputVinNavigation-specific methods.
     */
    private val navigation: InputVinNavigation = navigation
    /**
     * Set when an ICUP pairing is opened and cleared on every onResume, so the survey check only
     * sees a pairing started since the last resume.
     */
    private var pairingStarted: PririNoStarted? = null
    /**
     * Counts ICUP pairing starts for the life of this presenter and is never reset.
     */
    private var pairingStartCount = 0

    private data class PririNoStarted(val vin: String)

    /**
     * Cached verification result for the current VIN; null means Next shows a configuration error
     * instead of continuing.
     */
    private var limitedCarInformation: LimitedCarInformation? = null
    /**
     * Holds the car-list event subscription, despite its name, so it can be cancelled before
     * resubscribing and in stopWork.
     */
    private var verificationJob: Job? = null
    /**
     * Only assigned in handleVinVerified. It is read safely only because limitedCarInformation is
     * set after it there, and Next needs that cache to be non-null.
     */
    private lateinit var vehicleCreationAttributes: VehicleCreationAttributes

    override fun start() {
        super.start()
        analytics.trackScreenView()
        observeCarListEvents()
        // A non-empty constructor VIN is written before the NorviVio lookup launches, so it takes
        // priority over the stored value.
        vin?.run {
            if (isNotEmpty()) {
                viewModel.vinText.value = this
            }
        }
        if (supportsNorviVioInInputVin()) {
            launchUnit {
                // The check runs inside the coroutine, so a VIN typed or prefilled before it runs
                // is not overwritten; a failed lookup leaves the field untouched, while a null
                // NorviVio writes an empty string.
                if (viewModel.vinText.value.orEmpty().isNotEmpty()) {
                    return@launchUnit
                }
                getNorviVioUseCase()
                    .onSuccess { norviVio -> viewModel.vinText.value = norviVio?.vin ?: "" }
            }
        }
    }

    private fun observeCarListEvents() {
        // The keyboard is only shown when VINs can also be picked from the car list.
        viewModel.keyboardVisible.value = supportsSelectableVinInInputVin()
        if (supportsSelectableVinInInputVin()) {
            // Cancelling first keeps a repeated start from stacking a second subscription on the
            // same flow.
            verificationJob?.cancel()
            verificationJob = observe(getCarListEventsFlowUseCase()) {
                // Other car-list events are ignored; a selected VIN replaces the text and restarts
                // validation.
                if (it is VinSelected) {
                    onVinSelected(it.vin)
                }
            }
        }
    }

    private fun onVinSelected(vin: String) {
        viewModel.vinText.value = vin
        resetCarInformation()
    }

    fun isScanVinSupported(): Boolean {
        return supportsScanVin()
    }

    override fun stopWork() {
        super.stopWork()
        verificationJob?.cancel()
    }

    fun onNextButtonClick() {
        // Analytics gets null and false when no information is cached yet.
        launchUnit {
            analytics.trackNextTapped(
                limitedCarInformation?.deprecatedRemoteControlType,
                limitedCarInformation?.supportsAccountLinking ?: false
            )
            // In Mock, the pairing dialog opens directly with the VIN and pairing flag, skipping
            // the incomplete-pairing check and vehicle creation.
            if (getSelectedEnvironmentUseCase() == Environment.Mock) {
                navigation.showPairingDialog(
                    vin = viewModel.vinText.value.orEmpty(),
                    hasAnyPairing = limitedCarInformation?.hasAnyPairing ?: false
                )
            } else {
                checkPairingStatus()
            }
        }
    }

    fun validateAndProceed() {
        // An empty VIN does nothing: no validation, no loading state.
        if (viewModel.vinText.value.orEmpty().isNotEmpty())
            validateVinFormatAndContinue(
                whenValid = {
                    checkVehicleExistence()
                },
                whenInvalid = {
                    analytics.trackInvalidVin()
                    viewModel.setVinInputCompleted(true)
                }
            )
    }

    /**
     * Both callbacks run inside the launched coroutine after the validation result is published to
     * the view model. An earlier pairing error is cleared first, so a stale message never sits
     * next to a new result.
     */
    private fun validateVinFormatAndContinue(
        whenValid: () -> Unit = {},
        whenInvalid: () -> Unit = {}
    ) {
        launchUnit {
            viewModel.clearPairingError()
            viewModel.applyLoadingStatus(UiState.Loading)
            when (val validation = validateVinUseCase(viewModel.vinText.value.orEmpty())) {
                VinFormatValidation.VALID -> {
                    viewModel.setVinFormatValidation(validation)
                    whenValid()
                }

                else -> {
                    viewModel.setVinFormatValidation(validation)
                    whenInvalid()
                }
            }
        }
    }

    private fun checkVehicleExistence() {
        launchUnit {
            debug(TAG, "checking vehicle existence")
            // A successful lookup means this account already has the VIN. Accepting switches to
            // that vehicle, and cancelling shows the already-paired error.
            val existResult = getPairedVehicleUseCase(viewModel.vinText.value.orEmpty())
            if (existResult.isSuccess) {
                debug(TAG, "paired vehicle with the vin exists")
                inputVinErrorHandler.createAcceptDialog(
                    onAccept = ::onAlreadyPairedCarPositiveButtonClick,
                    onCancel = ::vehicleExistsError
                )
            }

            // Only a failed lookup continues. The image load and verify launch separate
            // coroutines, so the image may arrive before or after the car information.
            existResult.exceptionOrNull()?.let {
                debug(TAG, "paired vehicle with the vin does not exist")
                loadCarImage()
                verify()
            }
        }
    }

    fun getLimitedCarInformation(): LimitedCarInformation? {
        return limitedCarInformation
    }

    /**
     * Dropping the cache first means Next falls back to the configuration error until the new VIN
     * finishes verify.
     */
    fun resetCarInformation() {
        limitedCarInformation = null
        viewModel.setVinInputCompleted(false)
        validateVinFormatAndContinue(
            whenValid = {
                checkVehicleExistence()
            }
        )
    }

    private fun verify() {
        launchUnit {
            debug(TAG, "verify vin start")
            viewModel.setLoadingStatus(UiState.Loading)
            viewModel.setVinInputCompleted(true)
            // Mock uses fixed information built from the typed VIN, so the flow continues without
            // a network call.
            if (getSelectedEnvironmentUseCase() == Environment.Mock) {
                handleVinVerified(createMockCarInformation())
                return@launchUnit
            }
            // The VIN is captured before the request. If the user edits the field meanwhile, for
            // example from A to B, the reply for A is discarded. A failure is reported whatever
            // the current text is.
            val requestedVin = viewModel.vinText.value.orEmpty()
            getLimitedCarInformationUseCase(requestedVin)
                .onSuccess {
                    debug(TAG, "vin verification success with car information")
                    if (requestedVin == viewModel.vinText.value.orEmpty()) handleVinVerified(it)
                }
                .onFailure {
                    debug(TAG, "vin verification error with car information")
                    handleVerifyError(it)
                }
        }
    }

    private fun handleVinVerified(carInformation: LimitedCarInformation) {
        launchUnit {
            // isEX30 is true only for the HUANFU remote control type.
            analytics.trackVinValidation(isEX30 = carInformation.remoteControlType == RemoteControlType.HUANFU)
            if (supportsNorviVioInInputVin()) {
                val norviVio = NorviVio(
                    vin = carInformation.vin,
                    description = "${carInformation.modelName} ${carInformation.modelYear}"
                )
                // With a verified VIN, the description reads model name then year, for example
                // "XC40 2021". The save result is not checked.
                saveVinUseCase(norviVio)
            }
            // Expects the year as digits: toInt throws on anything else, before the attributes or
            // cache are set.
            val modelYear =  carInformation.modelYear.toInt()
            val modelName = carInformation.modelName

            vehicleCreationAttributes =
                VehicleCreationAttributes(
                    vin = carInformation.vin,
                    vehicleType = carInformation.remoteControlType.toVehicleType(),
                    modelYear = modelYear,
                    modelDescription = modelName,
                    market = carInformation.market
                )
            // Stored only after the creation attributes for this VIN are assigned, so Next reads
            // attributes that match it.
            setLimitedCarInformation(carInformation)
            setModelAndYear(modelName, modelYear)
            viewModel.setLoadingStatusValue(UiState.Done)
        }
    }

    private fun loadCarImage() {
        launchUnit {
            getCarLeftSideImageUseCase(viewModel.vinText.value.orEmpty())
                .onSuccess {
                    viewModel.setImageUrl(it)
                }.onFailure {
                    debug(TAG, "error fetching car image: $it")
                }
        }
    }

    fun createMockCarInformation(): LimitedCarInformation {
        return LimitedCarInformation(
            vin = viewModel.vinText.value.orEmpty(),
            hasOwner = false,
            market = "SE",
            modelYear = "2021",
            modelName = "XC40",
            remoteControlType = RemoteControlType.ICUP,
            deprecatedRemoteControlType = RemoteControlType.ICUP,
            hasAnyPairing = false,
            supportsAccountLinking = false,
            accountLinkCreationOptions = listOf(
                AccountLinkCreationOptions.NONE
            )
        )
    }

    private fun handleLimitedCarInformation(limitedCarInformation: LimitedCarInformation) {
        launchUnit {
            // A failed incomplete-pairing check counts as false, so openPririNo then gets
            // isLegacyVehicle = false.
            val pairingStatusResult = isIncompletePairingUseCase(limitedCarInformation.vin)

            val isIncompletePairing =
                pairingStatusResult.getOrNull() ?: false
            // The busy flag is cleared before creation starts; creation failure reports through
            // handleError.
            hideLoading()

            // Type and market are refreshed from the information being acted on; vin, year and
            // description keep the values set at verify time.
            val updatedVehicleCreationAttributes = vehicleCreationAttributes.copy(
                vehicleType = limitedCarInformation.remoteControlType.toVehicleType(),
                market = limitedCarInformation.market
            )

            startVehicleCreation(
                updatedVehicleCreationAttributes,
            ) {
                // Account-linking support overrides the remote control type, and routing goes by
                // the listed options instead.
                if (limitedCarInformation.supportsAccountLinking) {
                    routeCarInformation(limitedCarInformation)
                } else {
                    when (limitedCarInformation.remoteControlType) {
                        // NONE goes through startVehicleCreationFlow, which runs its own creation
                        // call with the stored attributes and then opens the nickname step.
                        RemoteControlType.NONE -> startVehicleCreationFlow()
                        RemoteControlType.CLASSIC -> {
                            navigation.openAccountLinkingNotSupported()
                            analytics.trackUnsupportedReason("Non migrated classic car")
                        }

                        RemoteControlType.ICUP -> {
                            if (limitedCarInformation.hasAnyPairing) {
                                analytics.trackPreviousPairingsDetected()
                            }
                            // The start is recorded before navigating, so the next onResume can
                            // see it.
                            startPririNo(viewModel.vinText.value.orEmpty())
                            navigation.openPririNo(
                                vin = viewModel.vinText.value.orEmpty(),
                                isLegacyVehicle = isIncompletePairing,
                                limitedCarInformation.hasAnyPairing
                            )
                        }

                        RemoteControlType.HUANFU -> {
                            analytics.trackEx30NextTapped()
                            navigation.openLanding()
                        }

                        // Without account-linking support this type leads nowhere; loading is
                        // already hidden.
                        RemoteControlType.ACCOUNT_LINKING -> {}
                    }
                }
            }
        }
    }

    private fun onAlreadyPairedCarPositiveButtonClick() {
        launchUnit {
            // The use case is called with the VIN, and success closes the whole add-car flow. On
            // failure, the error handler's retry calls this method again, as many times as the
            // user retries.
            selectAppModeByIdUseCase(viewModel.vinText.value.orEmpty())
                .onFailure {
                    handleVinError(it)
                }
                .onSuccess {
                    navigation.closeFlow()
                }
        }
    }

    fun setLimitedCarInformation(limitedCarInformation: LimitedCarInformation?) {
        this.limitedCarInformation = limitedCarInformation
    }

    /**
     * The vehicle name is only shown when both parts are present; otherwise the current value
     * stays.
     */
    fun setModelAndYear(
        modelName: String?,
        modelYear: Int?
    ) {
        if (modelName != null && modelYear != null) {
            viewModel.setVehicleName(modelYear, modelName)
        }
    }

    fun onHelpClick() {
        navigation.openSelectVin()
    }

    fun onCloseClick() {
        navigation.close()
    }

    fun startScanVin() {
        analytics.trackScanVinTapped()
        // The scanned VIN arrives asynchronously through the navigation callback.
        navigation.requestVinResult {
            handleScannedVin(it)
        }
    }

    /**
     * onSuccess runs inside the coroutine only after the use case succeeds. Failures hide loading
     * and go to the car-creation error reporter instead.
     */
    fun startVehicleCreation(
        vehicleCreationAttributes: VehicleCreationAttributes,
        onSuccess: () -> Unit
    ) {
        launchUnit {
            startVehicleCreationUseCase.execute(vehicleCreationAttributes)
                .onSuccess { onSuccess() }
                .onFailure {
                    handleError(it)
                }
        }
    }

    fun startVehicleCreationFlow() {
        showLoading()
        // This local copy shadows the property. The callback then reads the property explicitly
        // through this, so a VIN verified before creation ends would be the one opened.
        val vehicleCreationAttributes = vehicleCreationAttributes
        startVehicleCreation(vehicleCreationAttributes) {
            hideLoading()
            navigateWithVin(this.vehicleCreationAttributes.vin)
        }
    }

    private fun startPririNo(vin: String) {
        pairingStarted = PririNoStarted(vin = viewModel.vinText.value.orEmpty())
        pairingStartCount += 1
    }

    override fun onResume() {
        super.onResume()
        // The cancellation survey is offered for every third started pairing
        if (supportsIcupParingCancelSurvey() && pairingStartCount % 3 == 1) {
            pairingStarted?.let { navigation.openCancellationSurvey(vin = it.vin) }
        }
        // Cleared on every resume, so the survey is offered at most once per started pairing, and
        // only on the first return.
        pairingStarted = null
    }

    private fun checkPairingStatus() {
        launchUnit {
            showLoading()
            // A null cache means verify never succeeded for the current VIN, or it was reset
            // since.
            getLimitedCarInformation()?.also {
                handleLimitedCarInformation(it)
            } ?: run {
                showConfigurationError()
            }
        }
    }

    /**
     * Checks run in a fixed precedence, and the first matching option wins. For example, options
     * [CONTACT_DEALER, SCAN_QR_CODE_SPA2_ANDROID] with hasOwner false open the SPA2 QR scan,
     * because SPA2 is checked before contact-dealer. For most options, hasOwner switches between a
     * guide and a direct scan or claim screen.
     */
    fun routeCarInformation(limitedCarInformation: LimitedCarInformation) {
        if (
            hasScanQrCodeSpaCmaSensusOption(limitedCarInformation) ||
            hasScanQrCodeMcaSensusOption(limitedCarInformation)
        ) {
            // For the Sensus options, the MCA flag tells the owner and guide screens which variant
            // applies, even when only the SPA CMA one matched.
            if (limitedCarInformation.hasOwner) {
                navigation.openOwnerExists(
                    limitedCarInformation.market,
                    hasScanQrCodeMcaSensusOption(limitedCarInformation)
                )
                return
            } else {
                navigation.openConnectAppGuide(
                    limitedCarInformation.market,
                    hasScanQrCodeMcaSensusOption(limitedCarInformation)
                )
                return
            }
        }
        if (hasScanQrCodeSpaCmaOption(limitedCarInformation)) {
            if (limitedCarInformation.hasOwner) {
                navigation.openScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)
                return
            } else {
                navigation.openScanQrSpaCma()
                return
            }
        }
        if (hasScanQrCodeSpa2Option(limitedCarInformation)) {
            if (limitedCarInformation.hasOwner) {
                navigation.openScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID)
                return
            } else {
                navigation.openScanQrSpa2()
                return
            }
        }
        if (hasSpa2LoginOption(limitedCarInformation)) {
            if (limitedCarInformation.hasOwner) {
                navigation.openScanCodeGuide(AccountLinkCreationOptions.SPA2_ANDROID_LOGIN)
                return
            } else {
                navigation.openClaimRaldeTec()
                return
            }
        }
        if (hasScanQrCodeGeelyOption(limitedCarInformation)) {
            // The EX30 redirect, when enabled, takes precedence over the owner split for Geely.
            if (supportsEX30AppRedirect()) {
                analytics.trackEx30NextTapped()
                navigation.openLanding()
                return
            }

            if (limitedCarInformation.hasOwner) {
                navigation.openScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID)
                return
            } else {
                navigation.openScanQrGeely()
                return
            }
        }
        if (hasAskOwnerForInviteOption(limitedCarInformation)) {
            navigation.openScanCodeGuide(accountLinkCreationOptions = AccountLinkCreationOptions.ASK_OWNER_FOR_INVITE)
            return
        }
        if (hasContactDealerOption(limitedCarInformation)) {
            navigation.openContactSupport()
            return
        }
        // Reached only when no known option matched; the option list is sent to analytics as the
        // reason.
        analytics.trackUnsupportedReason(describeLimitedCarOptions(limitedCarInformation))
        navigation.openAccountLinkingNotSupported()
    }

    /**
     * Joins each option's string form with ", ". An empty list yields "No available options".
     */
    fun describeLimitedCarOptions(limitedCarInformation: LimitedCarInformation) =
        limitedCarInformation.accountLinkCreationOptions.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ", ") ?: "No available options"

    /**
     * Used as an expression, so every RemoteControlType must have a branch; ICUP maps to VOCMO and
     * CLASSIC to TSP.
     */
    private fun RemoteControlType.toVehicleType(): VehicleType =
        when (this) {
            RemoteControlType.NONE -> VehicleType.NON_CONNECTED
            RemoteControlType.CLASSIC -> VehicleType.TSP
            RemoteControlType.ICUP -> VehicleType.VOCMO
            RemoteControlType.ACCOUNT_LINKING -> VehicleType.ACCOUNT_LINKING
            RemoteControlType.HUANFU -> VehicleType.HUANFU
        }

    fun hasScanQrCodeSpaCmaOption(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)
    }

    fun hasScanQrCodeSpaCmaSensusOption(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_SENSUS)
    }

    fun hasScanQrCodeSpa2Option(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID)
    }

    fun hasScanQrCodeMcaSensusOption(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS)
    }

    fun hasSpa2LoginOption(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.SPA2_ANDROID_LOGIN)
    }

    fun hasContactDealerOption(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.CONTACT_DEALER)
    }

    fun hasScanQrCodeGeelyOption(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID)
    }

    fun hasAskOwnerForInviteOption(limitedCarInformation: LimitedCarInformation): Boolean {
        return limitedCarInformation.accountLinkCreationOptions
            .contains(AccountLinkCreationOptions.ASK_OWNER_FOR_INVITE)
    }

    fun handleScannedVin(vin: String) {
        // The scanned value is stored separately as well as replacing the text. It is marked
        // incomplete before revalidation runs the existence check.
        viewModel.scannedVin.value = vin
        viewModel.setVinInputCompleted(false)
        viewModel.vinText.value = vin
        validateVinFormatAndContinue(
            whenValid = { checkVehicleExistence() }
        )
    }

    /**
     * The load error is set alongside the idle status; the pairing error is left as is.
     */
    private fun handleVerifyError(throwable: Throwable) {
        analytics.trackInfoFetchError(throwable = throwable)
        viewModel.setLoadError(VinConfigurationError.Invalid())
        hideLoading()
        showInvalidVinError()
    }

    private fun handleVinError(error: Throwable) {
        inputVinErrorHandler.reportVehicleSelectionError(
            error = error,
            onRetry = {
                onAlreadyPairedCarPositiveButtonClick()
            }
        )
    }

    private fun showLoading() {
        viewModel.setBusy(true)
    }

    private fun hideLoading() {
        viewModel.setBusy(false)
    }

    /**
     * Sets only the idle status; the error text comes from whatever the caller set on the view
     * model.
     */
    fun showInvalidVinError() {
        viewModel.setLoadingStatusValue(UiState.Idle)
    }

    fun showInvalidConfiguration() {
        viewModel.setLoadingStatusValue(UiState.Idle)
        viewModel.setPairingError(VinConfigurationError.Invalid())
    }

    /**
     * Used when Next finds no cached information; it clears busy and shows an
     * invalid-configuration pairing error.
     */
    private fun showConfigurationError() {
        hideLoading()
        showInvalidConfiguration()
    }

    private fun handleError(error: Throwable) {
        hideLoading()
        inputVinErrorHandler.reportCarCreationError(error = error)
    }

    /**
     * Cancel path of the already-paired dialog; it clears busy and loading before showing the
     * error.
     */
    private fun vehicleExistsError() {
        viewModel.setBusy(false)
        viewModel.setLoadingStatusValue(
            UiState.Idle
        )
        viewModel.setPairingError(VehicleAlreadyPaired)
    }

    fun navigateWithVin(vin: String) {
        navigation.openInputNickname(vin)
    }

    companion object {
        /**
         * Tag passed to every debug log call in this presenter.
         */
        private const val TAG = "InputVinPresenter"
    }
}
