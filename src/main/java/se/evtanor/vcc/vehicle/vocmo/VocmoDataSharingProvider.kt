package se.evtanor.vcc.vehicle.vocmo

import androidx.lifecycle.E_2
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import feedback.domain.action.VehicleAction

/**
 * Exposes the data sharing state and its settings action as separate members.
 */
interface VocmoDataSharingProvider {
    val dataSharingState: E_2<DataSharingState>
    val dataSharingSettings: E_2<VehicleAction>
}
