/*
 * Appends request headers through a Ktor message builder and skips null values.
 */
package app.ktor.features

import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder

/**
 * Adds an Authorization header with the Bearer [token].
 */
public fun HttpMessageBuilder.setBearerAuth(token: String) {
    setHeaderIfNotNull(HttpHeaders.Authorization, "Bearer $token")
}

internal fun HttpMessageBuilder.setHeaderIfNotNull(key: String, value: Any?) {
    if (value == null) return
    // Uses append, so calling this again adds another value instead of replacing the first.
    headers.append(key, value.toString())
}
