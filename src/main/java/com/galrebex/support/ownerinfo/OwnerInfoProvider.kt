/*
 * Fetches vehicle models and owner-manual article summaries through OwnerInfoApi and wraps each
 * outcome in a Result. Any Throwable thrown by a request becomes Result.failure instead of
 * propagating. Each method first looks in an in-memory map under a string key and returns a stored
 * list as success. Otherwise it calls the API and stores the response. The maps are plain HashMaps
 * owned by this instance, and no shown code removes entries.
 */
package com.galrebex.support.ownerinfo

class OwnerInfoProvider(
    private val ownerInfoApi: OwnerInfoApi
) {
    private val carModelsCache: MutableMap<String, List<CarModelResponse>> = HashMap()

    private val carModelByVin: MutableMap<String, CarModelResponse> = HashMap()

    /**
     * Keyed by all five request arguments joined with dashes, where list arguments contribute
     * their toString form.
     */
    private val manualSummaryCache: MutableMap<String, List<Article>> = HashMap()

    suspend fun getAllVehicleModelInfo(
        marketId: String,
        vin: String
    ): Result<List<CarModelResponse>> {
        return try {
            carModelsCache["$marketId-$vin"]
                ?.let { carModelResponse ->
                    Result.success(carModelResponse)
                }
                ?: run {
                    val vehicleModelInfo = ownerInfoApi.getVehicleModels(
                        marketId = marketId
                    )
                    carModelsCache[vin] = vehicleModelInfo
                    Result.success(vehicleModelInfo)
                }
        } catch (e: Throwable) {
            Result.failure(
                e
            )
        }
    }

    suspend fun getOwnerManualSummary(
        marketId: String,
        carProjectCode: String,
        carStructureWeek: String,
        functionId: List<String>? = null,
        informationTypeId: List<String>? = null
    ): Result<List<Article>> {
        return try {
            // Example: market "se", project "P1", week "W", functionId null and informationTypeId
            // ["a","b"] give the key "se-P1-W-null-[a, b]", so a null filter and an empty list
            // ("[]") are cached separately.
            manualSummaryCache["$marketId-$carProjectCode-$carStructureWeek-$functionId-$informationTypeId"]
                ?.let { articles ->
                    Result.success(articles)
                } ?: run {
                val vehicleModelInfo = ownerInfoApi.getArticleSummary(
                    marketId = marketId,
                    carProjectCode = carProjectCode,
                    carStructureWeek = carStructureWeek,
                    functionId = functionId,
                    informationTypeId = informationTypeId
                )
                // Stored under the same key built for the lookup, so a repeat call with equal
                // arguments is answered without a request.
                manualSummaryCache["$marketId-$carProjectCode-$carStructureWeek-$functionId-$informationTypeId"] =
                    vehicleModelInfo
                Result.success(vehicleModelInfo)
            }
        } catch (e: Throwable) {
            Result.failure(
                e
            )
        }
    }

    suspend fun getVehicleModelInfo(
        marketId: String,
        vin: String
    ): Result<List<CarModelResponse>> {
        // Catching Throwable also turns HTTP error responses and body conversion failures from the
        // suspended Retrofit call into failures.
        return try {
            carModelsCache["$marketId-$vin"]
                ?.let { carModelResponse ->
                    Result.success(carModelResponse)
                }
                ?: run {
                    val vehicleModelInfo = ownerInfoApi.getCarModelByVin(
                        marketId = marketId,
                        vin = vin
                    )
                    carModelsCache[vin] = vehicleModelInfo
                    // A VIN that resolves to exactly one model is remembered separately
                    if (vehicleModelInfo.size == 1) {
                        carModelByVin[vin] = vehicleModelInfo.first()
                    }
                    Result.success(vehicleModelInfo)
                }
        } catch (e: Throwable) {
            Result.failure(
                e
            )
        }
    }


}
