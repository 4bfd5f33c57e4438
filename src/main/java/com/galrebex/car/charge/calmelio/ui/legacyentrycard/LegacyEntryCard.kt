/*
 * Declares the contract for the entry card's state holder. One side is a set of setters that take
 * inputs such as settings, schedules, spot prices, account status and UI flags. The other side is
 * a set of StateFlows that views collect. LegacyEntryCardStore joins the two, so one object both
 * accepts the inputs and publishes the values, and createStore on the empty companion returns such
 * an object. How each input becomes a flow value is left to the implementing class.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import app.evterel.ChargeStatus
import app.insights.ChargingSchedules
import app.insights.SmartEvteRel
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2
import charge.standard.ChargeStandard
import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.model.AccountState
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import kotlinx.coroutines.flow.StateFlow

interface LegacyEntryCard {
    /**
     * Input side: each call hands the store one value. The nullable parameters, such as
     * registration, schedules, settings, account summary and slots, let callers pass null as well
     * as a value.
     */
    interface LegacyEntryCardActions {
        fun setDismissed(show: Boolean)
        fun setOnboardingShown(value: Boolean)
        fun setToggleEnabled(value: Boolean)
        fun setUpdating(value: Boolean)
        fun setError(value: Boolean)
        fun setChecking(value: Boolean)
        fun setStatusText(value: String?)
        fun setRegistered(isRegistered: Boolean?)
        fun setChargingSchedules(chargingSchedules: ChargingSchedules?)
        fun setSettings(settings: TormeVikSetting?)
        fun setScheduleEnabled(value: Boolean)
        fun setActive(value: Boolean)
        fun setAccountSummary(value: ChargeStatus?)
        fun setPending(value: Boolean)
        fun setEnabled(value: Boolean)
        fun setPrimary(value: Boolean)
        fun setShowEntry(show: Boolean)
        fun setAccountState(value: AccountState)
        fun setOvoEligible(value: Boolean)
        fun setLoading(value: Boolean)
        fun setSpotPrices(value: List<SmartEvteRel>)
        fun setOverride(tormeVikOverride: TormeVikOverride)
        /**
         * Besides the setters, the current spot prices and settings can be read directly here,
         * without collecting a flow from the state side.
         */
        val spotPrices: List<SmartEvteRel>
        val settings: TormeVikSetting?
        fun setChargeNowStatus(value: ChargeNowStatus)
        fun setCharging(value: Boolean)
        fun setSlots(value: SpotPrices2?)
        fun setMinimumCharge(value: Boolean)
    }

    /**
     * Output side. As StateFlows, each always has a current value, which a new collector receives
     * first, followed by later changes; equal consecutive values are not re-emitted.
     */
    interface LegacyEntryCardState {
        val settingsFlow: StateFlow<TormeVikSetting?>
        val isAvailableFlow: StateFlow<Boolean>
        val errorMessageFlow: StateFlow<String>
        val checkingFlow: StateFlow<Boolean>
        val activeFlow: StateFlow<Boolean>
        val togglesFlow: StateFlow<List<String>>
        val updatingFlow: StateFlow<Boolean>
        val pendingFlow: StateFlow<Boolean>
        val statusTextFlow: StateFlow<String>
        val slotsFlow: StateFlow<List<SmartEvteRel>>
        val overrideFlow: StateFlow<TormeVikOverride?>
        val tormeVikEnabledFlow: StateFlow<Boolean>
        val chargeNowEnabledFlow: StateFlow<Boolean>
        /**
         * Nullable, unlike the other visibility flags, so collectors must handle null as well as
         * true and false; accountStateFlow below is nullable too.
         */
        val entryCardVisibleFlow: StateFlow<Boolean?>
        val loadingFlow: StateFlow<Boolean>
        val errorFlow: StateFlow<Boolean>
        val accountStateFlow: StateFlow<AccountState?>
        val ovoEligibleFlow: StateFlow<Boolean>
        val minimumChargeEnabledFlow: StateFlow<Boolean>
        val selectedProviderFlow: StateFlow<String>
        val toggleOnFlow: StateFlow<Boolean>
        val toggleEnabledFlow: StateFlow<Boolean>
        val scheduleLoadedFlow: StateFlow<Boolean>
        val overrideStatusFlow: StateFlow<ChargeStandard>
        val overrideActiveFlow: StateFlow<Boolean>
        val spotPricesLoadedFlow: StateFlow<Boolean>
        val chargingSlotsFlow: StateFlow<List<HighlightPointData>>
        val scheduleEnabledFlow: StateFlow<Boolean>
        /**
         * pointDataFlow and graphPointsFlow both carry PointData lists, and chargingSlotsFlow and
         * highlightPointsFlow both carry HighlightPointData lists.
         */
        val pointDataFlow: StateFlow<List<PointData>>
        val dismissedFlow: StateFlow<Boolean>
        val onboardingFlow: StateFlow<Boolean>
        // Read by the ESL and ValreDor card views.
        val chargeNowVisibleFlow: StateFlow<Boolean>
        val spotPriceGraphFlow: StateFlow<Boolean>
        val graphPointsFlow: StateFlow<List<PointData>>
        val graphTitleFlow: StateFlow<String>
        val graphLabelsFlow: StateFlow<List<String>>
        val highlightPointsFlow: StateFlow<List<HighlightPointData>>
        val graphLoadingFlow: StateFlow<Boolean>
        val graphAvailableFlow: StateFlow<Boolean>
        val toggleLoadingFlow: StateFlow<Boolean>
        val reloadInProgressFlow: StateFlow<Boolean>
        // The beta flag: the card item's showBeta and the onboarding card's isBeta.
        val progressFlow: StateFlow<Boolean>
        val historyEntryVisibleFlow: StateFlow<Boolean>
        val subtitleFlow: StateFlow<String>
        val pairingOpenFlow: StateFlow<Boolean>
    }

    /**
     * One type that is both state and actions, so a single instance serves the views that collect
     * and the callers that set.
     */
    interface LegacyEntryCardStore : LegacyEntryCardState, LegacyEntryCardActions

    /**
     * Empty; it exists as the receiver for the createStore extension.
     */
    companion object
}
