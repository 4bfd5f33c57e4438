package com.galrebex.car.cloud.grpc

import com.galrebex.auth.domain.usecase.SuspendStringSource
import io.grpc.CallCredentials
import io.grpc.CallCredentials.MetadataApplier
import io.grpc.CallCredentials.RequestInfo
import io.grpc.Metadata
import io.grpc.Status
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking

/**
 * An implementation of [CallCredentials] to add the authorization header to the request based on the provided [SuspendStringSource]
 */
internal class AuthTokenCredentials(private val getAuthenticationTokenUseCase: SuspendStringSource) :
    CallCredentials() {

    override fun applyRequestMetadata(
        requestInfo: RequestInfo?,
        executor: Executor,
        metadataApplier: MetadataApplier
    ) {
        // The token fetch runs on the supplied executor, so the calling thread is not held while
        // the token source suspends.
        executor.execute { metadataApplier.launchMetadataApplication() }
    }

    // Blocks the executor thread until the token is fetched, then applies or fails the metadata.
    private fun MetadataApplier.launchMetadataApplication() {
        runBlocking {
            // Any failure, including a failed token Result rethrown by getOrThrow, fails the call
            // as UNAUTHENTICATED rather than sending it without a header.
            try {
                apply(bearerHeader())
            } catch (exception: Throwable) {
                fail(Status.UNAUTHENTICATED.withCause(exception))
            }
        }
    }

    private suspend fun bearerHeader() = Metadata().apply {
        put(
            authorizationKey,
            "$BEARER_PREFIX${getAuthenticationTokenUseCase().getOrThrow()}"
        )
    }

    private companion object {
        const val BEARER_PREFIX = "Bearer "
        val authorizationKey = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
