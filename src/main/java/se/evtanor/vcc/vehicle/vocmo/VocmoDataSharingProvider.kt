/*
 * Exposes a vehicle's data-sharing state and the related settings action as observable LiveData
 * streams.
 */
package se.evtanor.vcc.vehicle.vocmo

import androidx.lifecycle.LiveData
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import feedback.domain.action.VehicleAction

interface VocmoDataSharingProvider {
    val dataSharingState: LiveData<DataSharingState>
    val dataSharingSettings: LiveData<VehicleAction>
}
