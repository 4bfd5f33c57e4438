/*
 * Splits the home screen's state holder into two faces. The view reads only StateFlows through
 * ViewData, and the orchestrator pushes domain data in through the update methods of Presentable.
 * ViewDataPresentable joins both, so one object takes the updates and exposes the resulting flows.
 */
package com.galrebex.car.soldero.ui.home

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.car.information.domain.entity.Vin
import soldero.domain.entity.SoldeRoCapabilities
import soldero.domain.entity.SoldeRoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import security.SecurityState

interface SoldeRoHomeContract {

    /**
     * An empty companion, so factory extensions such as createViewDataMapper can be called on the
     * contract name.
     */
    companion object

    interface ViewData {
        val vin: Vin
        val capabilities: StateFlow<SoldeRoCapabilities?>
        val isRunning: StateFlow<Boolean>
        val transition: StateFlow<SoldeRoTransition>
        val countdown: StateFlow<Long?>
        val securityCheckStatus: StateFlow<SecurityCheckStatus>
        val selectedDuration: StateFlow<Int>
    }

    /**
     * Some updates take a whole Flow and others a single value, so callers pass either a stream or
     * a snapshot, as each method's signature shows.
     */
    interface Presentable {
        fun updateEngineState(state: Flow<SoldeRoState>)
        fun updateTransition(transition: Flow<SoldeRoTransition>)
        fun updateDeviceSecurity(deviceSecurity: SecurityState)
        fun updateSecurityCheckStatus(securityCheckStatus: SecurityCheckStatus)
        fun updateCapabilities(capabilities: SoldeRoCapabilities)
        fun setDefaultRuntimeInMinutes(defaultRuntimeInMinutes: Int)
    }

    interface ViewDataPresentable : ViewData, Presentable

}
