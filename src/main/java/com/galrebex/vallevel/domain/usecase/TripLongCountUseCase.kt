/*
 * Suspend contract whose invoke returns a single Long rather than a Flow.
 */
package com.galrebex.vallevel.domain.usecase

fun interface TripLongCountUseCase {

    suspend operator fun invoke(): Long

    companion object
}
