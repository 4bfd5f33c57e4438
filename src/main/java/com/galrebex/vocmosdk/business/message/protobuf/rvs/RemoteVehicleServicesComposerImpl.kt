/*
 * Builds the protobuf request messages for remote vehicle commands and status queries, and hands
 * each serialized payload to the injected VocMessageComposer, which wraps it into a Sendable
 * inside a VocmoResult. Every public compose method takes the same path: fill a generated protobuf
 * builder from the call's parameters (or leave it empty for plain queries), serialize it with
 * toByteArray, and call composeMessage with a fixed OID content type, mostly tagged as
 * protobuf-encoded. The lock/unlock and car locator entry points dispatch on sealed parameter
 * types to private helpers. The lock and unlock helpers briefly change state on a concrete
 * VocMessageComposerImpl to switch off SMS inclusion and then reset it, so that composer is
 * mutable state shared across calls. Private extension functions translate SDK enums and timer
 * lists into their protobuf counterparts.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.api.common.CommonTypes
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.BatteryChargeStatusRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLockRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarUnlockRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ERSRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ERSStatusRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetBatteryChargeTorraVikRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetValdaDexRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetCarAccessStateRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetDashboardRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetDataSharingRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetOTAInstallationStatusRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetParkClimaTimerListRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.GetParkingSolvezaInfoRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.HonkAndFlashRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.LocationRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningStatusRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PrivateUnlockRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetBatteryChargeTorraVikRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetValdaDexRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetParkClimaTimerListRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.TrunkUnlockRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ValdaDex
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ZalriNiaRequest
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ListWithParkingSolvezaTimers
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaTimerObject
import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.parameters.CarLocatorParameters
import com.galrebex.vocmosdk.api.entities.parameters.ClosureStatusParameters
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.api.entities.parameters.LocationParameters
import com.galrebex.vocmosdk.api.entities.parameters.LockUnlockParameters
import com.galrebex.vocmosdk.api.entities.parameters.LockVehicleParameters
import com.galrebex.vocmosdk.api.entities.parameters.PreCleaningParameters
import com.galrebex.vocmosdk.api.entities.parameters.PrivateCompartmentUnlockParameters
import com.galrebex.vocmosdk.api.entities.parameters.SignalingParameters
import com.galrebex.vocmosdk.api.entities.parameters.StartErs
import com.galrebex.vocmosdk.api.entities.parameters.StartPreCleaning
import com.galrebex.vocmosdk.api.entities.parameters.StopErs
import com.galrebex.vocmosdk.api.entities.parameters.StopPreCleaning
import com.galrebex.vocmosdk.api.entities.parameters.UnlockTrunkParameters
import com.galrebex.vocmosdk.api.entities.parameters.UnlockVehicleParameters
import com.galrebex.vocmosdk.api.entities.parameters.VehicleSignalType
import com.galrebex.vocmosdk.business.message.entities.LocationType
import com.galrebex.vocmosdk.business.message.voc.VocMessageComposer
import com.galrebex.vocmosdk.business.message.voc.VocMessageComposerImpl
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import java.util.Date
import java.util.TimeZone

/**
 * Stateless apart from the injected composer. The only mutable state these methods touch is the
 * SMS override on a VocMessageComposerImpl, which the lock and unlock helpers set and reset around
 * a single composeMessage call.
 */
class RemoteVehicleServicesComposerImpl(private val vocMessageComposer: VocMessageComposer) : RemoteVehicleServicesComposer {
    /**
     * Log tag derived from this instance. Only the charge timer request uses it, for its debug
     * lines.
     */
    private val tag = getTag(this)

