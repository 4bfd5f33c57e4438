package com.galrebex.domain.home.usecase

/**
 * Empty companion lets factory extensions be declared on VinProvider.Companion.
 */
interface VinProvider {
    operator fun invoke(vin: String): String

    companion object
}
