/*
 * Shared helpers that turn each outcome of a GraphQL call into an ApiSourceResp.
 * exceptionToResponse maps thrown failures to fixed error-type strings. handleResult maps a
 * returned response to its first error message or to the data the caller extracts.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.google.gson.JsonParseException

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response

import java.net.UnknownHostException

import retrofit2.HttpException

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.xtime.CONSENT_CHECK_FAIL_HTTP_CODE
import se.evtanor.vcc.servicebooking.api.source.xtime.UNKNOWN_USER_HTTP_CODE

internal fun exceptionToResponse(e: Exception): ApiSourceResp.Error<String> = when (e) {
    is ApolloNetworkException -> ApiSourceResp.Error("TYPE_CONNECTIVITY")
    is UnknownHostException -> ApiSourceResp.Error("TYPE_CONNECTIVITY")
    is ApolloParseException -> ApiSourceResp.Error("TYPE_RESPONSE_PARSING")
    is JsonParseException -> ApiSourceResp.Error("TYPE_RESPONSE_PARSING")
    is HttpException -> {
        // Branches are tested in order, so code 400 is matched before the two imported code
        // constants, and any other status gives TYPE_UNKNOWN.
        when (e.code()) {
            400 -> ApiSourceResp.Error("TYPE_BAD_REQUEST")
            UNKNOWN_USER_HTTP_CODE -> ApiSourceResp.Error("TYPE_UNKNOWN_USER_PROFILE")
            CONSENT_CHECK_FAIL_HTTP_CODE -> ApiSourceResp.Error("TYPE_CONSENT_CHECK_FAIL")
            else -> ApiSourceResp.Error("TYPE_UNKNOWN")
        }
    }
    else -> ApiSourceResp.Error("TYPE_UNKNOWN")
}

internal fun <D : Operation.Data, R> Response<D>?.handleResult(handleResp: (D?) -> R): ApiSourceResp<R, String> {
    // Catches Throwable, so anything thrown inside handleResp becomes TYPE_RESPONSE_PARSING
    // instead of propagating.
    return try {
        // A response carrying errors maps to the first error's message
        if (this?.hasErrors() == true) {
            ApiSourceResp.Error(
                this.errors?.firstOrNull()?.message ?: "TYPE_UNKNOWN"
            )
        } else {
            // A null receiver also reaches this branch and passes null to handleResp; the sources'
            // lambdas then return null, giving Response(null).
            ApiSourceResp.Response(handleResp(this?.data))
        }
    } catch (e: Throwable) {
        ApiSourceResp.Error("TYPE_RESPONSE_PARSING")
    }
}
