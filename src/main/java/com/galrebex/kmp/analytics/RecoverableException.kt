package com.galrebex.kmp.analytics

import backend.BackendError

/**
 * Carries the BackendError so handlers can read its code.
 */
internal class RecoverableException(val code: BackendError) : Exception()
