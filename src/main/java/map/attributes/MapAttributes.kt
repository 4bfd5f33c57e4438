/*
 * Holds map settings as an integer map type and a traffic status flag.
 */
package map.attributes

data class MapAttributes(
    val mapType: Int,
    val trafficStatus: Boolean,
)
