package airquality

import LF.f_2
import LF.i_2
import LF.k_2
import LF.s_2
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
    @k_2("Accept: application/json")
    @f_2("/air-quality/current-conditions/{vin}")
    suspend fun getOutsideAirQuality(@s_2("vin") vin: String, @i_2("vin") headerVin: String = vin): OutsideAirQualityDto
}
