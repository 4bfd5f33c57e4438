/*
 * Helpers that describe an OkHttp request for tracing: the interceptor factory, span naming, URL
 * rendering and the span attribute setters. fullUrl and spanName both prefer the path template
 * from the Retrofit method annotation, found through the request's Invocation tag. This gives
 * spans for the same endpoint one shared name and URL whatever the path values are. The rendered
 * URL and the error response message pass through FilterPersonalInformationUseCase before they
 * become attributes.
 */
@file:JvmName("ObservabilityInterceptorImplKt")

package com.galrebex.observability.data.interceptors

import interceptor.ObservabilityInterceptor
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.StatusCode
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import privacy.FilterPersonalInformationUseCase
import retrofit2.Invocation
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

fun ObservabilityInterceptor.Companion.createObservabilityInterceptor(
    filterPersonalInformationUseCase: FilterPersonalInformationUseCase,
): ObservabilityInterceptor = ObservabilityInterceptorImpl(filterPersonalInformationUseCase)

// Rebuilds the URL from the Retrofit path template; query values are replaced by "{name}" placeholders
fun Request.fullUrl(): String {
    val method =
        tag(Invocation::class.java)
            ?.method()
    val path =
        method
            ?.let {
                // The first annotation present wins, checked in the order GET, POST, PUT, HEAD,
                // DELETE, OPTIONS, PATCH, then HTTP.
                it.getAnnotation(GET::class.java)?.value
                    ?: it.getAnnotation(POST::class.java)?.value
                    ?: it.getAnnotation(PUT::class.java)?.value
                    ?: it.getAnnotation(HEAD::class.java)?.value
                    ?: it.getAnnotation(DELETE::class.java)?.value
                    ?: it.getAnnotation(OPTIONS::class.java)?.value
                    ?: it.getAnnotation(PATCH::class.java)?.value
                    ?: it.getAnnotation(HTTP::class.java)?.path
            }?.let { ensureLeadingSlash(it) }
            ?: url.encodedPath
    val queryParams =
        if (url.queryParameterNames.isNotEmpty()) {
            url.queryParameterNames
                .joinToString(prefix = "?", separator = "&") { "$it={$it}" }
        } else {
            ""
        }
    // The port is omitted when it is the scheme's default: https on 443 gives "", https on 8443
    // gives ":8443".
    val port = if (url.port == HttpUrl.defaultPort(url.scheme)) "" else ":${url.port}"
    return "${url.scheme}://${url.host}$port$path$queryParams"
}

internal fun spanName(request: Request): String {
    val method = request.tag(Invocation::class.java)?.method()
    val path =
        method
            ?.let {
                it.getAnnotation(GET::class.java)?.value
                    ?: it.getAnnotation(POST::class.java)?.value
                    ?: it.getAnnotation(PUT::class.java)?.value
                    ?: it.getAnnotation(HEAD::class.java)?.value
                    ?: it.getAnnotation(DELETE::class.java)?.value
                    ?: it.getAnnotation(OPTIONS::class.java)?.value
                    ?: it.getAnnotation(PATCH::class.java)?.value
                    ?: it.getAnnotation(HTTP::class.java)?.path
            }?.let { ensureLeadingSlash(it) } ?: request.url.encodedPath
    // For example, a GET with template "users/{id}" gives "GET /users/{id}".
    return "${request.method} $path"
}

/**
 * For a single-line value, prependIndent simply puts "/" in front.
 */
private fun ensureLeadingSlash(value: String): String = if (!value.startsWith("/")) value.prependIndent("/") else value

internal fun SpanBuilder.setRequestAttributes(
    request: Request,
    filterPersonalInformationUseCase: FilterPersonalInformationUseCase,
) = apply {
    setAttribute("server.address", request.url.host)
    setAttribute("server.port", request.url.port.toLong())
    // The filter is applied to the rendered URL, so placeholders and any fallback path both go
    // through it.
    setAttribute("url.full", filterPersonalInformationUseCase(request.fullUrl()))
    setAttribute("http.request.method", request.method)
    // A missing User-Agent header is recorded as an empty string rather than left unset.
    setAttribute("user_agent.original", request.headers["User-Agent"].orEmpty())
}

internal fun Span.setResponseAttributes(
    response: Response,
    filterPersonalInformationUseCase: FilterPersonalInformationUseCase,
) {
    setAttribute("http.response.status_code", response.code.toLong())
    // Redirects count as OK. For example, 404 or 500 gives ERROR with the filtered status message
    // as its description.
    if (response.code in 200..399) {
        setStatus(StatusCode.OK)
    } else {
        setStatus(StatusCode.ERROR, filterPersonalInformationUseCase(response.message))
    }
}
