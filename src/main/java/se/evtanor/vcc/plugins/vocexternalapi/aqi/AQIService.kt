package se.evtanor.vcc.plugins.vocexternalapi.aqi

import retrofit2.http.GET
import retrofit2.http.Query
import se.evtanor.vcc.plugins.vocexternalapi.aqi.model.AQIDTO

/**
 * The air quality service on the base URL that aqiClientModule gives. The tree names no path for
 * it, so, as for the other REST clients without one (README "Servers"), the path is the method's
 * name and each parameter goes under its own name.
 */
interface AQIService {
    @GET("getAQI")
    suspend fun getAQI(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("key") key: String,
        @Query("sign") sign: String,
        @Query("output") output: String,
        @Query("dev") dev: String,
    ): AQIDTO?
}
