package com.galrebex.car.network.cnepmob

/**
 * Provides a [String] value.
 */
interface StringProvider {
    /**
     * Failures come back as a failed Result.
     */
    suspend fun invoke(): Result<String>
}
