/*
 * Wraps a call outcome as either a success holding a body or an error holding an ErrorDto.
 */
package app.api2

import com.galrebex.insurance.data.network.model.ErrorDto

sealed class ApiResult<T>(val data: T? = null, val errorBody: ErrorDto? = null) {
    class SuccessResult<T>(val body: T) : ApiResult<T>(data = body)
    class ErrorResult<T>(val body: ErrorDto) : ApiResult<T>(errorBody = body)
}
