/*
 * Gives each decoded message kind its own immutable variant under one sealed root, pairing a typed
 * payload with the same six header values: sender node, session id, transaction id, message id,
 * identifier bytes and timestamp. Code that holds a DecodedData can read the header through the
 * abstract properties without knowing the variant, and branches on the concrete class to reach the
 * payload. Variants whose payload is a VocmoResult can hold either a decoded value or a
 * VocmoError, while most Update variants carry the bare message. The classes declare no behaviour
 * or shared state beyond what data classes generate, so there is no call order to respect.
 */
package com.galrebex.vocmosdk.common

import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage
import com.galrebex.vocmosdk.api.entities.SolvezaRequestResponseMessage
import com.galrebex.vocmosdk.api.entities.DataSharingMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmo.djinni.CaCat031Response
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.business.message.entities.RemovalInformation
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage
import com.galrebex.vocmosdk.api.entities.Device
import com.galrebex.vocmosdk.business.message.entities.RemotePairingStatus
import com.galrebex.phoneaskey.api.PassiveEntryInfo
import com.galrebex.vocmosdk.business.passiveentry.PassiveKeyStatus
import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import kotlin.Unit
import com.galrebex.vocmosdk.api.entities.CarLeftUnlockedStatus
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage
import com.galrebex.vocmosdk.api.entities.DashboardMessage

// Decoded messages with their payload and the common message metadata.
/**
 * Every variant carries the same header fields next to its payload. Because identifier is a
 * ByteArray, the generated equals and hashCode compare it by reference, so two decodes of
 * identical bytes are not equal.
 *
 * Sealed, so a when over these cases can be exhaustive without an else branch. Adding a subclass
 * makes every such when fail to compile until it handles the new case.
 */
sealed class DecodedData {
    /**
     * A val only stops reassignment. The array's bytes stay writable, and the generated copy()
     * passes the same array to the new instance, so writing into it changes every instance that
     * shares it.
     */
    abstract val identifier: ByteArray
    /**
     * A plain Int with no range check here, so any value the decoder supplies, including negative
     * ones, is accepted unchanged.
     */
    abstract val messageID: Int
    /**
     * Readable on any variant through this abstract property, so routing by sender needs no cast
     * to the concrete class.
     */
    abstract val senderNode: Node
    abstract val sessionId: Sessionid
    /**
     * Another unchecked Int. Each constructor takes messageID before identifier and timestamp, so
     * passing these two Ints positionally in swapped slots still compiles.
     */
    abstract val timestamp: Int
    /**
     * Like the other header values, this is declared once here and overridden in every subclass,
     * so generic code can read it from any DecodedData.
     */
    abstract val transactionId: Transactionid

