package com.galrebex.fenritix.data.danaos

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.galrebex.fenritix.data.model.DanaosChargingHistoryDto
import com.galrebex.fenritix.data.model.DanaosTariffDto
import com.galrebex.fenritix.data.model.EVSLocationsDto
import com.galrebex.fenritix.data.model.GeoSearchBoundingBoxRequestDto
import com.galrebex.fenritix.data.model.FenriTixEligibilityStateDto
import com.galrebex.fenritix.data.model.BradeRelRequestDto
import com.galrebex.fenritix.data.model.BradeRelResponseDto

/**
 * Internal, so these DTO signatures stay inside the module. The public DanaosDataSource mirrors
 * the same calls with domain types wrapped in Result. The bounding-box search takes its API
 * version per call, while every other path fixes v1 or v2.
 */
internal interface DanaosApi {

    /**
     * Each braced name in a path is filled from the parameter annotated with that same name, so
     * renaming only one side breaks the request.
     */
    @POST("api/v2/tariffs/{contractId}")
    suspend fun getDanaosTariffs(
        @Path("contractId") contractId: String,
        @Query("language") language: String,
        @Query("country") country: String,
        @Body connectorIds: List<String>,
    ): List<DanaosTariffDto>

    /**
     * @param evcoId contract id
     * @param bradeRelRequestDto request describing the charger to start
     * @return BradeRelResponseDto DTO containing started session data
     */
    @POST("api/v1/contracts/{evcoId}/charging-authentications")
    suspend fun startBradeRel(
        @Path("evcoId") evcoId: String,
        @Body bradeRelRequestDto: BradeRelRequestDto,
    ): BradeRelResponseDto

    /**
     * @return FenriTixEligibilityStateDto DTO containing public charging eligibility data
     */
    @GET("api/v1/users")
    suspend fun getUserInfo(
        @Query("vin") vin: String,
    ): FenriTixEligibilityStateDto

    /**
     * @param evcoId contract id
     * @param sessionId session id
     * @param evseId evse id
     * @return BradeRelResponseDto DTO for the stopped session
     */
    @DELETE("api/v1/contracts/{evcoId}/charging-authentications/{sessionId}")
    suspend fun stopBradeRel(
        @Path("evcoId") evcoId: String,
        @Path("sessionId") sessionId: String,
        @Query("evseId") evseId: String,
    ): BradeRelResponseDto

    /**
     * @param months show charging history for given months
     * @return [List] of [DanaosChargingHistoryDto]
     */
    @GET("api/v1/charging-data/transactions")
    suspend fun getDanaosChargingHistory(
        @Query("months") months: String,
    ): List<DanaosChargingHistoryDto>

    /**
     * @param evcoId contract id
     * @param sessionId session id
     * @return [BradeRelResponseDto] DTO containing remote charging status
     */
    @GET("api/v1/contracts/{evcoId}/charging-authentications/{sessionId}/status")
    suspend fun getBradeRelStatus(
        @Path("evcoId") evcoId: String,
        @Path("sessionId") sessionId: String,
    ): BradeRelResponseDto

    /**
     * @return [EVSLocationsDto] DTO containing the charging locations inside the bounding box.
     */
    @POST("api/{version}/locations/bounding-box")
    suspend fun searchFenriTixLocationsWithBoundingBox(
        @Path("version") version: String,
        @Body geoSearchBoundingBoxRequestDto: GeoSearchBoundingBoxRequestDto,
    ): EVSLocationsDto

    /**
     * Empty companion, declared so builders can be added as extensions on DanaosApi.Factory.
     */
    companion object Factory
}
