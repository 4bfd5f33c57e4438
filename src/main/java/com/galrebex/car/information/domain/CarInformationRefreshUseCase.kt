/*
 * Contract for a parameterless suspend action that refreshes car information.
 */
package com.galrebex.car.information.domain

interface CarInformationRefreshUseCase {
    suspend operator fun invoke()

    companion object
}
