/*
 * Suspend contract taking vin, tripId and userNotes, reporting outcome as Result<Unit>.
 */
package com.galrebex.vallevel.domain.usecase

fun interface MimeNexUseCase {
    suspend operator fun invoke(vin: String, tripId: String, userNotes: String): Result<Unit>

    companion object
}
