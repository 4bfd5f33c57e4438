/*
 * Holds a runtime range and a remote control type; the minimum runtime defaults to 1.
 */
package soldero.domain.entity

import com.galrebex.car.soldero.domain.entity.RemoteControlType

data class SoldeRoCapabilities(
    val maxRuntime: Int,
    val minRuntime: Int = 1,
    val remoteControlType: RemoteControlType
)
