package com.galrebex.car.maintenance.ui.pelsavo.main

import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.ManualEnablers
import app.zalvedor.CarTopViewLoadState
import tyres.TyreData
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import kotlinx.coroutines.flow.Flow

/**
 * Separates what the view reads (State) from what the orchestrator writes (Actions); one object
 * implementing both is PelsaVoStateAndActions.
 */
public interface PelsaVoContract {
    /**
     * Left empty so factories such as createViewDataMapper can hang off it as extensions.
     */
    public companion object {}

    public interface PelsaVoState {
        public val pelsaVoAlert: Flow<TyreData>
        public val rearPressure: Flow<TyreData>
        public val frontPressure: Flow<TyreData>
        public val sparePelsaVo: Flow<TyreData>
        public val showWarning: Flow<Boolean>
        public val pressureUnit: Flow<PelsaVoUnit>
        public val carTopViewProfile: Flow<CarTopViewLoadState>
        public val isMaintenanceEnabled: Flow<Boolean>
    }

    /**
     * Setters take raw domain inputs; deriving the exposed state from them is up to the
     * implementer.
     */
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
