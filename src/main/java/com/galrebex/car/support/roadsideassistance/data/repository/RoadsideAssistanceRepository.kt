package com.galrebex.car.support.roadsideassistance.data.repository

import android.location.Location
import com.galrebex.car.information.domain.entity.Vin
import roadside.RoadsideAssistance

/**
 * Fetches the roadside assistance contact for a car; RoadsideAssistanceRepositoryImpl implements it.
 */
interface RoadsideAssistanceRepository {
    suspend fun fetchRoadsideAssistance(
        vin: Vin,
        countryCode: String,
        location: Location?,
        mcc: String,
    ): Result<RoadsideAssistance?>

    companion object
}
