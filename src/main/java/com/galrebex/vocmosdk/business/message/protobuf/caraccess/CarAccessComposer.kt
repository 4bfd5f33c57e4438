/*
 * Declares the car-access requests the SDK can compose. Each one returns a Sendable ready for
 * transport, or a VocmoError. Resending comes from the inherited MessageComposer contract.
 */
package com.galrebex.vocmosdk.business.message.protobuf.caraccess

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.parameters.DeviceManagementParameters
import com.galrebex.vocmosdk.business.message.MessageComposer
import com.galrebex.vocmosdk.common.Sendable

public interface CarAccessComposer : MessageComposer {
  /**
   * One entry point covers several device-management requests; the subtype of the parameters
   * decides which request is built.
   */
  fun composeDeviceManagementRequest(deviceManagementParameters: DeviceManagementParameters):
      VocmoResult<Sendable, VocmoError>

  fun composeRemoteDiscoveryRequest(vin: String): VocmoResult<Sendable, VocmoError>

  /**
   * Takes the VIN, a session id and a data blob for one step of remote pairing.
   */
  fun composeRemotePairingMessage(
    vin: String,
    sessionId: ByteArray,
    data: ByteArray
  ): VocmoResult<Sendable, VocmoError>

  fun composeRemotePairingStopMessage(
    vin: String,
    sessionId: ByteArray
  ): VocmoResult<Sendable, VocmoError>

  fun composePassiveKeyRequest(): VocmoResult<Sendable, VocmoError>
}
