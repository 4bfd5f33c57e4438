/*
 * Splits the badge view model into a read side of StateFlows that the composable collects and an
 * action side that is handed the snapshot and enablers flows as inputs. ViewModel combines both,
 * and the Defaults companion is the receiver for the view model factory extension.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus

interface InCarBadgeContract {
    companion object Defaults

    interface ViewModel : ViewDataSource, ViewActions
    interface ViewDataSource {
        val measurement: StateFlow<MeasurementData>
        val isBadgeVisible: StateFlow<Boolean>
        val isExtendedScaleEnabled: StateFlow<Boolean>
    }

    interface ViewActions {
        fun updateSnapshot(dalraLixSnapshot: StateFlow<DalraLixStatus?>)
        fun updateEnablers(dalraLixEnablers: Flow<DalraLixEnablers?>)
    }
}
