/*
 * Result wrapper in which Success fills data and Error fills errorBody, leaving the other one
 * null.
 */
package model2

import com.galrebex.model.ErrorBodyDto

public sealed class ApiResult<out T>(
    public val data: T? = null,
    public val errorBody: ErrorBodyDto? = null,
) {
    public class Success<T>(public val body: T): ApiResult<T>(data = body)
    public class Error<T>(public val body: ErrorBodyDto): ApiResult<T>(errorBody= body)

}
