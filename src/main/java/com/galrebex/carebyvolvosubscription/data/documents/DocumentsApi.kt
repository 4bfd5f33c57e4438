package com.galrebex.carebyvolvosubscription.data.documents

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Retrofit service interface for fetching documents and car models.
 *
 * This service defines two main operations:
 * 1. Retrieving a car model based on its VIN.
 * 2. Fetching a list of documents related to a car market, based on specific market, project, and structure details.
 *
 * It is designed to be used with Retrofit to perform network requests.
 */
interface DocumentsService {

    /**
     * Retrieves the car model and market information for a given VIN.
     *
     * This endpoint is used to fetch the model details of a car based on its VIN (Vehicle Identification Number).
     *
     * @param vin The Vehicle Identification Number (VIN) of the car.
     * @return [MarketResponse] containing the car's market and model details.
     */
    @GET("v1/owners-information/cars/models/by-vin/{vin}")
    suspend fun getModelByVin(@Path("vin") vin: String): MarketResponse

    /**
     * Retrieves a list of documents for a specific car market.
     *
     * This endpoint fetches a list of documents related to a car, based on the market, project, and structure details.
     *
     * @param language The language preference for the response. Default is `null`.
     * @param marketId The market identifier of the car.
     * @param projectCode The code associated with the car project.
     * @param structureWeek The structure week of the car.
     * @return [List<DocumentResponse>] containing a list of documents related to the selected car market.
     */
    @GET("v1/cbv/documents/{marketId}/{projectCode}/{structureWeek}")
    suspend fun getDocuments(
        @Header("Accept-Language") language: String? = null,
        @Path("marketId") marketId: String,
        @Path("projectCode") projectCode: String,
        @Path("structureWeek") structureWeek: String
    ): List<DocumentResponse>
}
