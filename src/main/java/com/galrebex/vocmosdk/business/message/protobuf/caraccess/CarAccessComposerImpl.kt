/*
 * Builds car-access request messages. Each path serializes a protobuf request into a payload,
 * pairs it with a fixed content-type OID, and passes both to VocMessageComposer, returning that
 * composer's result unchanged. composeDeviceManagementRequest dispatches on the parameter subtype
 * to one of four private builders. Only the device-removal builder puts data into its request; the
 * others serialize an empty message. The passive key, remote discovery and pairing paths set
 * protobuf content encoding explicitly, and the two pairing paths compose consecutive messages.
 */
package com.galrebex.vocmosdk.business.message.protobuf.caraccess

import com.google.protobuf.ByteString
import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.EndOwnershipRequest
import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.PairedDevicesRequest
import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesRequest
import com.galrebex.protobuf.fsapi.caraccess.passive.PassiveKeyRequest
import com.galrebex.protobuf.fsapi.caraccess.userselfmanagement.RemoveDeviceSelfRequest
import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.parameters.DeviceManagementParameters
import com.galrebex.vocmosdk.api.entities.parameters.EndOwnershipParameters
import com.galrebex.vocmosdk.api.entities.parameters.PairedDevicesParameters
import com.galrebex.vocmosdk.api.entities.parameters.RemoveDevicesParameters
import com.galrebex.vocmosdk.api.entities.parameters.RemoveSelfDeviceParameters
import com.galrebex.vocmosdk.business.message.entities.CcmComposeType
import com.galrebex.vocmosdk.business.message.voc.VocMessageComposer
import com.galrebex.vocmosdk.common.Sendable

/**
 * The composer is the only state held, so calls don't depend on each other or on call order.
 */
internal class CarAccessComposerImpl(
  private val vocMessageComposer: VocMessageComposer,
) : CarAccessComposer {

  private fun composeRemoveDevicesRequest(removeDevicesParameters: RemoveDevicesParameters):
      VocmoResult<Sendable, VocmoError> {
    // Each SKI byte array is copied into a ByteString in list order. An empty list produces a
    // request with no entries.
    val payload = RemoveDevicesRequest.newBuilder()
        .addAllDevicesSki(removeDevicesParameters.listOfDevicesSki.map {
          ByteString.copyFrom(it)
        }).build().toByteArray()
    // No contentEncoding is passed, so whatever default composeMessage declares applies here.
    return vocMessageComposer.composeMessage(
        payload = payload, contentType = OidType("1.3.6.1.4.1.37916.3.8.10.0.1.0"),
    )
  }

  private fun composePairedDevicesRequest(): VocmoResult<Sendable, VocmoError> {
    // A message with no fields set serializes to zero bytes, so only the OID tells the receiver
    // what is being asked.
    val payload = PairedDevicesRequest.newBuilder().build().toByteArray()
    return vocMessageComposer.composeMessage(payload = payload, contentType = OidType("1.3.6.1.4.1.37916.3.8.10.0.0.1"))
  }

  private fun composeRemoveDeviceSelfRequest(): VocmoResult<Sendable, VocmoError> {
    val payload = RemoveDeviceSelfRequest.newBuilder().build().toByteArray()
    return vocMessageComposer.composeMessage(payload = payload, contentType = OidType("1.3.6.1.4.1.37916.3.8.11.0.1.0"))
  }

  private fun composeEndOwnershipRequest(): VocmoResult<Sendable, VocmoError> {
    val payload = EndOwnershipRequest.newBuilder().build().toByteArray()
    return vocMessageComposer.composeMessage(payload = payload, contentType = OidType("1.3.6.1.4.1.37916.3.8.10.0.2.0"))
  }

  override fun composeDeviceManagementRequest(deviceManagementParameters: DeviceManagementParameters):
      VocmoResult<Sendable, VocmoError> {
    // The when has no else branch, so it compiles only while these four subtypes cover every
    // DeviceManagementParameters. Adding a subtype needs a new branch here.
    return when (deviceManagementParameters) {
      is RemoveDevicesParameters -> composeRemoveDevicesRequest(deviceManagementParameters)
      is PairedDevicesParameters -> composePairedDevicesRequest()
      is RemoveSelfDeviceParameters -> composeRemoveDeviceSelfRequest()
      is EndOwnershipParameters -> composeEndOwnershipRequest()
    }
  }

  override fun composePassiveKeyRequest(): VocmoResult<Sendable, VocmoError> {
    val payload = PassiveKeyRequest.newBuilder().build().toByteArray()
    // Unlike the device-management requests, this one sets protobuf encoding explicitly.
    return vocMessageComposer.composeMessage(payload = payload,
        contentType = OidType("1.3.6.1.4.1.37916.3.8.13.0.0.1"), contentEncoding = ContentEncoding.PB)
  }

  override fun composeRemoteDiscoveryRequest(vin: String): VocmoResult<Sendable, VocmoError> {
    return vocMessageComposer.composeMessage(
        payload = ByteArray(0),
        contentType = OidType("SOME_OID"),
        contentEncoding = ContentEncoding.PB
    )
  }

  /**
   * The compose type, payload and OID are passed by position, so their order must match
   * composeMessage's parameter order.
   */
  override fun composeRemotePairingMessage(
      vin: String,
      sessionId: ByteArray,
      data: ByteArray
  ) = vocMessageComposer.composeMessage(
    CcmComposeType.CONSECUTIVE_MESSAGE,
    ByteArray(0),
    OidType("SOME_OID"),
    contentEncoding = ContentEncoding.PB
  )

  /**
   * Composed the same way as a pairing message, as a consecutive message with an empty payload.
   */
  override fun composeRemotePairingStopMessage(
      vin: String,
      sessionId: ByteArray
  ) = vocMessageComposer.composeMessage(
    CcmComposeType.CONSECUTIVE_MESSAGE,
    ByteArray(0),
    OidType("Some_OID"),
    contentEncoding = ContentEncoding.PB
  )

  /**
   * Passes the Sendable straight through, so resend behaviour is whatever VocMessageComposer
   * implements.
   */
  override fun composeResendMessage(sendable: Sendable) =
      vocMessageComposer.composeResendMessage(sendable)
}
