package com.galrebex.digitalkey.data.cloud

import com.galrebex.digitalkey.data.DigitalKeyRepository
import com.galrebex.kmp.analytics.observability.Observability
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.Dispatchers

/** Builds the repository over the device facade's calls; its fetches run on the IO dispatcher. */
internal fun DigitalKeyRepository.Companion.create(
    grpcInvocations: GrpcDigitalKeyInvocations,
    getAuthorizedUser: GetCurrentUserUseCase,
    observability: Observability,
): DigitalKeyRepository =
    DigitalKeyRepositoryImpl(grpcInvocations, getAuthorizedUser, observability, Dispatchers.IO)

/**
 * Runs one device-facade call in a span named [name]; the span's status follows the call's
 * Result.
 */
internal suspend fun <T> Observability.trace(name: String, block: suspend () -> Result<T>): Result<T> {
    val span = startSpan(name)
    try {
        return block().also {
            span.setStatus(if (it.isSuccess) Observability.Span.Status.OK else Observability.Span.Status.Error)
        }
    } finally {
        span.end()
    }
}
