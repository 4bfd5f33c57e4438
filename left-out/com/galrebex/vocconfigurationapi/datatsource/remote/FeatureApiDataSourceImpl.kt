/*
 * Turns a vehicle's market, type code, model year, VIN, position and optional user id into a
 * FeatureQuery and sends it through the injected FeatureRemoteDataSource. The outcome comes back
 * wrapped in Result, so exceptions from building or sending the query reach callers as
 * Result.Error.
 */
package com.galrebex.vocconfigurationapi.datatsource.remote

import com.galrebex.utils.Result
import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureQuery

/**
 * Implementation of [AppointmentSummaryValetContract].
 */
class FeatureApiDataSourceImpl(
    val featureApi: FeatureRemoteDataSource,
    val clientName: String,
    val clientVersion: String
    ) : AppointmentSummaryValetContract {
    override suspend fun getFeatures(
        vehicleMarket: String,
        typeCode: String,
        modelYear: String,
        vin: String,
        latitude: Double,
        longitude: Double,
        volvoID: String?
    ): Result<FeatureList> {
        // A blank or non-numeric model year leaves this null, so the query goes out without a year
        // instead of failing; for example, "2021" becomes 2021, while "MY21" stays null.
        var modelYearInt: Int? = null
        try {
            if (modelYear.isNotEmpty()) {
                modelYearInt = modelYear.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            val request = FeatureQuery(
                clientName = clientName,
                vin = vin,
                market = vehicleMarket,
                typeCode = typeCode,
                modelYear = modelYearInt,
                lat = latitude,
                lon = longitude,
                guid = volvoID ?: "",
                clientVersion = clientVersion,
                null
            )
            val response = featureApi.getFeatures(request)
            Result.Success(response)
        } catch (e: Exception) {
            // Any exception thrown by the remote call ends up here.
            Result.Error(e)
        }
    }
}