    /**
     * Every constructor lists payload first, then senderNode, sessionId, transactionId, messageID,
     * identifier and timestamp, which differs from the order the abstract properties are declared
     * in. So component1() is always the payload. Named arguments keep the two Int parameters from
     * being mixed up.
     */
    data class LocationResponse(
        val payload: VocmoResult<Location, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Unlike LocationResponse, the payload is a bare Location, so this case has no slot for a
     * VocmoError. In this class only the Response variant can report a failed location.
     */
    data class LocationUpdate(
        val payload: Location,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Same message type as BatteryChargeStatusUpdate but wrapped in VocmoResult. The two are told
     * apart by class, and data-class equals returns false across different classes even when every
     * field matches.
     */
    data class BatteryChargeStatusResponse(
        val payload: VocmoResult<BatteryChargeStatusMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Bare BatteryChargeStatusMessage. A consumer can read it directly without unwrapping a result
     * first.
     */
    data class BatteryChargeStatusUpdate(
        val payload: BatteryChargeStatusMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Shares its payload type with BatteryChargeTorraVikSetResponse, so only a match on the class
     * tells whether a get or a set was answered.
     */
    data class BatteryChargeTorraVikGetResponse(
        val payload: VocmoResult<BatteryChargeTorraVikMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Wraps the same ValdaDexRemoteMessage that ValdaDexUpdate carries unwrapped, so both can feed
     * the same handling once the result is unwrapped.
     */
    data class ValdaDexGetResponse(
        val payload: VocmoResult<ValdaDexRemoteMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Bare ValdaDexRemoteMessage with no error case.
     */
    data class ValdaDexUpdate(
        val payload: ValdaDexRemoteMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Success carries Unit, so a consumer learns only whether the set worked. Unlike
     * BatteryChargeTorraVikSetResponse, no message comes back with it.
     */
    data class ValdaDexSetResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    // region Charging
    data class BatteryChargeTorraVikSetResponse(
        val payload: VocmoResult<BatteryChargeTorraVikMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Carries the same BatteryChargeTorraVikMessage type as the get and set responses, but
     * unwrapped, so it cannot report an error.
     */
    data class BatteryChargeTorraVikUpdate(
        val payload: BatteryChargeTorraVikMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()
    // endregion

    // region Remote access
    data class CarAccessStateResponse(
        val payload: VocmoResult<CarAccessStateMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Bare counterpart of CarAccessStateResponse, holding the same CarAccessStateMessage type
     * without a VocmoResult around it.
     */
    data class CarAccessStateStatusUpdate(
        val payload: CarAccessStateMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,

        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    // endregion

    data class DataSharingResponse(
        val payload: VocmoResult<DataSharingMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Bare counterpart of DataSharingResponse with the same DataSharingMessage type.
     */
    data class DataSharingUpdate(
        val payload: DataSharingMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unit on success and no Update variant in this class, so the only outcome available to
     * consumers is success or a VocmoError.
     */
    data class HonkAndFlashResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Its success type, SolvezaRequestResponseMessage, differs from the SolvezaUpdateMessage
     * carried by ParkingSolvezaStatusUpdate, so the response and the status update cannot share
     * one payload handler.
     */
    data class ParkingSolvezaResponse(
        val payload: VocmoResult<SolvezaRequestResponseMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    // Nested data classes for parking solveza messages, each pairing a typed payload
    // with the shared envelope fields.
    data class ParkingSolvezaStatusUpdate(
        val payload: SolvezaUpdateMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Identical in shape to ParkingSolvezaSetTimerListResponse. The class alone separates a get
     * reply from a set reply.
     */
    data class ParkingSolvezaGetTimerListResponse(
        val payload: VocmoResult<SolvezaTimerListMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Returns a SolvezaTimerListMessage on success rather than Unit, unlike the Unit-typed set
     * replies elsewhere in this class.
     */
    data class ParkingSolvezaSetTimerListResponse(
        val payload: VocmoResult<SolvezaTimerListMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Bare SolvezaTimerListMessage, the same type the get and set responses wrap.
     */
    data class ParkingSolvezaTimerListUpdate(
        val payload: SolvezaTimerListMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * No matching Update variant exists here for SolvezaInfoResponseMessage, so this is the only
     * case that carries it.
     */
    data class ParkingSolvezaGetInfoResponse(
        val payload: VocmoResult<SolvezaInfoResponseMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * The payload is the CaCat031Response type itself, not a VocmoResult, so this case has no
     * VocmoError slot. Its equality depends on whatever equals CaCat031Response defines.
     */
    data class CaCat031(
        val payload: CaCat031Response,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Wrapped in VocmoResult even though the name marks it as pushed, so a consumer must handle a
     * VocmoError here just as for request responses.
     */
    data class PushedRemovalNotification(
        val payload: VocmoResult<RemovalInformation, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Shares RemoteServiceResponse with PushedClosureStatus, so code that accepts either must
     * match on the class to know which one arrived.
     */
    data class LockUnlock(
        val payload: VocmoResult<RemoteServiceResponse, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * The success value is a RemotePairingStatus, kept separate from the raw bytes carried by
     * RemotePairingMessage.
     */
    data class RemoteDiscoveryResponse(
        val payload: VocmoResult<RemotePairingStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * A success holding an empty List is allowed by the type, so code that needs at least one
     * Device has to check for it.
     */
    data class PairedDevice(
        val payload: VocmoResult<List<Device>, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unit on success, like the other set-style replies, so the removed device is not echoed back.
     */
    data class RemovedDevice(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Same payload type as LockUnlock, wrapped in VocmoResult the same way.
     */
    data class PushedClosureStatus(
        val payload: VocmoResult<RemoteServiceResponse, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * The success value is a raw ByteArray rather than a typed message, so whoever reads it must
     * parse the bytes, and like identifier its contents stay writable.
     */
    data class RemotePairingMessage(
        val payload: VocmoResult<ByteArray, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Its success type, PassiveEntryInfo, comes from the phoneaskey API package rather than from
     * vocmosdk entities.
     */
    data class PassiveEntryMessage(
        val payload: VocmoResult<PassiveEntryInfo, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Success carries a PassiveKeyStatus from the business passiveentry package.
     */
    data class PassiveKeyStatusMessage(
        val payload: VocmoResult<PassiveKeyStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Unit on success. The resulting status arrives through the three PreCleaningStatus variants
     * that follow.
     */
    data class PreCleaningResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * One of three variants with the identical payload type VocmoResult of PreCleaningStatus. Only
     * the class separates a status reply from the two updates.
     */
    data class PreCleaningStatusResponse(
        val payload: VocmoResult<PreCleaningStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unlike most Update variants, this one wraps its payload in VocmoResult, so a consumer must
     * unwrap it and handle a VocmoError.
     */
    data class PreCleaningUpdate(
        val payload: VocmoResult<PreCleaningStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Same shape as PreCleaningUpdate. It is kept as its own class so a when can treat
     * lock-related updates separately.
     */
    data class PreCleaningLockUpdate(
        val payload: VocmoResult<PreCleaningStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Unit on success, the same shape as HonkAndFlashResponse and PreCleaningResponse.
     */
    data class ErsResponse(
        val payload: VocmoResult<Unit, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int
    ) : DecodedData()

    /**
     * Wraps the ErsStatusMessage type that ErsStatusUpdate carries unwrapped.
     */
    data class ErsStatusResponse(
        val payload: VocmoResult<ErsStatusMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Bare ErsStatusMessage with no error case.
     */
    data class ErsStatusUpdate(
        val payload: ErsStatusMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * An Update wrapped in VocmoResult with no matching Response variant, so this is the only case
     * that carries CarLeftUnlockedStatus.
     */
    data class CarLeftUnlockedUpdate(
        val payload: VocmoResult<CarLeftUnlockedStatus, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    /**
     * Wraps the OTAInstallationStatusMessage type that OTAInstallationStatusUpdate carries
     * unwrapped.
     */
    data class OTAInstallationStatusResponse(
        val payload: VocmoResult<OTAInstallationStatusMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ) : DecodedData()

    // Decoded message variants (OTA installation status update, dashboard response and
    // dashboard update), each carrying a payload together with the shared message metadata.
    data class OTAInstallationStatusUpdate(
        val payload: OTAInstallationStatusMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ): DecodedData()

    /**
     * Wraps DashboardMessage in VocmoResult, while DashboardUpdate carries the same type without a
     * result around it.
     */
    data class DashboardResponse(
        val payload: VocmoResult<DashboardMessage, VocmoError>,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ): DecodedData()

    /**
     * Bare DashboardMessage, following the same rule as the other unwrapped Update variants, so it
     * cannot carry a VocmoError.
     */
    data class DashboardUpdate(
        val payload: DashboardMessage,
        override val senderNode: Node,
        override val sessionId: Sessionid,
        override val transactionId: Transactionid,
        override val messageID: Int,
        override val identifier: ByteArray,
        override val timestamp: Int,
    ): DecodedData()
}
