/*
 * Maps a given VIN string to a nullable string result.
 */
package com.galrebex.domain.home.usecase

fun interface VinProvider {
    operator fun invoke(vin: String): String?

    companion object
}
