/*
 * Describes an air quality section: its title, subtitle and list of item entries.
 */
package aboutview

import com.galrebex.torravan.utils.StringResourceId

data class AboutViewAirQualityRes(
    val titleResId: StringResourceId,
    val subTitleResId: StringResourceId,
    val airQualityItems: List<AboutViewAirQualityItemRes>
)
