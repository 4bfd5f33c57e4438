/*
 * Suspend contract returning a single Int instead of a Flow.
 */
package com.galrebex.vallevel.domain.usecase

fun interface TripCountUseCase2 {
    suspend operator fun invoke(): Int

    companion object
}
