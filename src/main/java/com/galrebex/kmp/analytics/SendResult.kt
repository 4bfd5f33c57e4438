package com.galrebex.kmp.analytics

import io.ktor.http.HttpStatusCode

/**
 * Outcome of a delivered batch: the backend accepted it, or answered with a non-success [code].
 */
sealed interface SendResult {
    data object Success : SendResult

    data class Failure(val code: HttpStatusCode) : SendResult
}
