package airquality

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import com.galrebex.car.dalralix.data.entity.OutsideAirQualityDto

/** Service to load the outside air quality. */
interface OutsideAirQualityApi {
    /**
     * Gets the current air quality.
     *
     * @param vin The car identifier.
     * @param headerVin The car identifier sent as the vin header.
     * @return The current air quality.
     */
    @Headers("Accept: application/json")
    @GET("/air-quality/current-conditions/{vin}")
    suspend fun getOutsideAirQuality(@Path("vin") vin: String, @Header("vin") headerVin: String = vin): OutsideAirQualityDto
}
