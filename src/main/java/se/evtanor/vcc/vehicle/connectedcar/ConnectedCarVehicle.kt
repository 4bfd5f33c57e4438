/*
 * Adapts a CarInformation2 record to VehicleService. A lazily built VehicleModel holds the mutable
 * car state, and a lazily created MutableStateFlow holds snapshots of it made by
 * toVehicleSnapshot. The three public methods each change the model and then call clearCache,
 * which pushes a new snapshot so that vehicleFlow, vehicleSummary and vehicleLiveData show the
 * change. A change to carState made without clearCache stays hidden from observers.
 */
package se.evtanor.vcc.vehicle.connectedcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.syrarex.domain.entity.Propulsion
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.datastorage.TemState
import se.evtanor.vcc.vehicle.datastorage.toVehicleSnapshot
import app.device.VehicleData
import vehicle.info.VehicleService
import vehicle.info.toVehicleType
import app.charging.CarStateInfo
import app.charging.StatusModel
import app.charging.VehicleModel

class ConnectedCarVehicle(
    private val carInformation: CarInformation2,
) : VehicleService {

    override val vehicleType by lazy {
        carInformation.remoteControlType.toVehicleType()
    }

    override val vehicleInfo: CarInformation2 get() = carInformation

    override val vin: Vin get() = vehicleInfo.vin
    private val carState: VehicleModel by lazy {
        val vin = vehicleInfo.vin.value
        val model = vehicleInfo.modelName
        // A model year that is not a plain integer, such as "MY22", becomes null, while "2021"
        // becomes 2021.
        val year = try {
            Integer.parseInt(vehicleInfo.modelYear)
        } catch (e: NumberFormatException) {
            null
        }
        val market = vehicleInfo.market
        val deviceName = vehicleInfo.registrationPlate
        val swName = vehicleInfo.consumerSoftwareVersion

        val propulsionType = vehicleInfo.engineType.toPropulsionType()

        // The status always starts as TemState.FULL with a default DataSharingState, whatever the
        // car information says.
        VehicleModel(
            attributes = CarStateInfo(
                vin = vin,
                registrationNumber = deviceName,
                carModel = model,
                modelPrintableName = model,
                modelYear = year,
                countryCode = market,
                propulsion = propulsionType,
                consumerSoftwareVersion = swName,
            ),
            status = StatusModel(
                temState = TemState.FULL,
                dataSharingState = DataSharingState(),
            )
        )
    }
    /**
     * The first access builds carState, and the flow starts from that initial snapshot.
     */
    private val stateFlow by lazy {
        MutableStateFlow(carState.toVehicleSnapshot())
    }

    /**
     * The same mutable flow is exposed each time, so callers can also overwrite its value.
     */
    override val vehicleFlow: MutableStateFlow<VehicleData> get() = stateFlow
    override val vehicleSummary: VehicleData get() = vehicleFlow.value
    /**
     * Created once, it mirrors whatever clearCache later puts into the flow.
     */
    override val vehicleLiveData: LiveData<VehicleData> by lazy { vehicleFlow.asLiveData() }
    override val vehicleId by lazy { vehicleInfo.vin.value }

    fun markPairingIncomplete() {
        carState.deviceManagement.pairedState = PairedState.INCOMPLETE
        clearCache()
    }

    fun updateLinkedState() {
        // A car counts as verified when the user is either linked to it or owns it.
        carState.deviceManagement.isVerified = vehicleInfo.userIsLinked || vehicleInfo.userIsOwner
        clearCache()
    }

    fun logVehicleInfo() {
        carState.attributes.debugInfo = "C3 car, remoteControlType: ${vehicleInfo.remoteControlType}, linked: ${vehicleInfo.userIsLinked}, owner: ${vehicleInfo.userIsOwner}"
        clearCache()
    }

    /**
     * StateFlow skips values equal to the current one, so collectors are notified only when the
     * new snapshot differs.
     */
    override fun clearCache() {
        stateFlow.value = carState.toVehicleSnapshot()
    }


    /**
     * Both hybrid types map to PHEV, and NONE maps to UNKNOWN. The `when` must be exhaustive, so a
     * new EngineType constant breaks compilation until it is mapped here.
     */
    private fun EngineType.toPropulsionType() = when (this) {
        EngineType.NONE -> Propulsion.UNKNOWN
        EngineType.ELECTRIC -> Propulsion.ELECTRIC
        EngineType.DIESEL_HYBRID -> Propulsion.PHEV
        EngineType.DIESEL -> Propulsion.COMBUSTION
        EngineType.PETROL -> Propulsion.COMBUSTION
        EngineType.PETROL_HYBRID -> Propulsion.PHEV
    }

}
