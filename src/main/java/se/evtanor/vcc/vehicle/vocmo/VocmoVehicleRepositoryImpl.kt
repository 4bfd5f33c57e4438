package se.evtanor.vcc.vehicle.vocmo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.charging.CarStateInfo
import app.charging.StatusModel
import app.charging.VehicleModel
import app.device.VehicleData
import app.display.AirCleaningCacheStore
import app.display.VehicleDataChecks
import app.logging.debug
import cachesettings.CacheSettingsProvider as SupportedFunctionsCacheSettingsProvider
import car.availability.UnavailableState
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import dalralix.StartErrorMapper
import dalralix.StopErrorMapper
import feature.cache.CacheSettingsSupplier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.propulsion.CacheSettingsProvider as SoldeRoCacheSettingsProvider
import se.evtanor.vcc.domain.dalralix.usecase.DalraLixSupportUseCase
import se.evtanor.vcc.domain.valdadex.usecase.CacheSettingsProvider as ValdaDexCacheSettingsProvider
import se.evtanor.vcc.vehicle.datastorage.TemState
import se.evtanor.vcc.vehicle.datastorage.toVehicleSnapshot
import se.evtanor.vcc.vehicle.ConnectedVehicle
import se.evtanor.vcc.vehicle.entities.VehicleType
import app.cache.settings.CacheSettingsProvider as SolvezaCacheSettingsProvider
import vehicle.info.VehicleService

/**
 * A car paired through the SDK ([vehicle]), as the app's vehicle list holds it (built by
 * [VocmoVehicleRepositoryFactoryImpl], synced by SyncVocmoVehiclesUseCaseImpl). Its state is one
 * [VehicleModel], filled from the SDK's car information; each change is published as a snapshot.
 */
internal class VocmoVehicleRepositoryImpl(
    private val vocmoVehicleInfo: VehicleInfo,
    val vehicle: VocmoVehicle,
    private val airCleaningUtil: AirCleaningCacheStore,
    private val vehicleUtil: VehicleDataChecks,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val supportsDataSharingFromVocmoSdk: HasConfigurationChecker,
    private val supportsDisableDranoVoForPhev: HasConfigurationChecker,
    private val dataSharingThroughGrpcUseCase: (vin: String) -> Flow<DataSharingState>,
    private val solvezaStatusCacheSettings: SolvezaCacheSettingsProvider,
    private val solvezaTimersRemoteMapper: Mapper<SolvezaTimerList, SolvezaTimerListMessage>,
    private val valdaDexCacheSettings: ValdaDexCacheSettingsProvider,
    private val batteryChargeStatusCacheSettings: CacheSettingsSupplier,
    private val supportedFunctionsCacheSettings: SupportedFunctionsCacheSettingsProvider,
    private val soldeRoStatusCacheSettings: SoldeRoCacheSettingsProvider,
    private val carAvailabilityStatusUseCase: (vin: String) -> Flow<UnavailableState>,
    val supportsCarLocation: HasConfigurationChecker,
    private val supportDalraLixUseCase: DalraLixSupportUseCase,
    private val startDalraLixErrorMapper: StartErrorMapper,
    private val stopDalraLixErrorMapper: StopErrorMapper,
    val supportsVocmoRequestLocation: HasConfigurationChecker,
) : VehicleService, ConnectedVehicle {

    private val scope = CoroutineScope(coroutineDispatcher + SupervisorJob())

    override val vehicleType: VehicleType get() = VehicleType.VOCMO

    override val vehicleId: String get() = vocmoVehicleInfo.vin.full

    override val vin: Vin get() = Vin(vocmoVehicleInfo.vin.full)

    // Known from pairing until the car's information arrives; TEM state as for the app's other
    // connected cars (ConnectedCarVehicle).
    private val carState = VehicleModel(
        attributes = CarStateInfo(vin = vocmoVehicleInfo.vin.full),
        status = StatusModel(temState = TemState.FULL, dataSharingState = DataSharingState()),
    )

    private val stateFlow = MutableStateFlow(carState.toVehicleSnapshot())

    override val vehicleFlow: MutableStateFlow<VehicleData> get() = stateFlow
    override val vehicleSummary: VehicleData get() = stateFlow.value
    override val vehicleLiveData: LiveData<VehicleData> by lazy { stateFlow.asLiveData() }

    private val connectionStatusLiveData = MutableLiveData(vehicle.connectionStatus)

    override fun connectionStatus(): MutableLiveData<ConnectionStatus> = connectionStatusLiveData

    override fun dataSharingState(): LiveData<DataSharingState> = dataSharingThroughGrpcUseCase(vehicleId).asLiveData()

    /**
     * Takes the car's information into its attributes. A model year that is not a number leaves
     * the year unset.
     */
    fun updateCarInformation(carInformation: CarInformation) {
        with(carState.attributes) {
            registrationNumber = carInformation.licensePlate
            vehicleTypeCode = carInformation.vehicleTypeCode
            carModel = carInformation.vehicleTypeName
            modelPrintableName = carInformation.vehicleTypeName
            modelYear = carInformation.modelYear.toIntOrNull()
            countryCode = carInformation.market
            fuelTankVolume = carInformation.fuelTankVolume
            vehiclePlatform = carInformation.platform?.name
            color = carInformation.exteriorMarketingColour
        }
        clearCache()
    }

    /**
     * From now on each time the car connects its information is asked again (cache settings of
     * the SDK's default: from the car), so the attributes follow the car.
     */
    fun connect() {
        vehicle.setCarInformationListener { updateCarInformation(it) }
        vehicle.setConnectionStatusListener { status ->
            debug(TAG, "connection $status")
            connectionStatusLiveData.postValue(status)
            if (status is ConnectionStatus.Connected) {
                scope.launch {
                    val result = vehicle.requestCarInformation()
                    if (result is VocmoResult.Failure) debug(TAG, "car information: ${result.error.message}")
                }
            }
        }
    }

    /**
     * Starts the requests the car is polled with; for now its location, fire and forget.
     */
    fun startPolling() {
        scope.launch { RequestInitialLocation(this@VocmoVehicleRepositoryImpl)() }
    }

    /**
     * Publishes the current state. A snapshot equal to the last one reaches no collector.
     */
    override fun clearCache() {
        stateFlow.value = carState.toVehicleSnapshot()
    }

    private companion object {
        const val TAG = "VocmoVehicleRepository"
    }
}
