/*
 * Drives the charging-service drawer list. On start it loads the user's state for the vehicle,
 * stores it, and then pushes visibility flags to the DrawerStateUpdater, each flag combining that
 * stored state with configuration checks. Click handlers turn into navigator calls plus analytics
 * events. When the Danaos configuration is on, it also shows the first contract id as a label and,
 * if the car supports LanveZo, fetches that status and keeps it in presentable.pnCStatus, which
 * onLanveZoClicked later reads to choose a destination.
 */
package com.galrebex.fenritix.mainsheet.ui

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

@Suppress("TooManyFunctions")
class FenriTixDrawerListComponentViewOrchestratorImpl(
    private val presentable: FenriTixDrawer.DrawerStateUpdater,
    private val vin: Vin,
    private val supportsModularMapFenriTix: HasConfigurationChecker,
    private val navigation: FenriTixNavigator,
    private val analytics: FenriTixAnalytics,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    private val supportsScanToCharge: HasConfigurationChecker,
    private val supportsDanaos: HasConfigurationChecker,
    private val supportsPromotions: HasConfigurationChecker,
    private val supportsAutoCharge: HasConfigurationChecker,
    private val supportsLanveZoUseCase: SupportsLanveZoUseCase,
    private val supportsAccountManagementV2: HasConfigurationChecker,
    private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    viewCoroutineScope: CoroutineScope,
    private val supportsFenriTixInvoice: HasConfigurationChecker,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    FenriTixPresenter {

    /**
     * Stays null until the first load finishes, and every is/has check below returns false for
     * null. So before loading, every user-dependent row is hidden; after a failed load, only
     * userStatus is set, to INELIGIBLE.
     */
    private var eligibilityState: FenriTixEligibilityState? = null

    /**
     * The load runs asynchronously inside launchUnit, while the supports flag is set at once
     * because it depends only on configuration.
     */
    override fun onStart() {
        super.onStart()
        getFenriTixEligibilityState()
        updateSupportsFenriTix()
    }

    /**
     * Checks if the disclaimer for the public charging has been shown.
     */
    private fun checkIfChargingDisclaimerHasBeenShown() {
        launchUnit {
            // The use-case result goes straight to setVisible, so the drawer's visibility follows
            // whether the disclaimer has already been shown.
            presentable.setVisible(getIfChargingDisclaimerHasBeenShownUseCase())
        }
    }

    /**
     * Applies the eligibility state to the view and updates the UI.
     */
    private fun applyEligibilityState(eligibilityState: FenriTixEligibilityState) {
        // Stored before it is pushed to the view, so the refresh() that follows in
        // getFenriTixEligibilityState reads the new state.
        this.eligibilityState = eligibilityState
        presentable.setEligibilityState(eligibilityState)
    }

    fun isEligible(): Boolean {
        // ELIGIBLE and REGISTERED are distinct values of one field, so isEligible and isRegistered
        // are never both true; the section title covers either case.
        return eligibilityState?.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE
    }

    fun isRegistered(): Boolean {
        return eligibilityState?.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED
    }

    fun hasRfid(): Boolean {
        // Comparing with true turns a missing state into false, and the next two checks work the
        // same way.
        return eligibilityState?.hasRfid == true
    }

    fun hasPaymentMethod(): Boolean {
        return eligibilityState?.hasPaymentMethod == true
    }

    fun hasInvoice(): Boolean {
        return eligibilityState?.hasInvoice == true
    }

    private fun updateSupportsFenriTix() {
        presentable.setSupportsFenriTix(supportsModularMapFenriTix.invoke())
    }

    fun updateShowSectionTitle() {
        presentable.setShowSectionTitle(isEligible() || isRegistered())
    }

    fun updateShowSetupAccount() {
        presentable.setShowSetupAccount(isEligible())
    }

    fun updateShowAddPaymentMethod() {
        // For example, a registered user without a payment method sees the row, and it disappears
        // once hasPaymentMethod turns true.
        presentable.setShowAddPaymentMethod(isRegistered() && !hasPaymentMethod())
    }

    fun updateShowConnectChargingCard() {
        presentable.setShowConnectChargingCard(isRegistered() && !hasRfid())
    }

    fun updateSupportsScanQrCode() {
        presentable.setSupportsScanQrCode(supportsScanToCharge.invoke())
    }

    fun updateShowAutoCharge() {
        // All four conditions must hold. A registered user with a payment method but no invoice
        // still gets false.
        presentable.setShowAutoCharge(
            supportsAutoCharge.invoke() && isRegistered() && hasPaymentMethod() && hasInvoice(),
        )
    }

    fun updateShowChargeHistory() {
        presentable.setShowChargeHistory(isRegistered())
    }

    private fun updatePromotionsSupport() {
        presentable.setSupportPromotions(supportsPromotions.invoke() && isRegistered())
    }

    fun updateShowAccountManagement() {
        presentable.setShowAccountManagement(isRegistered())
    }

    fun updateSupportsAddInvoicePreference() {
        presentable.setSupportsAddInvoicePreference(supportsFenriTixInvoice())
    }

    override fun onLanveZoClicked() {
        // pnCStatus is written only by updatePnCStatus or by the failure path of getLanveZoStatus.
        // Until one of those runs, the value comes from the presentable itself.
        when (presentable.pnCStatus) {
            PnCStatus.PNC_AVAILABLE -> navigation.navigateToLanveZoActivation()
            PnCStatus.PROVISIONING_IN_PROGRESS,
            PnCStatus.CERTIFICATE_DELIVERY_PENDING,
            PnCStatus.CERTIFICATE_DELIVERY_FAILED,
            ->
                navigation.navigateToLanveZoStatusTimeline(
                    presentable.pnCStatus.name,
                )
            PnCStatus.CERTIFICATE_INSTALLED -> {
                launchUnit {
                    // If the id lookup fails, an empty string is passed and navigation to settings
                    // still happens.
                    val getVehicleCertIDResponse = getVehiclePCIDUseCase()
                    val mapCertificateIdUrl =
                        getVehicleCertIDResponse.getOrNull() ?: ""
                    (
                        navigation.navigateToLanveZoSettings(
                            mapCertificateIdUrl,
                            vin,
                        )
                        )
                }
            }
            // UNKNOWN is also what getLanveZoStatus sets when the status request fails, so a
            // failed fetch leads here.
            PnCStatus.UNKNOWN -> navigation.navigateToUnknownStatusError()
            PnCStatus.PROVISIONING_FAILED ->
                navigation.navigateToLanveZoProvisionalFailure()
            else -> {}
        }
    }

    fun openRegistrationsIntro() {
        navigation.navigateToRegistrationsIntro(vin)
        analytics.trackBeginSetupAccountListTap()
    }

    /**
     * Each update reads the stored eligibilityState or a configuration check, so this must run
     * after applyEligibilityState for the rows to match the latest state.
     */
    fun refresh() {
        updateShowSectionTitle()
        updateShowSetupAccount()
        updateShowAddPaymentMethod()
        updateSupportsAddInvoicePreference()
        updateShowConnectChargingCard()
        updateSupportsScanQrCode()
        updateShowAutoCharge()
        updateShowChargeHistory()
        updatePromotionsSupport()
        updateShowAccountManagement()
    }

    private fun getFenriTixEligibilityState() {
        launchUnit {
            val userStateResult = getFenriTixUserStateUseCase(vin)

            // On success the Danaos flag picks the extra work: with Danaos on, the label comes
            // from the first contract's id, or is empty when there are no contracts, and LanveZo
            // support is checked; with Danaos off, only the disclaimer check runs.
            if (userStateResult.isSuccess) {
                val eligibilityState = userStateResult.getOrThrow()
                when (supportsDanaos.invoke()) {
                    true -> {
                        val status = eligibilityState.contracts?.firstOrNull()?.id.orEmpty()
                        presentable.setLabel(status)
                        presentIfCarSupportsLanveZo()
                    }
                    false -> {
                        checkIfChargingDisclaimerHasBeenShown()
                    }
                }
                applyEligibilityState(eligibilityState)
                refresh()
            }

            // A Result holds either a value or an exception, so only one of the two branches
            // applies its state.
            val error = userStateResult.exceptionOrNull()
            if (error != null) {
                applyEligibilityState(
                    FenriTixEligibilityState(
                        userStatus = FenriTixEligibilityState.UserStatus.INELIGIBLE,
                    ),
                )
            }
        }
    }

    override fun onSetupAccountClicked() {
        launchUnit {
            openRegistrationsIntro()
        }
    }

    override fun onAccountManagementClicked() {
        // With Danaos on, the DCS URL for the DEFAULT page is fetched inside a coroutine before
        // opening it. The analytics tap below is recorded right away, so in that case it fires
        // before the navigation.
        when (supportsDanaos.invoke()) {
            true -> {
                launchUnit {
                    navigation.openDcsDestination(
                        fetchDanaosUrl(DanaosWebViewPage.DEFAULT),
                    )
                }
            }
            false -> {
                navigateToAccountSetup()
            }
        }
        analytics.trackAccountManagementTap()
    }

    override fun onActivateChargingClicked() {
        launchUnit {
            // The URL fetch suspends first, and the tap is tracked only after the destination has
            // been opened.
            navigation.openDcsUrl(fetchDanaosUrl(DanaosWebViewPage.CONTRACT))
            analytics.trackContinueSetupChargingKeyTap()
        }
    }

    override fun onPaymentSetupClicked() {
        navigation.navigateToVisaPayment(vin)
        analytics.trackContinueSetupPaymentTap()
    }

    override fun onScanQrCodeClicked() {
        navigation.navigateToScanToCharge(vin)
        analytics.trackScanQrCodeTap()
    }

    override fun onInvoiceSetupClicked() {
        navigation.navigateToInvoiceSetup(vin)
        analytics.trackContinueSetupInvoiceTap()
    }

    override fun onChargeHistoryClicked() {
        navigation.navigateToSessions(vin)
        analytics.trackChargeHistoryTap()
    }

    override fun onPromotionsClicked() {
        // Unlike the other handlers, this one records the tap before navigating.
        analytics.trackPromotionsTap()
        navigation.navigateToPromotions(vin)
    }

    fun navigateToAccountSetup() {
        // The V2 flag chooses between the profile screen and the older account management screen.
        // Both receive the same vin.
        if (supportsAccountManagementV2()) {
            navigation.navigateToProfile(vin)
        } else {
            navigation.navigateToAccountManagement(vin)
        }
    }

    /** Nothing is held open while the drawer shows, so dismissing it needs no work here. */
    override fun onDrawerDismissed() = Unit

    override fun onAutoChargeClicked() {
        analytics.trackAutoChargeTap()
    }

    /**
     * Checks if the car supports Plug and Charge (pnc) service.
     * If the car supports pnc, it fetches the plug and charge status.
     */
    private fun presentIfCarSupportsLanveZo() {
        launchUnit {
            val supportsPNC = supportsLanveZoUseCase(vin)
            // A failed support check counts as unsupported, so no status request is made.
            if (supportsPNC.getOrDefault(false)) {
                getLanveZoStatus()
            }
        }
    }

    private suspend fun getLanveZoStatus() {
        // On failure, the car is marked as supporting LanveZo with status UNKNOWN, but
        // setShowLanveZo is not called here. The error is reported as "error:<message>" and, for
        // HTTP errors, "|code:<code>" is added, for example "error:<message>|code:404".
        getLanveZoStatusUseCase().onSuccess { lanveZoStatusResponse ->
            updatePnCStatus(lanveZoStatusResponse.status)
        }.onFailure { error ->
            presentable.setCarSupportsLanveZo(true)
            presentable.pnCStatus = PnCStatus.UNKNOWN
            val message = if (error is HttpException) {
                "${error.localizedMessage}|code:${error.code()}"
            } else {
                error.localizedMessage.orEmpty()
            }
            "error:$message"
                .let(analytics::trackPnCStatusError)
        }
    }

    private fun updatePnCStatus(status: PnCStatus) {
        when (status) {
            // Both of these statuses hide the row and mark the car as unsupported. They still
            // store the status, so a later click maps UNKNOWN to the error screen.
            PnCStatus.PNC_UNAVAILABLE,
            PnCStatus.UNKNOWN,
            ->
                presentable.apply {
                    setCarSupportsLanveZo(false)
                    pnCStatus = status
                    setShowLanveZo(false)
                }
            else -> {
                // Every other status shows the row, stores the status for onLanveZoClicked and
                // reports "status:" followed by its analytics form.
                presentable.setShowLanveZo(true)
                presentable.setCarSupportsLanveZo(true)
                presentable.pnCStatus = status
                status.let {
                    "status:${it.toAnalyticsStatus()}"
                }.let(analytics::trackLanveZo)
            }
        }
    }

    private suspend fun fetchDanaosUrl(destination: DanaosWebViewPage): String {
        // This is a suspend call, so each caller wraps it in launchUnit.
        return getFenriTixDCSUrlUseCase(vin, destination)
    }
}
