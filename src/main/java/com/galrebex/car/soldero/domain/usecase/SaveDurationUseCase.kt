/*
 * A fun interface that takes a duration in minutes and returns nothing; createSaveDuration
 * attaches to its companion object.
 */
package com.galrebex.car.soldero.domain.usecase

fun interface SaveDurationUseCase {
    fun saveDuration(durationInMinutes: Int)

    companion object
}
