package se.evtanor.vcc.vehicle

import com.galrebex.observability.domain.span.Span

private suspend fun fetchAndSaveC3Vehicles(
    span: Span
): Result<Unit> =
    connectedCarVehicleFetcher.invoke().run {
        when {
            isSuccess -> {
                // A save error becomes a failed Result instead of being thrown.
                runCatching {
                    saveC3Vehicles(
                        getOrThrow()
                    )
                }
            }

            else -> {
                // Not a success here, so the exception is non-null.
                Result.failure(exceptionOrNull()!!)
            }
        }
    }
