/*
 * Turns protobuf response statuses into VocmoResult values. Success wraps the caller's value.
 * Warning and error both become a VehicleError failure that carries the status code. Any other
 * status becomes a generic error whose message names that status. The ResponseInfo overload copies
 * its status number and error code into a ResponseStatus and then calls the ResponseStatus
 * overload, so both inputs go through the same mapping.
 */
package com.galrebex.vocmosdk.business.message.protobuf

import com.galrebex.api.common.ResponseStatus
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.message.entities.Detail
import com.galrebex.vocmosdk.business.message.entities.VehicleError

internal abstract class ProtobufDecoder {

    /**
     * Always returns an empty list, so every VehicleError built here has no details.
     */
    private fun getDetails(): List<Detail> {
        return listOf()
    }

    private fun vehicleError(responseStatus: ResponseStatus): VocmoResult.Failure<VehicleError> {
        return VocmoResult.Failure(VehicleError(
            responseStatus.statusCode, getDetails()
        ))
    }

    private fun vocmoError(message: String): VocmoResult.Failure<VocmoError> {
        return VocmoResult.Failure(VocmoErrorImpl(message))
    }

    fun <T> mapResponse(value: T, response: ResponseStatus): VocmoResult<T, VocmoError> =
        when (response.status) {
            ResponseStatus.Status.STATUS_SUCCESS -> VocmoResult.Success(value)
            // A warning counts as a failure, so the value passed in is dropped just as it is for
            // an error.
            ResponseStatus.Status.STATUS_WARNING, ResponseStatus.Status.STATUS_ERROR ->
                vehicleError(response)
            else -> vocmoError("Undefined or unrecognized status: ${response.status}")
        }

    fun
      <T> mapResponse(value: T, response: ResponseInfo): VocmoResult<T, VocmoError> {
        // The raw enum number is copied rather than the enum itself, so a number that matches no
        // known status ends up in the else branch.
        val responseStatus = ResponseStatus.newBuilder()
            .setStatusValue(response.status.number)
            .setStatusCode(response.errorCode)
        .build()
        return mapResponse(value, responseStatus)
    }
}
