/*
 * onStart wires the screen: it pushes the connector and feature flags to the presenter, then
 * launches separate coroutines for region-driven pricing, the charging guide flag, payment options
 * and the debt, invoice and coupon lookups. startCharging starts a session on one of two back
 * ends, picked by the Danaos flag, stores its id on the presenter and hands statuses to settle,
 * the one place that acts on STARTED, START_TIMEOUT and FAILED. The presenter also serves as
 * shared state: startCharging reads its supplier name, region and payment URL, and
 * cancelStartingCharging reads the session id that startCharging stored there. Each failure the
 * code routes to handleChargingError ends on a navigation target chosen by error code.
 */
package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import com.galrebex.braderel.domain.usecase.ObserveBradeRelAvailableUseCase
import com.galrebex.braderel.domain.usecase.SaveChargingSessionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetCouponsByLocationIdUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Drives the start-charging screen: loads payment options, price, debt, invoice option and
 * coupons on start, starts a session (Danaos or remote) and polls it until it settles, and stops
 * it when the user cancels the attempt.
 */
class StartChargingScreenViewOrchestratorImpl(
    private val presentable: StartChargingScreenContract.StartChargingScreenViewPresenter,
    private val navigation: StartChargingScreenNavigation,
    private val analytics: StartChargingAnalytics,
    private val connector: ConnectorInfoBundle,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val getMarketUseCase: GetMarketUseCase,
    private val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val startChargingSessionUseCase: StartChargingSessionUseCase,
    private val getChargingSessionUseCase: GetChargingSessionUseCase,
    private val getIfChargingGuideHasBeenShownUseCase: ObserveBradeRelAvailableUseCase,
    private val setBradeRelSessionUseCase: SaveChargingSessionUseCase,
    private val supportDanaos: HasConfigurationChecker,
    private val supportsFenriTixTaiwanV2: HasConfigurationChecker,
    private val danaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val getDanaosBradeRelStatusUseCase: GetDanaosBradeRelStatusUseCase,
    private val startDanaosBradeRelUseCase: StartDanaosBradeRelUseCase,
    private val pollChargingSessionUseCase: PollChargingSessionUseCase,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val getInvoiceOptionSelectedUseCase: GetInvoiceOptionSelectedUseCase,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val vin: Vin,
    private val supportsFenriTixInvoice: HasConfigurationChecker,
    private val getCouponsByLocationIdUseCase: GetCouponsByLocationIdUseCase,
    private val supportsViewPromotions: HasConfigurationChecker,
    private val supportsAccountManagementV2: HasConfigurationChecker,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), StartChargingScreenView {

    override fun onStart() {
        super.onStart()
        analytics.trackDefaultEvent()
        presentable.setConnectorInfo(connector)
        presentable.setSupportsTaiwanMarket(supportsFenriTixTaiwanV2())
        presentable.setSupportsFenriTixInvoice(supportsFenriTixInvoice())
        presentable.setSupportsViewPromotions(supportsViewPromotions())
        // collect waits for loadPrice to return, so regions are priced one at a time in the order
        // emitted, and each one first resets the price to Loading.
        viewCoroutineScope.launch {
            getSelectedRegionFlow().collect { region ->
                presentable.setRegion(region)
                loadPrice(region)
            }
        }
        viewCoroutineScope.launch {
            getIfChargingGuideHasBeenShownUseCase().collect { presentable.setChargingGuideVisible(it) }
        }
        // Payment options use the same loading setter as startCharging, and a failure here leaves
        // the screen through handleChargingError, unlike the lookups below.
        whileLoading(presentable::setLoading) {
            getPaymentOptionsUseCase()
                .onSuccess { presentable.setPaymentOptions(it) }
                .onFailure { handleChargingError(it) }
        }
        // Debt, invoice option and coupons load one after another in one coroutine; each failure
        // is ignored and leaves that part of the presenter unchanged.
        viewCoroutineScope.launch {
            isUserInDebtUseCase(vin.value).onSuccess { presentable.setHasDebt(it) }
            if (supportsFenriTixInvoice()) {
                getInvoiceOptionSelectedUseCase(vin).onSuccess { presentable.setSelectedInvoiceOption(it) }
            }
            if (supportsViewPromotions()) {
                // A null station id is sent as an empty string; only the first coupon is shown,
                // and an empty list sets none.
                getCouponsByLocationIdUseCase(connector.stationID ?: "", vin)
                    .onSuccess { coupons -> coupons.firstOrNull()?.let { presentable.setCoupon(it) } }
            }
        }
    }

    private suspend fun loadPrice(region: Region) {
        presentable.setPriceState(PriceState.Loading)
        // Danaos tariffs are asked for this connector only, so a null connector id sends an empty
        // list. The first tariff with a descriptor wins: descriptors [null, "A"] give
        // Description("A"), and no descriptor at all gives Unavailable.
        if (supportDanaos()) {
            danaosTariffsUseCase(Locale.getDefault().language, getMarketUseCase(vin), listOfNotNull(connector.id))
                .onSuccess { tariffs ->
                    presentable.setPriceState(
                        tariffs.firstNotNullOfOrNull { it.tariffDescriptor }?.let { PriceState.Description(it) }
                            ?: PriceState.Unavailable
                    )
                }
                .onFailure { presentable.setPriceState(PriceState.Unavailable) }
        } else {
            getTariffsUseCase(connector.stationID ?: "", Locale.getDefault().language)
                .onSuccess { presentable.setPriceState(priceStateOf(it, region)) }
                .onFailure { presentable.setPriceState(PriceState.Unavailable) }
        }
    }

    /** The connector's price: its elements in the Americas, its description elsewhere. */
    private fun priceStateOf(tariffs: Tariffs, region: Region): PriceState {
        // Any missing link ends as Unavailable: no EVSE whose uid equals chargerUId, no connector
        // with this id, or no price.
        val price = tariffs.evs?.find { it.uid == connector.chargerUId }?.connectors
            ?.find { it.id == connector.id }?.price ?: return PriceState.Unavailable
        // Example: in SouthAmerica a price with a description but null elements gives Unavailable,
        // because the description is not read in the Americas.
        return if (region in listOf(Region.NorthAmerica, Region.SouthAmerica)) {
            price.elements?.let { PriceState.USDescription(it) } ?: PriceState.Unavailable
        } else {
            price.description?.let { PriceState.Description(it) } ?: PriceState.Unavailable
        }
    }

    override fun startCharging() {
        analytics.trackStartCharging()
        whileLoading(presentable::setLoading) {
            // The Danaos path reads the status once after starting and does not poll, so a status
            // that settle does not treat as final gets no further handling.
            if (supportDanaos()) {
                startDanaosBradeRelUseCase(connector.evsId ?: "")
                    .onSuccess { session ->
                        presentable.setSessionId(session.sessionId)
                        getDanaosBradeRelStatusUseCase(session.sessionId)
                            .onSuccess { settle(it) }
                            .onFailure { handleChargingError(it) }
                    }
                    .onFailure { handleChargingError(it) }
            } else {
                // The region falls back to Unknown when the presenter has none, and an empty
                // payment URL is sent as null.
                startChargingSessionUseCase(
                    connector.id ?: "",
                    vin.value,
                    presentable.supplierName.value,
                    presentable.region.value ?: Region.Unknown,
                    presentable.paymentUrl.ifEmpty { null },
                ).onSuccess { sessionId ->
                    presentable.setSessionId(sessionId)
                    // Polls until the session reaches a final state; loading lasts until then.
                    pollChargingSessionUseCase(sessionId)
                        .transformWhile { session ->
                            session ?: return@transformWhile false
                            // Reaching this line means the poll gave a session; a null ends
                            // polling without settling. collect() only drains the emitted
                            // sessions, so transformWhile serves to stop at the first final
                            // status.
                            val final = settle(session)
                            if (!final) emit(session)
                            !final
                        }
                        .collect()
                }.onFailure { handleChargingError(it) }
            }
        }
    }

    /** Acts on a final session status and tells whether the status was final. */
    private suspend fun settle(session: ChargingSession): Boolean =
        when (session.sessionStatus) {
            // On STARTED the full session is fetched and saved; if that fetch fails, the polled
            // session is saved instead, and the screen closes in both cases.
            SessionStatus.STARTED -> {
                getChargingSessionUseCase(session.sessionId)
                    .onSuccess { setBradeRelSessionUseCase.save(it) }
                    .onFailure { setBradeRelSessionUseCase.save(session) }
                navigation.navigateBack()
                true
            }
            SessionStatus.START_TIMEOUT -> {
                navigation.navigateToBradeRelError408()
                true
            }
            // The failure reason's name goes to analytics before the error dialog opens; retry or
            // dismissUnableToCharge hides it later.
            SessionStatus.FAILED -> {
                analytics.trackUnableToChargeAttempt(session.sessionStatusReason.name)
                presentable.setShowErrorDialog(true)
                true
            }
            else -> false
        }

    override fun cancelStartingCharging() {
        analytics.trackCancelChargeAttempt()
        presentable.setCanceling(true)
        // The session id is whatever startCharging last stored. The canceling flag is cleared once
        // the stop call returns, whether it succeeded or failed.
        viewCoroutineScope.launch {
            stopChargingSessionUseCase(presentable.sessionId.value)
                .onSuccess { navigation.navigateBack() }
                .onFailure { handleChargingError(it) }
            presentable.setCanceling(false)
        }
    }

    // Retry hides the error dialog and runs the whole start flow again, including its own
    // analytics event.
    override fun retry() {
        analytics.trackRetryChargeAttempt()
        presentable.setShowErrorDialog(false)
        startCharging()
    }

    // Dismissal is tracked with the same cancel event as cancelStartingCharging.
    override fun dismissUnableToCharge() {
        analytics.trackCancelChargeAttempt()
        presentable.setShowErrorDialog(false)
    }

    private fun handleChargingError(error: Throwable) {
        // Cancellation of the view scope is no failure to show.
        if (error is CancellationException) return
        // Only a BradeRelError carries a code. Any other throwable, or an unlisted code such as
        // 500, goes to the non-recoverable error screen.
        when ((error as? BradeRelError)?.errorCode) {
            402 -> navigation.navigateToBradeRelError402()
            408 -> navigation.navigateToBradeRelError408()
            424 -> navigation.navigateToProviderUnreachable()
            else -> navigation.navigateToNonRecoverableError()
        }
    }

    override fun setVisible(visible: Boolean) = presentable.setShowRedirectDialog(visible)

    override fun selectOption(optionId: String) = presentable.selectPaymentOption(optionId)

    override fun setInUse(isUse: Boolean) = presentable.setUseCoupon(isUse)

    override fun showPayment() {
        analytics.trackChangePaymentMethod()
        // The payment screen depends on the account management flag, while showInvoice goes to
        // account management whatever the flag.
        if (supportsAccountManagementV2()) {
            navigation.navigateToAccountManagement(vin)
        } else {
            navigation.navigateToProfile(vin)
        }
    }

    // The invoice option is changed in the account's settings, like the payment method.
    override fun showInvoice() = navigation.navigateToAccountManagement(vin)

    override fun showEnergy() = navigation.navigateToProfile(vin)

    override fun showGuide() {
        analytics.trackChargingGuide()
        navigation.navigateToBradeRelGuide()
    }

    override fun showLoading() = presentable.setLoading(true)

    override fun showError() = presentable.setShowErrorDialog(true)

    override fun openAppJumpUrl(appJumpUrl: String) {
        analytics.trackStartChargingToJump()
        navigation.openCustomTab(appJumpUrl)
    }

    override fun close() = navigation.close()
}
