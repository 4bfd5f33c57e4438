/*
 * Drives a vehicle pairing screen. It scans for a nearby vehicle whose advertising identifier
 * matches the selected VIN and starts pairing with the first match. It passes the shared secret
 * and the user's accept or decline between the vehicle manager and the view, and reports every
 * outcome as an event. After pairing completes, it reloads the vehicle list, selects the paired
 * vehicle in the session and asks the data-sharing service whether sharing should be offered.
 * selectedVin must be set before startScanning, and a separate timer changes the loading text in
 * two timed steps.
 */
package se.evtanor.vcc.ui.vocmopairing.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrebex.utils.ApiResult as Result2
import com.galrebex.vocmosdk.api.VocmoVehicleManager
import com.galrebex.vocmosdk.api.entities.Pairable
import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.Vin
import com.galrebex.vocmosdk.api.entities.error.ScanningError

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.galrebex.service.booking.ui.views.ViewEvent

import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.servicelayer.misc.servicesapi.ServicesApiProvider
import se.evtanor.vcc.ui.vocmopairing.PairingTracker
import se.evtanor.vcc.ui.vocmopairing.datasharing.DataSharingConfig
import se.evtanor.vcc.utils.LiveValue
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource

class VocmoPairingStartViewModel(
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    private val vehicleRepository: VehicleRepository2,
    private val session: Session?,
    private val servicesApiProvider: ServicesApiProvider,
    private val resourceMapper: ResourceMapper
) :
    ViewModel() {

    companion object {
        /**
         * Both delays are in milliseconds: 15000 is 15 seconds, and 3 * 60 * 1000 = 180000 is
         * three minutes, counted after the first delay has elapsed.
         */
        private const val FIRST_INTERVAL_DELAY = 15000L
        private const val SECOND_INTERVAL_DELAY = 3 * 60 * 1000L
    }

    /**
     * The manager is read again from the data source on every access, so it can be null before
     * vehicles are loaded and non-null afterwards.
     */
    private val vocmoVehicleManager: VocmoVehicleManager? get() = vocmoVehiclesDataSource.getVehicleManager()
    val scanning = MutableStateFlow(false)
    val pairingInProgress = MutableStateFlow(false)
    val pairingCode = MutableStateFlow("")
    val events = LiveValue<ViewEvent>()
    /**
     * Always true, so checkDataSharingActivation always runs once pairing completes and the
     * vehicle list loads.
     */
    val dataSharingRequired = true

    var selectedVin: String? = null

    private val pairingTracker = PairingTracker()

    val loadingText = MutableLiveData<String?>(null)

    private var timerJob: Job? = null

    /**
     * Stops a second pairing from starting when the scan reports the matching vehicle again; only
     * the pairing onError callback resets it.
     */
    var pairingStarted = false
        private set

    init {
        // Sets the initial text at construction, before any startTimer call.
        loadingText.postValue(resourceMapper.textFor(LoadingTextState.INITIAL))
    }

    private fun startPairing(pairingInfo: PairingInfo) {
        viewModelScope.launch {
            // Destructures the advertising id; the cast throws if the pairing info is not the BLE
            // variant.
            val (advertisingId) = pairingInfo as PairingInfo.BLE
            // With a null manager the safe-call chain gives null, and == true turns that into
            // false.
            val sameVin = vocmoVehicleManager?.getPairedVehicles()
                ?.any { it.vin.advertising == advertisingId } == true
            if (sameVin) {
                events.set(ViewEvent.Error("You are already paired with this vehicle, unpair before pairing again."))
                return@launch
            }
            pairingTracker.trackPairingStarted()
            vocmoVehicleManager?.pairWithVehicle(
                Pairable.BLE(pairingInfo),
                onComplete = { vehicleInfo ->
                    viewModelScope.launch {
                        // Reloads the vehicles so the newly paired one can be found; on failure
                        // the error is posted and the coroutine returns, so no Paired event
                        // follows.
                        val vehiclesResult = vehicleRepository.getVehicles()
                        vehiclesResult.exceptionOrNull()?.let {
                            events.post(ViewEvent.Error(it.message ?: ""))
                        }
                        if (vehiclesResult.isFailure) return@launch
                        val vehicles = vehiclesResult.getOrThrow()
                        // If no vehicle matches, nothing is selected in the session, but the
                        // Paired event is still posted.
                        vehicles.find { it.info.vin.advertising == pairingInfo.advertisingId }?.let { vehicle ->
                            session?.selectVehicle(vehicle)
                        }

                        val enableDataSharing =
                            if (!dataSharingRequired) false else checkDataSharingActivation()
                        events.post(
                            ViewEvent.Paired(
                                deviceRole = vehicleInfo.deviceRole.name.capitalizeWord(),
                                enableDataSharing = enableDataSharing
                            )
                        )
                    }
                },
                onPairingKeyReceived = { sharedSecret, _ ->
                    events.post(ViewEvent.SharedSecret(sharedSecret.formatSecretKey()))
                },
                onError = {
                    pairingStarted = false
                    events.post(ViewEvent.PairingFinished(true))
                }
            )
        }
    }

    fun stopVehicleScan() {
        vocmoVehicleManager?.stopScan()
    }

    fun startScanning() {
        // Throws when no VIN is selected, after reporting the error
        require(selectedVin != null) { events.post(ViewEvent.Error("No selected VIN")) }

        viewModelScope.launch {
            // The manager is read again after the vehicles load; if it is still null, the safe
            // call skips startScan and no event is posted.
            if (vocmoVehicleManager == null) {
                withContext(Dispatchers.IO) { vehicleRepository.getVehicles() }
            }
            vocmoVehicleManager?.startScan(onVehicleFound = {
                pairingTracker.trackDeviceFound()

                val vinAdvertising = Vin(selectedVin!!).advertising.lowercase(Locale.getDefault())
                val pairingInfoAdvertising = it.advertisingId.lowercase(Locale.getDefault())
                if (vinAdvertising == pairingInfoAdvertising && !pairingStarted) {
                    pairingStarted = true
                    startPairing(it)
                }
            }, onScanning = {
                events.post(ViewEvent.Scanning)
            }, onError = {
                if (it is ScanningError.PermissionRequiredError) {
                    stopScanning()
                    events.post(ViewEvent.PermissionRequired)
                } else if (it is ScanningError.BluetoothAdapterError) {
                    stopScanning()
                    events.post(ViewEvent.BluetoothAdapterError)
                } else if (it is ScanningError.LocationAdapterError) {
                    stopScanning()
                    events.post(ViewEvent.LocationAdapterError)
                } else {
                    events.post(ViewEvent.Error(it.message))
                }
            })
        }
    }

    fun startTimer() {
        // The null check makes repeated calls do nothing; timerJob is never cleared, so the text
        // sequence runs at most once per view model.
        if (timerJob == null) {
            timerJob = viewModelScope.launch {
                delay(FIRST_INTERVAL_DELAY)

                loadingText.postValue(resourceMapper.textFor(LoadingTextState.AFTER_FIRST_INTERVAL))

                delay(SECOND_INTERVAL_DELAY)
                loadingText.postValue(resourceMapper.textFor(LoadingTextState.AFTER_SECOND_INTERVAL))
            }
        }
    }

    fun stopScanning() {
        vocmoVehicleManager?.stopScan()
    }

    private fun String.capitalizeWord() =
        substring(0, 1).uppercase(Locale.getDefault()) + substring(1).lowercase(Locale.getDefault())

    private suspend fun checkDataSharingActivation(): Boolean {
        val result = servicesApiProvider.getDataSharingService(
            vin = selectedVin!!,
            language = "${Locale.getDefault().language}-${Locale.getDefault().country}",
            serviceName = DataSharingConfig.serviceName()
        )
        return when (result) {
            is Result2.Success -> result.value.run {
                // Offers sharing only when both readOnly and enabled are exactly false; a null
                // value fails the comparison and gives false.
                readOnly == false && enabled == false
            }

            is Result2.Failure -> {
                // A service failure is tracked, and the method returns false, so the Paired event
                // still goes out with data sharing off.
                pairingTracker.trackError(result.error.message)
                false
            }
        }
    }

    /**
     * Accepting or declining is forwarded to the vehicle manager; only the decline ends the flow
     * here, with PairingFinished(false).
     */
    fun respondToPairing(accept: Boolean) {
        if (accept) {
            pairingTracker.trackAccepted()
            vocmoVehicleManager?.acceptPairing()
            events.set(ViewEvent.Accepted)
        } else {
            pairingTracker.trackDeclined()
            vocmoVehicleManager?.declinePairing()
            events.set(ViewEvent.PairingFinished(false))
        }
    }

    private fun String.formatSecretKey(): String {
        return "${this.substring(0, 3)} ${this.substring(3, this.length)}"
    }

    enum class LoadingTextState {
        INITIAL,
        AFTER_FIRST_INTERVAL,
        AFTER_SECOND_INTERVAL
    }
}
