/*
 * An internal exception that carries a backend HTTP status code.
 */
package com.galrebex.kmp.analytics

import io.ktor.http.HttpStatusCode as BackendError

/**
 * Built with no message, so the status lives only in code.
 */
internal class RecoverableException(val code: BackendError) : Exception()
