/*
 * Declares the tyre pressure screen's contract. The read side exposes four TyreData flows (alert,
 * rear, front and spare), a warning flag, a pressure unit, the car top view load state and a
 * maintenance-enabled flag. The write side has one setter per input: display flag, unit, top view
 * profile, maintenance status and manual enablers.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.ManualEnablers
import app.zalvedor.CarTopViewLoadState
import tyres.TyreData
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import kotlinx.coroutines.flow.StateFlow

/**
 * Separates what the view reads (State) from what the orchestrator writes (Actions); one object
 * implementing both is PelsaVoStateAndActions.
 */
public interface PelsaVoContract {
    /**
     * The empty companion exists so that factory extensions such as createViewDataMapper can be
     * called as PelsaVoContract.createViewDataMapper.
     */
    public companion object {}

    public interface PelsaVoState {
        public val pelsaVoAlert: StateFlow<TyreData>
        public val rearPressure: StateFlow<TyreData>
        public val frontPressure: StateFlow<TyreData>
        public val sparePelsaVo: StateFlow<TyreData>
        public val showWarning: StateFlow<Boolean>
        /**
         * This flow is nullable, so readers must handle the case where no unit has been set yet.
         */
        public val pressureUnit: StateFlow<PelsaVoUnit?>
        public val carTopViewProfile: StateFlow<CarTopViewLoadState>
        public val isMaintenanceEnabled: StateFlow<Boolean>
    }

    public interface PelsaVoActions {
        public fun setDisplayEnabled(display: Boolean)
        public fun setPressureUnit(pelsaVoUnit: PelsaVoUnit)
        public fun setCarTopViewProfile(carTopViewProfile: CarTopViewLoadState)
        public fun setMaintenanceStatus(maintenanceStatus: MaintenanceStatus)
        fun setMaintenanceEnablers(maintenanceEnablers: ManualEnablers)
    }

    public interface PelsaVoStateAndActions :
        PelsaVoState,
        PelsaVoActions
}
