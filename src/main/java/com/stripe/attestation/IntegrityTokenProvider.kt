/*
 * Suspending contract to warm up and request integrity tokens, reporting outcomes as Result.
 */
package com.stripe.attestation

import kotlin.Result

interface IntegrityTokenProvider {
    suspend fun requestToken(
        requestIdentifier: String? = null,
    ): Result<String>

    suspend fun warmUp(): Result<Unit>

}
