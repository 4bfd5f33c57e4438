/*
 * Single-method contract taking a VIN string and returning nothing.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

fun interface OpenToggleLanveZoChannelUseCase {
    operator fun invoke(vin: String)

    companion object Factory
}
