/*
 * Suspending refresh of manageable cars that hands no value back to the caller.
 */
package com.galrebex.car.garage.domain.garage

fun interface RefreshManageableCarsUseCase {
    suspend operator fun invoke()
}
