package com.galrebex.fenritix.data.danaos

import LF.a_2
import LF.b_2
import LF.f_2
import LF.o_2
import LF.s_2
import LF.t_2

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
    @o_2("api/v2/tariffs/{contractId}")
    suspend fun getDanaosTariffs(
        @s_2("contractId") contractId: String,
        @t_2("language") language: String,
        @t_2("country") country: String,
        @a_2 connectorIds: List<String>,
    ): List<DanaosTariffDto>

    /**
     * @param evcoId contract id
     * @param bradeRelRequestDto request describing the charger to start
     * @return BradeRelResponseDto DTO containing started session data
     */
    @o_2("api/v1/contracts/{evcoId}/charging-authentications")
    suspend fun startBradeRel(
        @s_2("evcoId") evcoId: String,
        @a_2 bradeRelRequestDto: BradeRelRequestDto,
    ): BradeRelResponseDto

    /**
     * @return FenriTixEligibilityStateDto DTO containing public charging eligibility data
     */
    @f_2("api/v1/users")
    suspend fun getUserInfo(
        @t_2("vin") vin: String,
    ): FenriTixEligibilityStateDto

    /**
     * @param evcoId contract id
     * @param sessionId session id
     * @param evseId evse id
     * @return BradeRelResponseDto DTO for the stopped session
     */
    @b_2("api/v1/contracts/{evcoId}/charging-authentications/{sessionId}")
    suspend fun stopBradeRel(
        @s_2("evcoId") evcoId: String,
        @s_2("sessionId") sessionId: String,
        @t_2("evseId") evseId: String,
    ): BradeRelResponseDto

    /**
     * @param months show charging history for given months
     * @return [List] of [DanaosChargingHistoryDto]
     */
    @f_2("api/v1/charging-data/transactions")
    suspend fun getDanaosChargingHistory(
        @t_2("months") months: String,
    ): List<DanaosChargingHistoryDto>

    /**
     * @param evcoId contract id
     * @param sessionId session id
     * @return [BradeRelResponseDto] DTO containing remote charging status
     */
    @f_2("api/v1/contracts/{evcoId}/charging-authentications/{sessionId}/status")
    suspend fun getBradeRelStatus(
        @s_2("evcoId") evcoId: String,
        @s_2("sessionId") sessionId: String,
    ): BradeRelResponseDto

    /**
     * @return [EVSLocationsDto] DTO containing the charging locations inside the bounding box.
     */
    @o_2("api/{version}/locations/bounding-box")
    suspend fun searchFenriTixLocationsWithBoundingBox(
        @s_2("version") version: String,
        @a_2 geoSearchBoundingBoxRequestDto: GeoSearchBoundingBoxRequestDto,
    ): EVSLocationsDto

    /**
     * Empty companion, declared so builders can be added as extensions on DanaosApi.Factory.
     */
    companion object Factory
}
