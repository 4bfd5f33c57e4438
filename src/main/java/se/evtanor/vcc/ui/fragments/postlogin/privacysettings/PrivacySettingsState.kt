/*
 * Holds the privacy settings of the selected vehicle as one process-wide object: the service list,
 * a connection state and an update state per service, all exposed as LiveData. loadFromCloud
 * fetches the list in a background coroutine and replaces it. setServiceEnabled changes a service
 * locally at once, sends the change, and reverts it if the request fails. Each failed request logs
 * an analytics error event and replaces the Api holder. The private serviceStates map is locked on
 * itself, and a copy is posted after every change.
 */
package se.evtanor.vcc.ui.fragments.postlogin.privacysettings

import androidx.lifecycle.MutableLiveData
import com.galrebex.servicesapi.model.Service
import com.galrebex.servicesapi.model.ServiceStateUpdate
import com.galrebex.utils.ApiResult as Result2
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import retrofit2.HttpException
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.servicelayer.misc.servicesapi.ServicesApiProvider
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Helper class to hold service state. Contains references to Api, Koin and AnalyticsTracker.
 *
 */
object PrivacySettingsState : KoinComponent {

    /**
     * INIT is set while a load of the service list runs, and IDLE once it ends, whether it
     * succeeded or failed. Before the first load the LiveData holds no value.
     */
    enum class ConnectionState {
        INIT,
        IDLE
    }

    /**
     * UPDATING blocks a second write for the same service while one is pending. ERROR stays until
     * clearError or the next successful load.
     */
    enum class ServiceUpdateState {
        IDLE,
        UPDATING,
        ERROR
    }

    private val vehicleComponentLazy = lazy { getKoin().get<VehicleRepository2>() }

    /**
     * Read again on every getVin call, so every request below uses the currently selected
     * vehicle.
     */
    private var vehicleSource: Vehicle? = getVehicleInfo().getSelectedVehicle()

    private fun getVehicleInfo() = vehicleComponentLazy.value
    /**
     * Returns null if no vehicle is selected or any step of the chain is null. Every request below
     * then returns early without calling the network.
     */
    fun getVin(): String? {
        vehicleSource = getVehicleInfo().getSelectedVehicle()
        return vehicleSource?.getDetails()?.getAttributes()?.getVin()
    }

    private val analytics = AnalyticsFactory.getTracker()
    val services = MutableLiveData<List<Service>>()
    val connectionState = MutableLiveData<ConnectionState>()
    val serviceUpdateStates = MutableLiveData<MutableMap<String, ServiceUpdateState>>()

    // Re-created after a failed request
    private var api = Api()

    init {
        // postValue lets init run on any thread. The map is only set once the main thread handles
        // the post.
        serviceUpdateStates.postValue(mutableMapOf())
    }

    /**
     * Null means not yet known, or the last lookup failed. It is only set in
     * editablePrivacySettingsExists, so after a successful lookup the cached answer is returned
     * for later calls.
     */
    private var editableExists: Boolean? = null

    /**
     * This map holds the real states. serviceUpdateStates only ever receives copies of it.
     */
    private val serviceStates = mutableMapOf<String, ServiceUpdateState>()

    private fun updateServiceState(serviceId: String, state: ServiceUpdateState) {
        // A copy of the states is posted so that observers are notified of the change and never
        // see the map while it is being changed.
        synchronized(serviceStates) {
            serviceStates[serviceId] = state
            serviceUpdateStates.postValue(serviceStates.toMutableMap())
        }
    }

    private fun updateConnectionState(state: ConnectionState) {
        connectionState.postValue(state)
    }

    /**
     * Sets every known service to IDLE, which drops any ERROR or UPDATING state. The !! throws if
     * a service has no id. The list itself is posted outside the lock.
     */
    private fun updateServices(services: List<Service>) {
        synchronized(serviceStates) {
            serviceStates.clear()
            services.forEach { s -> serviceStates[s.serviceId!!] = ServiceUpdateState.IDLE }
            serviceUpdateStates.postValue(serviceStates.toMutableMap())
        }
        this.services.postValue(services)
    }

    /**
     * Only ERROR goes back to IDLE, so a pending UPDATING is left alone. An unknown id gives null,
     * so nothing happens.
     */
    fun clearError(serviceId: String) {
        if (this.getServiceUpdateState(serviceId) == ServiceUpdateState.ERROR) {
            updateServiceState(serviceId, ServiceUpdateState.IDLE)
        }
    }

