/*
 * Turns raw protobuf bytes from car-access replies into VocmoResult values. Each decode method
 * parses its message inside a VocmoResult block and returns a Failure from that step as is. A
 * parsed message then goes with its status field to the inherited mapResponse, and the success
 * value is mapped to Unit, a Device list or PassiveEntryInfo. The passive key status message skips
 * mapResponse and maps its enum straight to the SDK's PassiveKeyStatus. The only state is the two
 * converters, and the methods can be called in any order.
 */
package com.galrebex.vocmosdk.business.message.protobuf.caraccess

import com.galrebex.phoneaskey.api.PassiveEntryInfo
import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.EndOwnershipResponse
import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.PairedDevicesResponse
import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesResponse
import com.galrebex.protobuf.fsapi.caraccess.passive.KeyStatus
import com.galrebex.protobuf.fsapi.caraccess.passive.PassiveKeyResponse
import com.galrebex.protobuf.fsapi.caraccess.passive.PassiveKeyStatus as PassiveKeyStatusMessage
import com.galrebex.protobuf.fsapi.caraccess.userselfmanagement.RemoveDeviceSelfResponse
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.mapTo
import com.galrebex.vocmosdk.api.entities.Device
import com.galrebex.vocmosdk.business.message.converter.DeviceManagementEntityConverter
import com.galrebex.vocmosdk.business.message.converter.PassiveEntryConverter
import com.galrebex.vocmosdk.business.message.protobuf.ProtobufDecoder
import com.galrebex.vocmosdk.business.passiveentry.PassiveKeyStatus

/**
 * Only decodePairedDevicesResponse and decodePassiveKeyResponse use the two converters. The other
 * decoders need just the parse and the mapResponse step.
 */
internal class CarAccessDecoderImpl(
    private val deviceManagementEntityConverter: DeviceManagementEntityConverter,
    private val passiveEntryConverter: PassiveEntryConverter,
) : CarAccessDecoder, ProtobufDecoder() {

    /**
     * Only the outcome matters here. mapResponse judges the reply using responseInfo, and a
     * success value is thrown away by mapping it to Unit.
     */
    override fun decodeRemovedDeviceSelfResponse(data: ByteArray): VocmoResult<Unit, VocmoError> =
        when (val result = VocmoResult { RemoveDeviceSelfResponse.parseFrom(data) }) {
            is VocmoResult.Success -> {
                val response = result.value
                val responseInfo = response.responseInfo
                mapResponse(response, responseInfo).mapTo {
                    Unit
                }
            }
            is VocmoResult.Failure -> result
        }

    override fun decodePairedDevicesResponse(data: ByteArray): VocmoResult<List<Device>, VocmoError> =
        when (val result = VocmoResult { PairedDevicesResponse.parseFrom(data) }) {
            is VocmoResult.Success -> {
                val response = result.value
                val responseInfo = response.responseInfo
                // The success value from mapResponse goes to deviceManagementEntityConverter,
                // which builds the List<Device>. An error from mapResponse skips the converter and
                // passes through mapTo.
                mapResponse(response, responseInfo).mapTo { deviceManagementEntity ->
                    deviceManagementEntityConverter.convert(deviceManagementEntity)
                }
            }
            is VocmoResult.Failure -> result
        }

    override fun decodePassiveKeyResponse(data: ByteArray): VocmoResult<PassiveEntryInfo, VocmoError> =
        when (val result = VocmoResult { PassiveKeyResponse.parseFrom(data) }) {
            is VocmoResult.Success -> {
                val response = result.value
                // This message carries its outcome in responseStatus, not responseInfo, so that
                // field is the one handed to mapResponse.
                val responseStatus = response.responseStatus
                mapResponse(response, responseStatus).mapTo { passiveKeyEntity ->
                    passiveEntryConverter.convert(passiveKeyEntity)
                }
            }
            is VocmoResult.Failure -> result
        }

    /**
     * No response-status check is done here, because keyStatus is the whole payload.
     */
    override fun decodePassiveKeyStatusMessage(data: ByteArray): VocmoResult<PassiveKeyStatus, VocmoError> {
        // Malformed bytes return a Failure here, as the other decoders do.
        return VocmoResult { PassiveKeyStatusMessage.parseFrom(data) }.mapTo { passiveKeyStatusMessage ->
            when (passiveKeyStatusMessage.keyStatus) {
                // Grouping null with KEY_STATUS_UNSPECIFIED covers the platform-typed getter. The
                // when is an exhaustive expression, so each new KeyStatus constant needs its own
                // branch before this compiles.
                null, KeyStatus.KEY_STATUS_UNSPECIFIED -> PassiveKeyStatus.Unspecified
                KeyStatus.KEY_STATUS_INVALID -> PassiveKeyStatus.Invalid
                // Protobuf-java returns UNRECOGNIZED for enum numbers this generated class does
                // not define. Such a value becomes Unrecognized rather than an error.
                KeyStatus.UNRECOGNIZED -> PassiveKeyStatus.Unrecognized
            }
        }
    }

    /**
     * Same pattern as the self-removal decoder, but for an admin removing devices.
     */
    override fun decodeRemovedDevicesResponse(data: ByteArray): VocmoResult<Unit, VocmoError> =
        when (val result = VocmoResult { RemoveDevicesResponse.parseFrom(data) }) {
            is VocmoResult.Success -> {
                val response = result.value
                val responseInfo = response.responseInfo
                mapResponse(response, responseInfo).mapTo {
                    Unit
                }
            }
            is VocmoResult.Failure -> result
        }

    /**
     * Same pattern again: only success or error is reported, and the response payload is
     * discarded.
     */
    override fun decodeEndOwnershipResponse(data: ByteArray): VocmoResult<Unit, VocmoError> =
        when (val result = VocmoResult { EndOwnershipResponse.parseFrom(data) }) {
            is VocmoResult.Success -> {
                val response = result.value
                val responseInfo = response.responseInfo
                mapResponse(response, responseInfo).mapTo {
                    Unit
                }
            }
            is VocmoResult.Failure -> result
        }
}
