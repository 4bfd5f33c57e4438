/*
 * Suspend contract returning one Long per call, not a Flow.
 */
package com.galrebex.vallevel.domain.usecase

fun interface TripTotalUseCase {

    suspend operator fun invoke(): Long

    companion object
}
