package infrastructure

import com.galrebex.push.registration.generated.infrastructure.ResponseType

/**
 * The outcome of one call of a generated API client, by the kind of HTTP status it got.
 */
abstract class ApiResponse<T>(val responseType: ResponseType) {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}

/**
 * A 2xx response with its decoded body, null when the body is empty.
 */
class Success<T>(
    val data: T,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Success)

/**
 * A 1xx response.
 */
class Informational<T>(
    val statusText: String,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Informational)

/**
 * A redirect response, which the clients do not follow.
 */
class Redirection<T>(
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Redirection)

/**
 * A 4xx response with the status message and the raw body.
 */
class ClientError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.ClientError)

/**
 * A 5xx response with the status message and the raw body.
 */
class ServerError<T>(
    val message: String? = null,
    val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.ServerError)
