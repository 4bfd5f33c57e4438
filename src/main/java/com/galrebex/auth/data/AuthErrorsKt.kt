/*
 * Reads the error type and description from an authentication error result, giving null when the
 * result lacks them.
 */
package com.galrebex.auth.data

internal val ApiResult<AuthenticationErrorResponse>?.authErrorType: String?
    get() = when (this) {
        is ApiResult.Mapped -> error.error
        else -> null
    }

internal val ApiResult<AuthenticationErrorResponse>?.description: String?
    get() = when (this) {
        is ApiResult.Mapped -> error.description
        is ApiResult.Invalid -> body
        // Only Mapped supplies an error type; Invalid still offers its raw body as the
        // description.
        null -> null
    }
