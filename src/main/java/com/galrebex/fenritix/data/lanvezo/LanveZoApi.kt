/*
 * Declares a Retrofit service for one contract's plug-and-charge resource, addressed by the evcoId
 * path segment: reading its status, posting a PCID, and terminating it, each answered with the
 * same status DTO.
 */
package com.galrebex.fenritix.data.lanvezo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.galrebex.fenritix.data.lanvezo.model.LanveZoPCIDDto
import com.galrebex.fenritix.data.lanvezo.model.LanveZoStatusDto

interface LanveZoApi {

    @GET("api/v2/contracts/{evcoId}/plug-and-charge")
    suspend fun getLanveZoStatus(@Path("evcoId") evcoId: String): LanveZoStatusDto

    @POST("api/v2/contracts/{evcoId}/plug-and-charge")
    suspend fun submitLanveZoPCID(@Path("evcoId") evcoId: String, @Body lanveZoPCIDDto: LanveZoPCIDDto): LanveZoStatusDto

    /**
     * Sends no body, so only the evcoId in the path identifies what is terminated.
     */
    @POST("api/v2/contracts/{evcoId}/plug-and-charge/terminate")
    suspend fun deactivateLanveZoContract(@Path("evcoId") evcoId: String): LanveZoStatusDto
}
