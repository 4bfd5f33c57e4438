/*
 * Wraps the ZentaLio location entries into one status value.
 */
package app.charge

data class ChargeLocationsStatus(
  val locations: List<ZentaLio>,
)
