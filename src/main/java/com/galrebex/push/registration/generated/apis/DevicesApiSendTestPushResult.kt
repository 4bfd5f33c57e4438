/*
 * Calls sendTestPushWithHttpInfo for one registration and device, then turns the wrapped response
 * into the decoded TestPushResponse or an exception chosen by its response type.
 */
package com.galrebex.push.registration.generated.apis

import infrastructure.ClientError
import infrastructure.ServerError
import infrastructure.Success

import com.galrebex.push.registration.generated.infrastructure.ClientException
import com.galrebex.push.registration.generated.infrastructure.ResponseType
import com.galrebex.push.registration.generated.infrastructure.ServerException
import com.galrebex.push.registration.generated.models.TestPushResponse

internal suspend fun DevicesApi.sendTestPushResult(
    registrationId: String,
    deviceId: String,
): TestPushResponse {
    val response = sendTestPushWithHttpInfo(registrationId, deviceId)
    return when (response.responseType) {
        // The cast relies on the body having been decoded as TestPushResponse; a null or other
        // body type makes this line throw.
        ResponseType.Success -> (response as Success<*>).data as TestPushResponse
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            val clientError = response as ClientError<*>
            // A null message becomes an empty string, so the text reads "Client error : 404 "
            // while statusCode keeps the number.
            throw ClientException("Client error : ${clientError.statusCode} ${clientError.message ?: ""}", clientError.statusCode, response)
        }
        ResponseType.ServerError -> {
            val serverError = response as ServerError<*>
            // Unlike the client branch, the server message also appends the response body.
            throw ServerException("Server error : ${serverError.statusCode} ${serverError.message ?: ""} ${serverError.body}", serverError.statusCode, response)
        }
    }
}
