/*
 * Keeps a non-connected vehicle's editable details in a mutable VehicleModel, publishes snapshots
 * of it through a StateFlow and LiveData, and writes changes back to BrisaVoDataSource.
 * Construction copies the initial data into the model and publishes the first snapshot. Each
 * setter first changes the model and republishes it, then converts the whole model back into
 * NonConnectedVehicleData for the data source.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.galrebex.car.information.domain.entity.Vin
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import se.evtanor.vcc.vehicle.datastorage.toVehicleSnapshot
import se.evtanor.vcc.vehicle.entities.VehicleType
import app.charging.CarStateInfo
import app.charging.StatisticsModel
import app.charging.VehicleModel
import app.device.VehicleData

internal class NonConnectedVehicleImpl(
    private val dataSource: BrisaVoDataSource,
    initialData: NonConnectedVehicleData,
) : NonConnectedVehicle,
    CoroutineScope {
    /**
     * Fixed at construction, so vehicleId and the volvoId sent with every update never follow
     * later edits.
     */
    private val vehicleData: NonConnectedVehicleData = initialData

    private val vehicleModel = VehicleModel()

    /**
     * Lazy, but first read by clearCache in init after the model has been filled, so even the
     * initial value carries the stored data.
     */
    override val vehicleFlow: MutableStateFlow<VehicleData> by lazy { MutableStateFlow(vehicleModel.toVehicleSnapshot()) }

    override val vehicleLiveData: LiveData<VehicleData> by lazy { vehicleFlow.asLiveData() }

    override val vehicleType: VehicleType = VehicleType.NON_CONNECTED

    /**
     * Parsed once from the initial vin; a vin that fails to parse leaves this null.
     */
    override val vin: Vin? = Vin.parseOrNull(initialData.vin)

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    init {
        applyVehicleData(vehicleModel, initialData)
        clearCache()
    }

    override val vehicleId: String
        get() = vehicleData.vin

    override val vehicleSummary: VehicleData
        get() = vehicleFlow.value

    /** Publishes a fresh snapshot of the vehicle model. */
    override fun clearCache() {
        // StateFlow compares values by equality, so collectors are only notified when the new
        // snapshot differs from the current one.
        vehicleFlow.value = vehicleModel.toVehicleSnapshot()
    }

    override suspend fun setNickName(nickName: String): Result<Unit> {
        // The model and snapshot change before the write, so they keep the new value even when the
        // returned Result is a failure.
        updateAttributes { it.nickname = nickName }
        return updateDataSource()
    }

    override suspend fun setOdometer(odometer: Long?): Result<Unit> {
        updateStatistics { it.odometer = odometer }
        return updateDataSource()
    }

    override suspend fun setModelYear(modelYear: Int?): Result<Unit> {
        updateAttributes { it.modelYear = modelYear }
        return updateDataSource()
    }

    override suspend fun setMarket(market: String): Result<Unit> {
        updateAttributes { it.countryCode = market }
        return updateDataSource()
    }

    override suspend fun updateRegistration(registration: String?): Result<Unit> {
        updateAttributes { it.registrationNumber = registration }
        return updateDataSource()
    }

    private suspend fun updateDataSource(): Result<Unit> {
        // Sends the full model rather than just the edited field, so each call persists all
        // attributes and the odometer together.
        return dataSource.updateVehicle(vehicleModel.toNonConnectedVehicleData())
    }

    private fun VehicleModel.toNonConnectedVehicleData(): NonConnectedVehicleData =
        NonConnectedVehicleData(
            vehicleData.volvoId,
            attributes.vin ?: "",
            attributes.nickname,
            attributes.registrationNumber,
            attributes.modelYear,
            attributes.countryCode,
            statistics.odometer,
            attributes.modelPrintableName,
        )

    /** Copies the stored vehicle data into the given model. */
    private fun applyVehicleData(vehicleModel: VehicleModel, data: NonConnectedVehicleData) {
        val attributes = vehicleModel.attributes
        attributes.vin = data.vin
        attributes.modelYear = data.modelYear
        // The two types name these fields differently: market maps to countryCode and nickName to
        // nickname.
        attributes.countryCode = data.market
        attributes.registrationNumber = data.registrationNumber
        attributes.nickname = data.nickName
        attributes.modelPrintableName = data.modelPrintableName
        vehicleModel.statistics.odometer = data.odometer
    }

    /** Keeps the model and the published snapshot in step with incoming vehicle data. */
    private fun postUpdatesOnVehicleChange(vehicleChanges: Flow<NonConnectedVehicleData>) {
        launch {
            // collectLatest drops an in-progress block when newer data arrives, and each emission
            // overwrites the model before republishing it.
            vehicleChanges.collectLatest { data ->
                applyVehicleData(vehicleModel, data)
                clearCache()
            }
        }
    }

    private fun updateAttributes(attributesUpdateAction: (CarStateInfo) -> Unit) {
        attributesUpdateAction(vehicleModel.attributes)
        clearCache()
    }

    private fun updateStatistics(statisticsUpdateAction: (StatisticsModel) -> Unit) {
        statisticsUpdateAction(vehicleModel.statistics)
        clearCache()
    }
}
