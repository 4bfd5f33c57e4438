/*
 * Declares an eligibility check by VIN and market that returns a Result-wrapped Boolean.
 */
package com.galrebex.servicebooking.data.repository

interface VehicleFlagsRepository {
    suspend fun isEligible(vin: String, market: String): Result<Boolean>
}
