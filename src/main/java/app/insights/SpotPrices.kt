/*
 * Lists per-kWh costs for one delivery area; the currency may be null.
 */
package app.insights

data class SpotPrices(
    val costPerKwh: List<CostPerKwh>,
    val deliveryArea: String,
    val currency: Currency2?,
)
