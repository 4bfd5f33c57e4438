package otaapi

import com.galrebex.car.software.data.ota.information.cloud.OtaSwInfoDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** OTA software information server; each path is the method's own name, because the code names none. */
interface OtaSoftwareInformationApi {

    @GET("getAvailableUpdate")
    suspend fun getAvailableUpdate(
        @Query("vin") vin: String,
        @Query("locale") locale: String,
    ): OtaSwInfoDto

    @GET("getAvailableUpdateResponse")
    suspend fun getAvailableUpdateResponse(
        @Query("vin") vin: String,
        @Query("locale") locale: String,
    ): Response<OtaSwInfoDto>

    @GET("getSoftwareStatus")
    suspend fun getSoftwareStatus(
        @Query("id") id: String,
        @Query("vin") vin: String,
        @Query("locale") locale: String,
    ): OtaSwInfoDto
}
