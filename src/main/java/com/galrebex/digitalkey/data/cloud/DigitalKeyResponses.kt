package com.galrebex.digitalkey.data.cloud

import com.galrebex.conncar.digitalkey.proto.entities.devicefacade.DeviceOemId
import com.galrebex.conncar.digitalkey.proto.entities.devicefacade.Status
import com.galrebex.digitalkey.domain.model.DeviceOEM
import com.galrebex.digitalkey.domain.model.DigitalKey
import com.galrebex.digitalkey.domain.model.ResponseStatus

/** The device facade's answers as GrpcDigitalKeyInvocations hands them to the repository. */
internal data class KeyListResponse(val status: ResponseStatus, val content: List<DigitalKey>)

internal data class OwnerPairingResponse(val status: ResponseStatus, val androidPairingUrl: String)

internal data class KeyTerminationResponse2(val status: ResponseStatus)

internal data class OwnerUnpairingResponse2(val status: ResponseStatus)

/**
 * The service's status by name; a status this app does not know reads as an error.
 */
internal fun Status.toResponseStatus(): ResponseStatus =
    ResponseStatus.entries.find { it.name == name } ?: ResponseStatus.ERROR

/** The key's device maker by name; VCC_INTERNAL, UNSPECIFIED and unknown makers read as UNKNOWN. */
internal fun DeviceOemId.toDeviceOem(): DeviceOEM =
    DeviceOEM.entries.find { it.name == name } ?: DeviceOEM.UNKNOWN
