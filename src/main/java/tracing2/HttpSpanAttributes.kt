/*
 * Derives OpenTelemetry span names and attributes for OkHttp calls. It prefers the Retrofit route
 * template over the concrete path, so span names stay the same whatever the path values are.
 * spanName and fullUrl both read the Invocation tag on the request. They fall back to the encoded
 * path when that tag is missing or the annotation value is empty. setRequestAttributes runs on the
 * builder before the span starts, and setResponseAttributes runs on the started span once a
 * response arrives. The URL and the response message pass through the given TextTransform before
 * they are recorded.
 */
package tracing2

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.PUT
import io.opentelemetry.api.trace.StatusCode
import java.lang.reflect.Method
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import text.transform.TextTransform
import retrofit2.Invocation
import io.opentelemetry.api.trace.SpanBuilder
import tracing.TracingSpan

fun Request.spanName(): String {
    // A call declared with @GET("users/{id}") is named "GET /users/{id}"; a request without the
    // tag is named from its real path, such as "GET /users/42".
    val route = tag(Invocation::class.java)?.method()?.routeTemplate()?.ensureLeadingSlash() ?: url.encodedPath
    return "$method $route"
}

fun Request.fullUrl(): String {
    val base = tag(Invocation::class.java)?.method()?.routeTemplate()?.ensureLeadingSlash() ?: url.encodedPath
    val queryParams =
        if (url.queryParameterNames.isNotEmpty())
            // Values become placeholders, so ?page=2&sort=asc turns into ?page={page}&sort={sort};
            // the names come from a set, so a repeated name appears only once.
            url.queryParameterNames.joinToString(prefix = "?", separator = "&", transform = { name -> "$name={$name}" })
        else ""
    // The port is left out when it equals the scheme default, such as 443 for https, and kept
    // otherwise, such as :8443.
    val port = if (url.port == HttpUrl.defaultPort(url.scheme)) "" else ":${url.port}"
    return "${url.scheme}://${url.host}$port$base$queryParams"
}

fun SpanBuilder.setRequestAttributes(
    request: Request,
    filterPersonalInformationUseCase: TextTransform
): SpanBuilder {
    setAttribute("server.address", request.url.host)
    // HttpUrl always has a port, so the default port is recorded here even when url.full leaves it
    // out.
    setAttribute("server.port", request.url.port.toLong())
    setAttribute("url.full", filterPersonalInformationUseCase(request.fullUrl()))
    setAttribute("http.request.method", request.method)
    // A missing User-Agent header is recorded as an empty string rather than leaving the attribute
    // out.
    setAttribute("user_agent.original", request.headers["User-Agent"] ?: "")
    return this
}

fun TracingSpan.setResponseAttributes(
    response: Response,
    filterPersonalInformationUseCase: TextTransform
) {
    setAttribute("http.response.status_code", response.code.toLong())
    // Any code below 400 counts as OK, redirects included; a 404 sets ERROR with the transformed
    // reason phrase as the description.
    if (response.code < 400) {
        setStatus(StatusCode.OK)
    } else {
        setStatus(StatusCode.ERROR, filterPersonalInformationUseCase(response.message))
    }
}


// Route template declared by the annotation on the called API method, if any.
private fun Method.routeTemplate(): String? =
    (getAnnotation(GET::class.java)?.value
        ?: getAnnotation(POST::class.java)?.value
        ?: getAnnotation(PUT::class.java)?.value
        ?: getAnnotation(HEAD::class.java)?.value
        ?: getAnnotation(DELETE::class.java)?.value
        ?: getAnnotation(OPTIONS::class.java)?.value
        ?: getAnnotation(PATCH::class.java)?.value
        ?: getAnnotation(HTTP::class.java)?.path)?.takeIf { it.isNotEmpty() }

/**
 * Adds a slash in front of templates that lack one, so users/{id} becomes /users/{id}, and
 * /users/{id} is left as it is.
 */
fun String.ensureLeadingSlash(): String = if (startsWith("/")) this else prependIndent("/")
