/*
 * Builds analytics events for SDK requests and their results, naming each event after the
 * content-type identifier of the message. Request events come from composeRequestEventFromOid,
 * called directly or through composeFromSendable, and carry the event name, car details, a request
 * marker and the channel. Result events come from composeFromResult, which starts from
 * composeWithCarInformation and adds the response time, the outcome and any error. Car details are
 * read from carInformationHandler on every call, so each event reflects the car that is current at
 * that moment; no state is kept between calls and each call returns a new event.
 */
package com.galrebex.vocmosdk.api.vocmoanalytics

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.CombustionType
import com.galrebex.vocmosdk.api.entities.ConnectionType
import com.galrebex.vocmosdk.api.entities.ElectricInlet
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.business.carinformation.CarInformationHandler
import com.galrebex.vocmosdk.common.Sendable
import java.time.Duration
import java.time.Instant
import java.util.HashMap

internal class VocmoAnalyticsHelper(
    private val carInformationHandler: CarInformationHandler,
) {
    /**
     * Fallback values written into events: UNKNOWN_EVENT is the name when getName matches no
     * identifier, and NO_CHANNEL is the channel when no connection type is given.
     */
    companion object {
        const val UNKNOWN_EVENT = "Unknown Event"
        const val NO_CHANNEL = "No Channel available"
    }

    /**
     * Result events omit the request marker and channel entries that composeRequestEventFromOid
     * adds. Pass the same oidType used for the request so that both events get the same name.
     */
    fun composeFromResult(
        oidType: String,
        vocmoError: VocmoError? = null,
        startTime: Instant? = null,
    ): VocmoAnalyticsEvent {
        val vocmoAnalyticsEvent = composeWithCarInformation(oidType)
        startTime?.let {
            // abs keeps the value non-negative if startTime lies after now; a start 1.5 seconds
            // earlier gives the string "1500".
            val responseTime = Duration.between(it, Instant.now()).abs().toMillis()
            vocmoAnalyticsEvent.parameters[VocmoAnalyticsKeys.RESPONSE_TIME.rawValue] =
                responseTime.toString()
        }
        // The lambda ends in an assignment, so let returns Unit rather than null, and run executes
        // only when vocmoError is null. Keys are the ResponseType constant names, and the timeout
        // flag is added only for SDKError.Timeout, on top of the error and fail entries.
        vocmoError?.let {
            if (it is SDKError.Timeout) {
                vocmoAnalyticsEvent.parameters[ResponseType.timeout.name] = "true"
            }
            vocmoAnalyticsEvent.parameters[ResponseType.error.name] = it.toAnalyticsErrorString()
            vocmoAnalyticsEvent.parameters[ResponseType.response.name] = "fail"
        } ?: run {
            vocmoAnalyticsEvent.parameters[ResponseType.response.name] = "success"
        }
        return vocmoAnalyticsEvent
    }

    fun composeFromSendable(
        sendable: Sendable,
        connectionType: ConnectionType?,
    ): VocmoAnalyticsEvent {
        // The event is named from the content type of the raw message, and the channel is the
        // ConnectionType constant name, or NO_CHANNEL when it is null.
        val oidType = sendable.raw.contentType.value
        return composeRequestEventFromOid(oidType, connectionType?.name)
    }

    fun composeRequestEventFromOid(
        oidType: String,
        connectionType: String? = null,
    ): VocmoAnalyticsEvent {
        val eventName = getName(oidType)
        val vocmoAnalyticsEvent = VocmoAnalyticsEvent(eventName)
        vocmoAnalyticsEvent.parameters.putAll(getCarInformation())
        // Every request event gets this entry, keyed by RequestType.request.name, with the raw
        // value of the EMPTY_STRING key as its value.
        vocmoAnalyticsEvent.parameters[RequestType.request.name] = VocmoAnalyticsKeys.EMPTY_STRING.rawValue
        vocmoAnalyticsEvent.parameters[VocmoAnalyticsKeys.CHANNEL_TYPE.rawValue] =
            connectionType ?: NO_CHANNEL
        return vocmoAnalyticsEvent
    }

    /**
     * Adds only the name and car details; composeFromResult builds on this.
     */
    fun composeWithCarInformation(oidType: String): VocmoAnalyticsEvent {
        val eventName = getName(oidType)
        val vocmoAnalyticsEvent = VocmoAnalyticsEvent(eventName)
        vocmoAnalyticsEvent.parameters.putAll(getCarInformation())

        return vocmoAnalyticsEvent
    }

    private fun getCarInformation(): HashMap<String, String> {
        val parameters: HashMap<String, String> = hashMapOf()
        // With no current car information the map stays empty, and the event carries no car keys.
        // A null platform becomes the text "null", because toString is called on the nullable
        // result.
        carInformationHandler.currentCarInformation?.let {
            parameters[VocmoAnalyticsKeys.VEHICLE_TYPE_NAME.rawValue] = it.vehicleTypeName.toString()
            parameters[VocmoAnalyticsKeys.CAR_PLATFORM.rawValue] = it.platform?.name?.lowercase().toString()
            parameters[VocmoAnalyticsKeys.CAR_MODEL_YEAR.rawValue] = it.modelYear
            parameters[VocmoAnalyticsKeys.VEHICLE_TYPE.rawValue] = getVehicleType(it).name.lowercase()
        }

        return parameters
    }

    /**
     * Electric means an inlet type is present and is not NONE; a null electricInletType makes the
     * let result null, so the == true check is false. Combustion means DIESEL or PETROL. For
     * example, a non-NONE inlet with PETROL gives Hybrid, a null inlet with DIESEL gives
     * Combustion, and no inlet with any other combustion type gives Unknown.
     */
    private fun getVehicleType(carInformation: CarInformation): VehicleType {
        val isElectric = carInformation.electricInletType
            ?.let { it.type != ElectricInlet.InletType.NONE } == true
        val isCombustion =
            arrayOf(
                CombustionType.DIESEL,
                CombustionType.PETROL,
            ).contains(carInformation.combustionType)
        return if (isElectric && isCombustion) {
            VehicleType.Hybrid
        } else if (isElectric && !isCombustion) {
            VehicleType.Electric
        } else if (isCombustion && !isElectric) {
            VehicleType.Combustion
        } else {
            VehicleType.Unknown
        }
    }

    /**
     * Matches the full identifier string exactly. Any other value, including a prefix or a
     * differently formatted identifier, falls to UNKNOWN_EVENT, so a new request type needs its
     * own branch here to get a distinct event name.
     */
    private fun getName(oid: String): String =
        when (oid) {
            "1.3.6.1.4.1.37916.3.6.5.0.0.2" -> {
                VocmoAnalyticsIdentifiers.GET_DASHBOARD.rawValue
            }

            "1.3.6.1.4.1.37916.3.8.10.0.0.1" -> {
                VocmoAnalyticsIdentifiers.GET_PAIRED_DEVICES.rawValue
            }

            "1.3.6.1.4.1.37916.3.8.10.0.1.0" -> {
                VocmoAnalyticsIdentifiers.REMOVE_PAIRED_DEVICES.rawValue
            }

            "1.3.6.1.4.1.37916.3.8.10.0.2.0" -> {
                VocmoAnalyticsIdentifiers.END_OWNERSHIP.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.19.0.0.2" -> {
                VocmoAnalyticsIdentifiers.LOCATION.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.21.0.1.2" -> {
                VocmoAnalyticsIdentifiers.GET_BATTERY_CHARGE_TIMER.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.21.0.2.2" -> {
                VocmoAnalyticsIdentifiers.SET_BATTERY_CHARGE_TIMER.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.21.1.1.2" -> {
                VocmoAnalyticsIdentifiers.GET_BATTERY_CHARGE_AMPERAGE_LIMIT.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.21.1.2.2" -> {
                VocmoAnalyticsIdentifiers.SET_BATTERY_CHARGE_AMPERAGE_LIMIT.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.18.0.0.1" -> {
                VocmoAnalyticsIdentifiers.SOLVEZA_GET_TIMER_LIST.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.17.0.0.1" -> {
                VocmoAnalyticsIdentifiers.SOLVEZA_SET_TIMER_LIST.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.20.0.0.2" -> {
                VocmoAnalyticsIdentifiers.ENGINE_REMOTE_START_STOP.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.20.0.1.2" -> {
                VocmoAnalyticsIdentifiers.ENGINE_REMOTE_STATUS.rawValue
            }

            "1.3.6.1.4.1.37916.3.8.13.0.0.1" -> {
                VocmoAnalyticsIdentifiers.PASSIVE_KEY.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.13.0.1.0" -> {
                VocmoAnalyticsIdentifiers.CLOSURE_STATUS.rawValue
            }

            "1.3.6.1.4.1.37916.3.8.11.0.1.0" -> {
                VocmoAnalyticsIdentifiers.UNPAIR.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.3.0.1.0" -> {
                VocmoAnalyticsIdentifiers.BATTERY_CHARGE_STATUS.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.8.0.0.1" -> {
                VocmoAnalyticsIdentifiers.SOLVEZA_START_STOP.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.14.1.1.2" -> {
                VocmoAnalyticsIdentifiers.SOLVEZA_STATUS.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.6.0.0.1" -> {
                VocmoAnalyticsIdentifiers.LOCK_VEHICLE.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.12.1.1.2" -> {
                VocmoAnalyticsIdentifiers.DATA_SHARING.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.12.0.1.2" -> {
                VocmoAnalyticsIdentifiers.CAR_ACCESS_STATE.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.11.0.0.1" -> {
                VocmoAnalyticsIdentifiers.UNLOCK_PRIVATE_COMPARTMENT.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.12.2.1.2" -> {
                VocmoAnalyticsIdentifiers.OTA_INSTALLATION.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.7.0.0.1" -> {
                VocmoAnalyticsIdentifiers.UNLOCK_VEHICLE.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.15.2.0.2" -> {
                VocmoAnalyticsIdentifiers.PRE_CLEANING_STATUS.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.15.0.0.2" -> {
                VocmoAnalyticsIdentifiers.PRE_CLEANING_START_STOP.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.9.0.0.1" -> {
                VocmoAnalyticsIdentifiers.HONK_AND_FLASH_REQUEST.rawValue
            }

            "1.3.6.1.4.1.37916.3.6.10.0.0.1" -> {
                VocmoAnalyticsIdentifiers.UNLOCK_TRUNK.rawValue
            }

            else -> {
                UNKNOWN_EVENT
            }
        }
}
