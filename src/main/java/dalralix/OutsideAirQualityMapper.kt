/*
 * Declares the Mapper from an outside air quality DTO to OutsideAirQuality.
 */
package dalralix

import com.galrebex.car.dalralix.data.entity.OutsideAirQualityDto
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import mapper.Mapper

interface OutsideAirQualityMapper : Mapper<OutsideAirQualityDto, OutsideAirQuality> {
    companion object Holder
}
