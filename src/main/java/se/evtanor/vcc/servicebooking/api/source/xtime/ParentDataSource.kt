/*
 * Turns exceptions from network calls into Problem values with a type string that callers can
 * branch on. Timeouts and unknown hosts become connectivity problems. HTTP errors keep their
 * server body where it parses, and any other exception counts as a parsing failure.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import com.google.gson.Gson

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem

interface ParentDataSource {
    companion object {
        fun exceptionToProblem(e: Exception): Problem = when (e) {
            is SocketTimeoutException -> Problem(type = "TYPE_CONNECTIVITY", detail = e.localizedMessage)
            is UnknownHostException -> Problem(type = "TYPE_CONNECTIVITY", detail = e.localizedMessage)

            is HttpException -> try {
                // A null or empty body makes fromJson return null, so the apply below throws and
                // the catch builds a fallback Problem instead.
                val problem = Gson().fromJson(
                        e.response()?.errorBody()?.string(),
                        Problem::class.java
                )

                problem.apply {
                    this.type = httpCodeToType(e.code())
                }
            } catch (ex: Exception) {
                // Reading or parsing the error body failed, so only the status code is used.
                Problem(type = httpCodeToType(e.code()), detail = ex.localizedMessage)
            }
            else -> Problem(type = "TYPE_RESPONSE_PARSING", detail = e.localizedMessage)
        }

        /**
         * For example, 404 gives TYPE_UNKNOWN_USER_PROFILE and 500 gives TYPE_UNKNOWN.
         */
        private fun httpCodeToType(code: Int): String = when (code) {
            400 -> "TYPE_BAD_REQUEST"
            UNKNOWN_USER_HTTP_CODE -> "TYPE_UNKNOWN_USER_PROFILE"
            CONSENT_CHECK_FAIL_HTTP_CODE -> "TYPE_CONSENT_CHECK_FAIL"
            else -> "TYPE_UNKNOWN"
        }
    }
}
