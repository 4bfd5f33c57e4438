package hereweather

import retrofit2.http.GET
import retrofit2.http.Query
import se.evtanor.vcc.plugins.vocexternalapi.weather.here.model.HereWeatherDTO

/**
 * HERE's Destination Weather report (v1.0) on the base URL that hereWeatherClientModule gives
 * (".../weather/1.0/"): the observations nearest the coordinates.
 */
internal interface HereWeatherApi {
    @GET("report.json")
    suspend fun fetchObservation(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("app_id") appId: String,
        @Query("app_code") appCode: String,
        @Query("product") product: String,
        @Query("metric") metric: String,
        @Query("oneobservation") oneObservation: String,
    ): HereWeatherDTO
}
