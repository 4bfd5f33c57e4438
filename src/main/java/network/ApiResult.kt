package network

import com.galrebex.model.ErrorBodyDto

/**
 * What ResultCallAdapterFactory hands back for a call: the body of a 2xx response, or the parsed
 * error body of any other status.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>() {
        val data: T get() = value
        val body: T get() = value
    }

    data class Error(val value: ErrorBodyDto) : ApiResult<Nothing>() {
        val error: ErrorBodyDto get() = value
        val body: ErrorBodyDto get() = value
    }
}