    /**
     * Returns true if at least one service has readOnly false. For example, flags true, true,
     * false give true. An empty list gives a cached false. The !! throws if readOnly is null.
     */
    suspend fun editablePrivacySettingsExists(): Boolean {
        val vin = getVin() ?: return false

        if (editableExists == null) {
            // Set to false before the request; a failed request clears it again so a later call
            // retries.
            editableExists = false

            // A default locale with language en and country US gives "en-US". An empty country
            // gives "en-".
            val locale = "${Locale.getDefault().language}-${Locale.getDefault().country}"

            when (val services = api.getServicesApi().getServicesStatus(vin, locale)) {
                is Result2.Success ->
                    services.data.forEach { service ->
                        if (!service.readOnly!!) {
                            editableExists = true
                        }
                    }
                is Result2.Failure -> {
                    val ex = services.exception
                    if (ex is HttpException) {
                        analytics.logEvent(
                            "error",
                            "none|privacy_settings_get_all_settings_status",
                            "error:http:${ex.code()}|presented:true"
                        )
                    } else {
                        analytics.logEvent(
                            "error",
                            "none|privacy_settings_get_all_settings_status",
                            "error:${ex.message}|presented:true"
                        )
                    }

                    editableExists = null
                    resetApi()
                }
            }
        }

        return editableExists ?: false
    }

    /**
     * Reads services.value, which only shows posts the main thread has already applied. Returns
     * the first match, or null if no list has been loaded yet.
     */
    fun findService(serviceId: String): Service? {
        return this.services.value?.let {
            for (service in it) {
                if (service.serviceId == serviceId) {
                    return@let service
                }
            }
            return@let null
        }
    }

    fun getServiceUpdateState(serviceId: String): ServiceUpdateState? {
        return synchronized(serviceStates) { serviceStates[serviceId] }
    }

    /**
     * Loads all services of the current vehicle and replaces the current service list.
     *
     */
    fun loadFromCloud() = runBlocking {
        // Returns null when there is no VIN and Unit otherwise. The request runs in GlobalScope,
        // so runBlocking returns without waiting for it.
        val vin = getVin() ?: return@runBlocking null

        // This check skips a new load while one is marked INIT. The check reads value, which
        // postValue only changes once the main thread handles the post.
        if (connectionState.value != ConnectionState.INIT) {
            updateConnectionState(ConnectionState.INIT)

            GlobalScope.launch {
                val locale = "${Locale.getDefault().language}-${Locale.getDefault().country}"

                when (val servicesResult = api.getServicesApi().getServices(vin, locale)) {
                    is Result2.Success -> {
                        updateServices(servicesResult.data)
                        updateConnectionState(ConnectionState.IDLE)
                    }
                    is Result2.Failure -> {
                        val ex = servicesResult.exception
                        if (ex is HttpException) {
                            analytics.logEvent(
                                "error",
                                "none|privacy_settings_get_all_settings",
                                "error:http:${ex.code()}|presented:true"
                            )
                        } else {
                            analytics.logEvent(
                                "error",
                                "none|privacy_settings_get_all_settings",
                                "error:${ex.message}|presented:true"
                            )
                        }

                        // On failure the previous service list and states are kept.
                        updateConnectionState(ConnectionState.IDLE)
                        resetApi()
                    }
                }
            }
        }
        Unit
    }

    private fun resetApi() {
        // A fresh Api resolves ServicesApiProvider from Koin again through its own lazy on the
        // next request.
        api = Api()
    }

    fun setServiceEnabled(serviceId: String, enabled: Boolean) {
        val service = findService(serviceId)
        if (service != null) {
            updateServiceEnabled(service = service, enabled = enabled)
        }
    }

    /**
     * Returns null without a VIN, else Unit. The Service object is changed in place, and the same
     * list is posted again so that observers redraw before the request ends.
     */
    private fun updateServiceEnabled(enabled: Boolean, service: Service) = runBlocking {
        val vin = getVin() ?: return@runBlocking null
        service.serviceId?.let { serviceId ->
            if (getServiceUpdateState(serviceId) != ServiceUpdateState.UPDATING) {
                updateServiceState(serviceId, ServiceUpdateState.UPDATING)
                service.enabled = enabled
                services.postValue(services.value)

                GlobalScope.launch {
                    // Only the id and the requested flag are sent, not the whole Service.
                    val result = api.getServicesApi().updateService(vin, ServiceStateUpdate(service.serviceId, enabled))
                    when (result) {
                        is Result2.Success -> {
                            services.postValue(services.value)
                            updateServiceState(service.serviceId!!, ServiceUpdateState.IDLE)
                        }
                        is Result2.Failure -> {
                            val ex = result.exception
                            if (ex is HttpException) {
                                analytics.logEvent(
                                    "error",
                                    "none|privacy_settings_store",
                                    "error:http:${ex.code()}|presented:true"
                                )
                            } else {
                                analytics.logEvent(
                                    "error",
                                    "none|privacy_settings_store",
                                    "error:${ex.message}|presented:true"
                                )
                            }

                            // Sets the flag to the opposite of the requested value. For example, a
                            // failed enable sets enabled back to false.
                            service.enabled = !enabled
                            services.postValue(services.value)
                            updateServiceState(service.serviceId!!, ServiceUpdateState.ERROR)
                            resetApi()
                        }
                    }
                }
            }
        }
        Unit
    }

    /**
     * Wraps lazy resolution of ServicesApiProvider from Koin, so replacing the instance forces a
     * new lookup.
     */
    class Api {
        private val servicesLazy = lazy { getKoin().get<ServicesApiProvider>() }

        fun getServicesApi(): ServicesApiProvider {
            return servicesLazy.value
        }
    }
}
