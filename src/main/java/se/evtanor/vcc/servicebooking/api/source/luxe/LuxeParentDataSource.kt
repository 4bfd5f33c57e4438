/*
 * Offers one shared mapping from exceptions thrown during Luxe calls to LuxeApiError. This lets
 * every data source extending the interface report failures in the same shape.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import se.evtanor.vcc.servicebooking.domain.model.Error
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode

interface LuxeParentDataSource {

    companion object {

        fun exceptionToLuxeApiError(e: Exception): LuxeApiError {
            // Timeouts and unknown hosts map to CONNECTIVITY. An HttpException keeps its status
            // and is decoded from the error body. Anything else maps to UNKNOWN.
            return when (e) {
                is SocketTimeoutException -> LuxeApiError.CONNECTIVITY
                is UnknownHostException -> LuxeApiError.CONNECTIVITY
                is HttpException -> {
                    try {
                        // With no error body, the function returns UNKNOWN at once. The body can
                        // only be read once.
                        val errorBody = e.response()?.errorBody()?.string() ?: return LuxeApiError.UNKNOWN
                        val apiError = Gson().fromJson(errorBody, Error::class.java)
                        LuxeApiError(e.code(), LuxeApiErrorCode.from(apiError.code), apiError.message, apiError.metaInfo)
                    } catch (ignored: Exception) {
                        LuxeApiError.UNKNOWN
                    }
                }
                else -> {
                    LuxeApiError.UNKNOWN
                }
            }
        }

    }

}
