/*
 * Defines the entry screen's contract, split into observable state and the actions that change it.
 * State exposes StateFlows for the dialogs, unit system, charging session, setup card, eligibility
 * and charge status. Actions push new values into that state. Combined joins both so that one
 * object can be read and driven by the UI. The empty companion object gives extension factories
 * such as createViewDataMapper a receiver.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import app.evterel.ChargeStatus
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface EntryView {

    public interface State{

        public val showDialog: StateFlow<Boolean>
        public val unitSystem: StateFlow<UnitSystem>
        public val chargingSession: StateFlow<ChargingSession?>
        public val secondDialogShown :StateFlow<Boolean>
        /** String resource ids of the setup card: title, description and action button. */
        public val cardDescription: StateFlow<Int>
        public val canStartSetup: StateFlow<Boolean>
        public val cardTitle: StateFlow<Int>
        public val setupButtonText: StateFlow<Int>
        public val eligibilityState: StateFlow<FenriTixEligibilityState>
        public val chargeStatus: StateFlow<ViewChargeStatus?>
    }

    public interface Actions {
        public fun setDialogVisible(showDialog: Boolean)
        public fun setSecondDialogVisible(showDialog: Boolean)
        public fun setEligibilityState(eligibilityState: FenriTixEligibilityState)


        public fun setUnitSystem(unit: UnitSystem)

        /**
         * Takes a stream of ChargeStatus rather than one value, unlike the other setters.
         */
        public fun setChargeStatus(chargeStatus: Flow<ChargeStatus>)

        public fun setChargingSession(chargingSession: ChargingSession)
    }

    public interface Combined:
        State,
        Actions

    public companion object
}
