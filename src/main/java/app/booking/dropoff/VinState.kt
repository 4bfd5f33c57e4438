package app.booking.dropoff

/**
 * Holds customer vehicle VIN.
 */
interface VinState {
  /**
   * The selected VIN code.
   */
  val vin: String?

  /**
   * Update current list of VINs and select the first one.
   */
  fun updateVins(vins: List<String>)

  /**
   * Drops both the selected VIN and the stored list.
   */
  fun clear()
}