    /**
     * Like the other parameterless queries, the request carries no fields, so the receiver tells
     * it apart by the OID content type alone. Changing the OID string changes which service the
     * message addresses.
     */
    override fun composeDataSharingRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetDataSharingRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.12.1.1.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * Unlike most calls here, this one passes no contentEncoding, so composeMessage uses its
     * default parameter value for that argument.
     */
    override fun composeCarAccessStateRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetCarAccessStateRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.12.0.1.2")
        )
    }

    override fun composeDashboardRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetDashboardRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.5.0.0.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    override fun composeBatteryChargeStatusRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = BatteryChargeStatusRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.3.0.1.0"),
            contentEncoding = ContentEncoding.PB
        )
    }

    override fun composeGetBatteryChargeTorraVikRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetBatteryChargeTorraVikRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.21.1.1.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * The limit is copied into the protobuf field unchanged. No range check happens here, so any
     * bounds must be enforced by the caller or the receiver.
     */
    override fun composeSetBatteryChargeTorraVikRequest(limit: Int): VocmoResult<Sendable, VocmoError> {
        val requestPayload = SetBatteryChargeTorraVikRequest.newBuilder()
            .setBatteryChargeTorraVik(limit)
            .build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.21.1.2.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * Delegates straight to the composer, so a resend is built from the existing Sendable rather
     * than from a fresh protobuf payload.
     */
    override fun composeResendMessage(sendable: Sendable): VocmoResult<Sendable, VocmoError> {
        return vocMessageComposer.composeResendMessage(sendable)
    }

    override fun composeParkingSolvezaGetTimerListRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetParkClimaTimerListRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.18.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )
    }

    override fun composeParkingSolvezaGetInfoRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetParkingSolvezaInfoRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.14.1.1.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * The timer list index and the timers are taken from the message, but the timezone offset
     * comes from the caller. This differs from composeSetValdaDexRequest, which computes its
     * offset locally.
     */
    override fun composeParkingSolvezaSetTimerListRequest(
        solvezaTimerListMessage: SolvezaTimerListMessage,
        timezoneOffset: Int
    ): VocmoResult<Sendable, VocmoError> {
        // The index and every timer field are set through the raw integer Value setters, so the
        // SDK's rawValue numbers pass through without mapping to generated enum constants. An
        // empty timers list yields a list with no timer objects.
        val timers = ListWithParkingSolvezaTimers.newBuilder()
            .setParkingClimaTimerIndexValue(solvezaTimerListMessage.index.rawValue)
            .addAllParkingClimaTimerObjects(solvezaTimerListMessage.timers.toTimerObjects())
            .setTimezoneOffset(timezoneOffset)
            .build()
        // The built list goes into the timerList2 field of the outer request, which is the message
        // that gets serialized.
        val requestPayload =
            SetParkClimaTimerListRequest.newBuilder().setTimerList2(timers).build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.17.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * Start and stop share one content type and one message type. The only difference between them
     * is the ON versus OFF value in the type field.
     */
    override fun composeParkingSolvezaStartRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = ParkingSolvezaRequest.newBuilder()
            .setType(CommonTypes.OnOffNoReq.ON_OFF_NO_REQ_ON)
            .build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.8.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * Same OID as the start request, so the receiver can only distinguish the two by the OFF value
     * set here.
     */
    override fun composeParkingSolvezaStopRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = ParkingSolvezaRequest.newBuilder()
            .setType(CommonTypes.OnOffNoReq.ON_OFF_NO_REQ_OFF)
            .build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.8.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )
    }

    override fun composeOTAInstallationStatusRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetOTAInstallationStatusRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.12.2.1.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    override fun composePreCleaningStatusRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = PreCleaningStatusRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.15.2.0.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * Maps the sealed start/stop parameter onto the common on/off enum.
     */
    override fun composePreCleaningRequest(preCleaningParameters: PreCleaningParameters): VocmoResult<Sendable, VocmoError> {
        val requestPayload = PreCleaningRequest.newBuilder().setType(
            when (preCleaningParameters) {
                // The when has no else branch, so it compiles only while these branches cover
                // every case of PreCleaningParameters. Adding a case means adding a branch here.
                StartPreCleaning -> CommonTypes.OnOffNoReq.ON_OFF_NO_REQ_ON
                StopPreCleaning -> CommonTypes.OnOffNoReq.ON_OFF_NO_REQ_OFF
            }
        ).build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.15.0.0.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    override fun composeErsStatusRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = ERSStatusRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.20.0.1.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * The start/stop choice sets type2, and the run time and the three heat settings are forwarded
     * unchanged from the parameters. As in composePreCleaningRequest, the when has no else branch,
     * so a new ErsParameters case needs a new branch.
     */
    override fun composeErsRequest(ersParameters: ErsParameters): VocmoResult<Sendable, VocmoError> {
        val requestPayload = ERSRequest.newBuilder()
            .setType2(
                when (ersParameters) {
                    StartErs -> CommonTypes.OnOffNoReq.ON_OFF_NO_REQ_ON
                    StopErs -> CommonTypes.OnOffNoReq.ON_OFF_NO_REQ_OFF
                }
            )
            .setRunTime2(ersParameters.runTime)
            .setLeftFrontSeatHeat2(ersParameters.ersSeatWheelHeatTypeLeft)
            .setRightFrontSeatHeat2(ersParameters.ersSeatWheelHeatTypeRight)
            .setSteeringWheelHeat2(ersParameters.ersSeatWheelHeatTypeSteering)
            .build()

        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.20.0.0.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * Dispatches on the concrete parameter type. Only LockVehicleParameters contributes data to
     * the payload. For the unlock, trunk, private compartment and closure status cases, the
     * parameter object just selects the helper, and its contents are not read.
     */
    override fun composeLockUnlockRequest(lockUnlockParameters: LockUnlockParameters): VocmoResult<Sendable, VocmoError> {
        return when (lockUnlockParameters) {
            is LockVehicleParameters -> composeLockVehicle(lockParameters = lockUnlockParameters)
            is UnlockVehicleParameters -> composeUnlockVehicle()
            is UnlockTrunkParameters -> composeUnlockTrunk()
            is PrivateCompartmentUnlockParameters -> composePrivateUnlock()
            is ClosureStatusParameters -> composeClosureStatus()
        }
    }

    /**
     * Location requests forward their location type, and signaling requests forward their signal
     * type. Each maps through a private extension function below.
     */
    override fun composeCarLocatorRequest(carLocatorParameters: CarLocatorParameters): VocmoResult<Sendable, VocmoError> {
        return when (carLocatorParameters) {
            is LocationParameters -> composeRequestLocation(locationParameters = carLocatorParameters)
            is SignalingParameters -> composeSignaling(signalingParameters = carLocatorParameters)
        }
    }

    /**
     * Closure status is reached through the lock/unlock dispatcher, although it only queries state
     * and sends an empty request.
     */
    private fun composeClosureStatus(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = ZalriNiaRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.13.0.1.0"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * The alarm level comes from the parameters as a raw value, and feedback is always
     * FEEDBACK_NORMAL.
     */
    private fun composeLockVehicle(lockParameters: LockVehicleParameters): VocmoResult<Sendable, VocmoError> {
        val requestPayload = CarLockRequest.newBuilder()
            .setAlarmLevel(lockParameters.alarm.value)
            .setFeedback(CarLockRequest.Feedback.FEEDBACK_NORMAL)
            .build()
        val payload = requestPayload.toByteArray()

        // The SMS override exists only on the concrete VocMessageComposerImpl. With any other
        // VocMessageComposer implementation, the message is composed without turning SMS inclusion
        // off.
        if (vocMessageComposer is VocMessageComposerImpl) {
            vocMessageComposer.overriddenIncludeSmsValue = false
        }

        // The result is held in a local, not returned directly, so that the reset below runs after
        // composition and before returning.
        val result = vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.6.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )

        // Resetting restores SMS inclusion for later messages. Without it, the false override
        // would stay on the shared composer and affect every message composed afterwards.
        if (vocMessageComposer is VocMessageComposerImpl) {
            vocMessageComposer.resetIncludeSms()
        }

        return result
    }

    /**
     * Like composeCarAccessStateRequest, this leaves contentEncoding to composeMessage's default
     * value. It also sends an empty request with no feedback field.
     */
    private fun composePrivateUnlock(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = PrivateUnlockRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.11.0.0.1")
        )
    }

    /**
     * Mirrors composeLockVehicle, but without an alarm level. Feedback is fixed to
     * FEEDBACK_NORMAL, and the same SMS override is set and then reset around composition.
     */
    private fun composeUnlockVehicle(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = CarUnlockRequest.newBuilder()
            .setFeedback(CarUnlockRequest.Feedback.FEEDBACK_NORMAL)
            .build()
        val payload = requestPayload.toByteArray()

        // Same guard as in the lock path: only a VocMessageComposerImpl receives the override.
        if (vocMessageComposer is VocMessageComposerImpl) {
            vocMessageComposer.overriddenIncludeSmsValue = false
        }

        val result = vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.7.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )

        if (vocMessageComposer is VocMessageComposerImpl) {
            vocMessageComposer.resetIncludeSms()
        }

        return result
    }

    /**
     * The trunk unlock request carries no fields, so only the content type identifies it.
     */
    private fun composeUnlockTrunk(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = TrunkUnlockRequest.newBuilder()
            .build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.10.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * The SDK LocationType is converted with toProtobuf, so NORMAL becomes LOCATION_TYPE_NORMAL
     * and EXTENDED becomes LOCATION_TYPE_EXTENDED.
     */
    private fun composeRequestLocation(locationParameters: LocationParameters): VocmoResult<Sendable, VocmoError> {
        val requestPayload = LocationRequest.newBuilder()
            .setType(locationParameters.locationType.toProtobuf())
            .build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.19.0.0.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * The signal type becomes the Adverts value through toAdvert. For example, HONK_AND_FLASH
     * becomes ADVERTS_HONK_AND_FLASH.
     */
    private fun composeSignaling(signalingParameters: SignalingParameters): VocmoResult<Sendable, VocmoError> {
        val requestPayload = HonkAndFlashRequest.newBuilder()
            .setAdvert(signalingParameters.signalType.toAdvert())
            .build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.9.0.0.1"),
            contentEncoding = ContentEncoding.PB
        )
    }

    override fun composeSetValdaDexRequest(valdaDexMessage: ValdaDexMessage): VocmoResult<Sendable, VocmoError> {
        // The battery charge timer takes its offset from the phone's current zone. The parking
        // solveza timer list instead takes the offset from its caller.
        val timezoneOffsetInMinutes: Int = getPhoneTimeZoneOffset()

        // Debug logs record every value that goes into the timer, including the computed offset,
        // so the sent payload can be reconstructed from the logs.
        Logger.D(tag, "Request Set Charge Timer start: ${valdaDexMessage.start}")
        Logger.D(tag, "Request Set Charge Timer stop: ${valdaDexMessage.stop}")
        Logger.D(tag, "Request Set Charge Timer activated: ${valdaDexMessage.activated}")
        Logger.D(tag, "Request Set Charge Timer time zone offset: $timezoneOffsetInMinutes")

        // Start, stop and activated are copied from the message unchanged. The offset is the one
        // computed above, in minutes.
        val timerObject = ValdaDex.newBuilder()
            .setStart(valdaDexMessage.start)
            .setStop(valdaDexMessage.stop)
            .setActivated(valdaDexMessage.activated)
            .setTimezoneOffset(timezoneOffsetInMinutes)
            .build()
        // The timer object is wrapped in the set request, and only that outer request is
        // serialized.
        val requestPayload = SetValdaDexRequest.newBuilder()
            .setValdaDex(timerObject)
            .build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.21.0.2.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * This is the read counterpart of composeSetValdaDexRequest. It is an empty request with its
     * own content type.
     */
    override fun composeGetValdaDexRequest(): VocmoResult<Sendable, VocmoError> {
        val requestPayload = GetValdaDexRequest.newBuilder().build()
        val payload = requestPayload.toByteArray()
        return vocMessageComposer.composeMessage(
            payload = payload,
            contentType = OidType("1.3.6.1.4.1.37916.3.6.21.0.1.2"),
            contentEncoding = ContentEncoding.PB
        )
    }

    /**
     * The when branches each return, and together they cover every VehicleSignalType constant
     * shown. A new constant would need its own branch here.
     */
    private fun VehicleSignalType.toAdvert(): HonkAndFlashRequest.Adverts {
        when (this) {
            VehicleSignalType.FLASH -> {
                return HonkAndFlashRequest.Adverts.ADVERTS_FLASH
            }

            VehicleSignalType.HONK -> {
                return HonkAndFlashRequest.Adverts.ADVERTS_HONK
            }

            VehicleSignalType.HONK_AND_FLASH -> {
                return HonkAndFlashRequest.Adverts.ADVERTS_HONK_AND_FLASH
            }
        }
    }

    /**
     * This is a one-to-one mapping between the SDK's location type and the generated protobuf
     * enum. As an expression when without else, it requires every LocationType constant to be
     * handled.
     */
    private fun LocationType.toProtobuf(): LocationRequest.LocationType {
        return when (this) {
            LocationType.NORMAL -> LocationRequest.LocationType.LOCATION_TYPE_NORMAL
            LocationType.EXTENDED -> LocationRequest.LocationType.LOCATION_TYPE_EXTENDED
        }
    }

    /**
     * Converts true to 1 and false to 0. The timer mapping uses it to feed the raw repeat-timer
     * value.
     */
    private fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }

    /**
     * Maps each SDK timer, in order, to one protobuf timer object, so the output list has the same
     * length and order as the input.
     */
    private fun List<SolvezaTimerListMessage.SolvezaTimer>.toTimerObjects(): List<ParkingSolvezaTimerObject> {
        return this.map {
            // The timer state, the repeat flag and the seven runOnDay values go through the raw
            // integer Value setters. The completion time is copied as is.
            ParkingSolvezaTimerObject.newBuilder()
                .setTimerStateValue(it.timerState.rawValue)
                .setTimerCompletionTime(it.timerCompletionTime)
                .setRepeatTimerValue(it.repeatTimer.toInt())
                .setRunOnDay0Value(it.runOnDay0.rawValue)
                .setRunOnDay1Value(it.runOnDay1.rawValue)
                .setRunOnDay2Value(it.runOnDay2.rawValue)
                .setRunOnDay3Value(it.runOnDay3.rawValue)
                .setRunOnDay4Value(it.runOnDay4.rawValue)
                .setRunOnDay5Value(it.runOnDay5.rawValue)
                .setRunOnDay6Value(it.runOnDay6.rawValue)
                .build()
        }
    }

    /**
     * Returns the default zone's offset from UTC in minutes at the current instant, so daylight
     * saving time is included when it is in effect. For example, UTC+5:30 gives 19,800,000 ms /
     * 60,000 = 330, and UTC-3 gives -180.
     */
    fun getPhoneTimeZoneOffset(): Int {
        // The JVM's default zone, which on a device normally follows the phone's setting. A change
        // to the default takes effect on the next call.
        val phoneTimeZone = TimeZone.getDefault()
        // The offset is taken for this moment, because a zone's offset can differ between dates.
        val currentTime = Date().time
        // Integer division truncates toward zero. Whole-minute offsets divide exactly, so no
        // rounding occurs for them.
        val phoneTimeZoneOffset =
            phoneTimeZone.getOffset(currentTime) / RemoteVehicleServicesComposerImpl.MILLIS_IN_MINUTE
        return phoneTimeZoneOffset
    }

    companion object {
        /**
         * The number of milliseconds in one minute (60 × 1000), used to convert
         * TimeZone.getOffset's millisecond result into minutes.
         */
        private const val MILLIS_IN_MINUTE = 60000
    }
}
