/*
 * Lists charging modules; the chargingModule getter runs once, when this object initializes.
 */
package charging

object ChargingModules {
    val modules = listOf(
        chargingModule,
    )
}
