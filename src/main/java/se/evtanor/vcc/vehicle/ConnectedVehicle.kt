package se.evtanor.vcc.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.vocmosdk.api.entities.ConnectionStatus

/**
 * A vehicle the phone talks to directly (the paired car), which reports its connection and
 * data sharing state. Home falls back to offline / no data sharing for other vehicles.
 */
interface ConnectedVehicle {
    fun connectionStatus(): MutableLiveData<ConnectionStatus>
    fun dataSharingState(): LiveData<DataSharingState>
}
