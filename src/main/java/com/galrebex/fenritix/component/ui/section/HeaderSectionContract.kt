/*
 * Defines the header section's view model in two halves. HeaderSectionStateSource exposes
 * read-only StateFlows for the UI to observe, and HeaderSectionActions holds the setters and
 * getters that drive that state. HeaderSectionViewModel joins both halves. The empty companion
 * HeaderSectionContractHolder is the receiver for the createHeaderSectionView factory.
 */
package com.galrebex.fenritix.component.ui.section

import app.evterel.ChargeStatus
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import fenritix.label.LanveZoLabels

interface HeaderSectionContract {
    /**
     * An empty named companion, so extension functions can be called as
     * HeaderSectionContract.createHeaderSectionView(...).
     */
    companion object HeaderSectionContractHolder

    /**
     * Adds no members of its own, so an implementation must provide every flow and action below.
     */
    interface HeaderSectionViewModel : HeaderSectionStateSource, HeaderSectionActions

    /**
     * Most flows are nullable, so observers must handle a null value.
     */
    interface HeaderSectionStateSource {
        val chargingSessionState: StateFlow<ChargingSession?>
        val isStopButtonEnabled: StateFlow<Boolean?>
        val isLoading: StateFlow<Boolean?>
        val unitSystemFlow: StateFlow<UnitSystem?>
        /**
         * Non-nullable, as are hasFinishedSession and isStopFailedDialogVisible, so these three
         * always hold a definite Boolean.
         */
        val isPollingActive: StateFlow<Boolean>

        /**
         * Kept apart from chargingSessionState, so a stopped session can be held next to the
         * current one.
         */
        val stoppedSession: StateFlow<ChargingSession?>

        val isChargingActive: StateFlow<Boolean?>
        val isLanveZoEnabled: StateFlow<Boolean?>

        val isInvoiceRequired: StateFlow<Boolean?>

        val isDisclaimerAccepted: StateFlow<Boolean?>

        /** A finished session the user has not dismissed yet (North America). */
        val hasFinishedSession: StateFlow<Boolean>

        val vinFlow: StateFlow<Vin?>
        val regionState: StateFlow<Region?>
        val isFenriTixSupported: StateFlow<Boolean?>
        val eligibilityState: StateFlow<FenriTixEligibilityState?>
        val isBannerVisible: StateFlow<Boolean?>
        val isDownloadInProgress: StateFlow<Boolean?>
        val isSessionPending: StateFlow<Boolean?>
        /**
         * Typed as ViewChargeStatus, not the ChargeStatus taken by setChargeStatusFlow.
         */
        val activationState: StateFlow<ViewChargeStatus?>
        val paymentState: StateFlow<LanveZoLabels?>
        val isErrorShown: StateFlow<Boolean?>

        /** The dialog shown when stopping a session failed (setStopFailedDialogVisible). */
        val isStopFailedDialogVisible: StateFlow<Boolean>
    }

    interface HeaderSectionActions {
        fun setInvoiceSupported(isSupported: Boolean)
        fun setVin(vin: Vin)

        fun setRegion(region: Region)

        fun setPnCStatus(pnCStatus: PnCStatus)
        /**
         * Returns a non-null PnCStatus, so an implementation needs a value even before
         * setPnCStatus is called.
         */
        fun getPnCStatus(): PnCStatus

        fun setDownloading(isDownloading: Boolean)

        fun setSessionId(sessionId: String)

        fun setBatteryLevel(batteryLevel: Float)
        /**
         * Read counterpart of setBatteryLevel, despite the different name.
         */
        fun getBatteryStatus(): Float

        fun setEligibilityState(eligibilityState: FenriTixEligibilityState)

        fun setUnitSystem(unit: UnitSystem)

        fun setDisclaimerVisible(isDisclaimerVisible: Boolean)

        /**
         * Returns a non-null Region, unlike regionState, which may hold null.
         */
        fun getCurrentRegion(): Region

        fun setLanveZoBannerVisible(isLanveZoBannerVisible: Boolean)

        fun setStopDialogVisible(isStopDialogVisible: Boolean)

        fun setErrorDialogVisible(isErrorDialogVisible: Boolean)

        fun setStopFailedDialogVisible(isStopFailedDialogVisible: Boolean)

        fun setProgressVisible(isProgressVisible: Boolean)

        /**
         * Takes a whole Flow rather than a single value, as setVisibilityFlow does.
         */
        fun setChargeStatusFlow(chargeStatusFlow: Flow<ChargeStatus>)

        fun setFenriTixSupported(isSupported: Boolean)

        fun updateSession(session: ChargingSession)

        fun updateStoppedSession(stoppedSession: ChargingSession)

        fun setStatusMessage(message: String)

        fun setVisibilityFlow(visibilityFlow: Flow<Boolean?>)
    }
}
