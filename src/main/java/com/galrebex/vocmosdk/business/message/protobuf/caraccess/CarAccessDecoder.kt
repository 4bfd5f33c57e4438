/*
 * Declares parsers for raw car-access response bytes. Device-removal, self-removal and
 * end-of-ownership replies yield only success or an error. Paired-devices, passive key and passive
 * key status replies yield a Device list, PassiveEntryInfo or PassiveKeyStatus respectively.
 */
package com.galrebex.vocmosdk.business.message.protobuf.caraccess

import com.galrebex.phoneaskey.api.PassiveEntryInfo
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Device
import com.galrebex.vocmosdk.business.passiveentry.PassiveKeyStatus

public interface CarAccessDecoder {
  fun decodeRemovedDevicesResponse(data: ByteArray): VocmoResult<Unit, VocmoError>

  fun decodeRemovedDeviceSelfResponse(data: ByteArray): VocmoResult<Unit, VocmoError>

  fun decodeEndOwnershipResponse(data: ByteArray): VocmoResult<Unit, VocmoError>

  fun decodePairedDevicesResponse (data: ByteArray) : VocmoResult<List<Device>, VocmoError>

  fun decodePassiveKeyResponse (data: ByteArray) :
      VocmoResult<PassiveEntryInfo, VocmoError>

  fun decodePassiveKeyStatusMessage(data: ByteArray):
      VocmoResult<PassiveKeyStatus, VocmoError>
}
