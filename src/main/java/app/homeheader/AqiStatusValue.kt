/*
 * Pairs an AQI status category with its numeric index value for display.
 */
package app.homeheader

import com.galrebex.torravan.navigation.headers.AqiStatus

data class AqiStatusValue(
    val aqiStatus: AqiStatus,
    val aqiValue: Int
)
