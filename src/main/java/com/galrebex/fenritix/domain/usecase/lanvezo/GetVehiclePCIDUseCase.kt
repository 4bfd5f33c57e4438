/*
 * A fun interface, so a lambda can supply the PCID Result.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

fun interface GetVehiclePCIDUseCase {
    suspend operator fun invoke(): Result<String>

    companion object Factory
}
