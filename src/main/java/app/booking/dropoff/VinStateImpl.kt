/*
 * Keeps the latest VIN list and selects its first entry as vin. clear empties both.
 */
package app.booking.dropoff

/**
 * Concrete implementation storing the VIN state.
 */
class VinStateImpl : VinState {
  override var vin: String? = null
  private var vins: List<String> = emptyList()

  override fun updateVins(vins: List<String>) {
    this.vins = vins
    // An empty list leaves the previous vin unchanged.
    this.vins.firstOrNull()?.let { this.vin = it }
  }

  override fun clear() {
    this.vin = null
    this.vins = emptyList()
  }
}
