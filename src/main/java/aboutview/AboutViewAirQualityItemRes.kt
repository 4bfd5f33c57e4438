/*
 * Holds one air quality entry: a status color with title and description string resources.
 */
package aboutview

import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.torravan.utils.StringResourceId

data class AboutViewAirQualityItemRes(
    val color: AirQualityStatusColor,
    val title: StringResourceId,
    val description: StringResourceId
)
