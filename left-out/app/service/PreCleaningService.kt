package app.service

import androidx.annotation.StringRes
import app.callback.ServiceCallback
import app.tsp.api.ServiceDiscoveryApi
import app.tsp.api.VehicleApi
import app.vehicle.dto.VehicleDtoMapper
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.common.notification.ServiceCallListener
import se.evtanor.vcc.managers.vehicle.VehicleStatusListener
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType
import se.evtanor.vcc.servicelayer.tsp.model.TspException
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO
import vehicle.service.DelayedExecutor
import vehicle.service.VehicleServiceApi

/**
 * Service implementation for remote PreCleaning (Start/Stop)
 */
class PreCleaningService(private val restClient: VehicleApi?, handler: DelayedExecutor, private val feedbackManager: ServiceCallListener?) : PollingServiceBase(handler, ServiceType.RPC), VehicleServiceApi {
    private val logTag = PreCleaningService::class.java.simpleName
    private var currentCall: ServiceCall? = null

    /**
     * Get the server leaf name of vehicle host
     *
     * @return the server name
     */
    val serviceName: String
        get() {
            // Stays empty when there is no rest client or it reports no base URL.
            var name = ""
            restClient?.getBaseUrl()?.let {
                // lastIndexOf gives -1 when there is no slash, so the index becomes 0 and the
                // whole URL is kept. For "a/b/vin1" the name is "vin1"; a trailing slash yields
                // "".
                val index = it.lastIndexOf("/") + 1
                name = it.substring(index)
            }
            return name
        }

    override val vehicleId: String
        get() = serviceName

    //
    //	VehicleServiceApi methods
    //

    /**
     * Start remote pre-cleaning and update the vehicle status afterwards.
     * @param statusCallback Callback for the update of Vehicle status
     * @param response Callback for result of the call
     */
    override fun fetchServiceStatus(statusCallback: VehicleStatusListener, response: ServiceCallback<ServiceDTO>) {
        // Recorded before polling starts so stopCall can choose the matching cancel request while
        // this call is in flight.
        currentCall = ServiceCall.PrecleaningStart

        startPolling(ServiceCall.PrecleaningStart, object : ServiceCallback<ServiceDTO>() {
            override fun onResponse(serviceDTO: ServiceDTO?) {
                restClient?.getVehicleStatus(object : ServiceCallback<VehicleStatusDTO>() {
                    override fun onResponse(statusDTO: VehicleStatusDTO?) {
                        // notify latest vehicle status to the listener
                        val vehicleStatusModel = VehicleDtoMapper().toVehicleStatus(statusDTO)
                        // The model is marked valid and time-stamped before it reaches the
                        // listener, so the listener sees it as fresh.
                        vehicleStatusModel.cacheValid = true
                        vehicleStatusModel.updateTimeStamp()

                        statusCallback.onStatusUpdated(vehicleStatusModel)

                        // Extract service error and resolve
                        val warningId = statusDTO?.remotePreCleaning?.let {
                            // True selects the pre-cleaning start text when the warning code has
                            // no entry of its own.
                            resolveWarning(it.rpcWarning, true)
                        }
                        // NOTE: overwrite any error id with the resolved warning
                        if (warningId != null && warningId > 0) {
                            serviceDTO?.errorDescriptionId = warningId
                        }
                        // Publishing comes before the caller's response, so feedback listeners see
                        // the status first.
                        if (serviceDTO != null) {
                            // Publish the status of the service status
                            publishStatus(serviceDTO, ServiceCall.PrecleaningStart)
                            // notify completion of the call
                            response.onResponse(serviceDTO)
                        }
                    }

                    override fun onFailure(exception: TspException) {
                        response.onFailure(exception)
                    }
                })
            }

            override fun onFailure(exception: TspException) {
                response.onFailure(exception)
            }
        })
    }

    /**
     * Stop remote pre-cleaning and update the vehicle status afterwards.
     *
     * @param statusCallback Callback for the update of Vehicle status
     * @param response Callback for result of the call
     */
    override fun fetchServiceDetails(statusCallback: VehicleStatusListener, response: ServiceCallback<ServiceDTO>) {
        currentCall = ServiceCall.PrecleaningStop
        startPolling(ServiceCall.PrecleaningStop, object : ServiceCallback<ServiceDTO>() {
            // Unlike the start path, warnings are not resolved here. The error id from polling
            // reaches the caller unchanged.
            override fun onResponse(serviceDTO: ServiceDTO) {
                restClient?.getVehicleStatus(object : ServiceCallback<VehicleStatusDTO>() {
                    override fun onResponse(statusDTO: VehicleStatusDTO) {
                        // notify latest vehicle status to the listener
                        val vehicleStatusModel = VehicleDtoMapper().toVehicleStatus(statusDTO)
                        vehicleStatusModel.cacheValid = true
                        vehicleStatusModel.updateTimeStamp()

                        statusCallback.onStatusUpdated(vehicleStatusModel)
                        // Publish the status of the service status
                        publishStatus(serviceDTO, ServiceCall.PrecleaningStop)
                        // notify completion of the call
                        response.onResponse(serviceDTO)
                    }

                    override fun onFailure(exception: TspException) {
                        response.onFailure(exception)
                    }
                })
            }

            override fun onFailure(exception: TspException) {
                response.onFailure(exception)
            }
        })
    }

    override fun fetchService(serviceUrl: String, response: ServiceCallback<ServiceDTO>) {
        // Only clients that also implement ServiceDiscoveryApi take this request. For other
        // clients nothing is sent and response is not called.
        if (restClient is ServiceDiscoveryApi) {
            (restClient as ServiceDiscoveryApi).fetchService(serviceUrl, response = response)
        }
    }

    /**
     * Stop the call initiated
     * @param response Callback with call status result
     */
    override fun stopCall(response: ServiceCallback<ServiceDTO>) {
        // currentCall is never cleared, so this cancels the most recently started call. If neither
        // fetch has run, nothing happens.
        when (currentCall) {
            // Stop of the pre-cleaning stop call
            ServiceCall.PrecleaningStop ->
                restClient?.stopSolveza(response)
            // Stop of the pre-cleaning start call
            ServiceCall.PrecleaningStart ->
                restClient?.stopEngineRemotely(response)
            else -> {}
        }
    }

    /**
     * Does nothing when no feedback manager was supplied.
     */
    override fun publishStatus(status: ServiceDTO, serviceCall: ServiceCall) {
        feedbackManager?.onServiceStatus(serviceCall, status)
    }

    /**
     * Resolve the pre-cleaning warning
     * @param errorCode Warning reported by the vehicle for pre-cleaning
     * @param startCall Indicates whether the warning belongs to the start or the stop call
     * @return resource Id of a suitable error description, or -1 if there is no warning
     */
    @StringRes
    private fun resolveWarning(errorCode: String, startCall: Boolean): Int {
        // Every code except "None" yields a positive string id. Codes without their own text fall
        // back to the generic start or stop message.
        return when (errorCode) {
            "BatteryFuelLow" -> R.string.remote_services_vehicle_status_remote_climate_warning_batteryfuellow
            "BatteryLow" -> R.string.remote_services_vehicle_status_remote_climate_warning_batterylow
            "DoorOpen" -> R.string.remote_services_vehicle_status_remote_climate_warning_dooropen

            "None" -> -1
            // Any other warning defaults to the start or stop error of the pre-cleaning call
            else -> if (startCall) R.string.remote_services_vehicle_status_remote_climate_warning_precleaningstart else R.string.remote_services_vehicle_status_remote_climate_warning_precleaningstop
        }
    }
}
