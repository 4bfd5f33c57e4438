package infrastructure

import com.galrebex.push.registration.generated.infrastructure.RequestMethod

/**
 * What a generated request builder hands to its call: method, path (already filled), query
 * values (each repeated as its own parameter), headers and the body.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, MutableList<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean,
    val body: T? = null,
)

/**
 * One part of a multipart or form body: its own headers and its value.
 */
data class PartConfig<T>(
    val headers: MutableMap<String, String> = mutableMapOf(),
    val value: T? = null,
)
