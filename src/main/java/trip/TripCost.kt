package trip

/**
 * Fuel cost of one trip and the price per litre it was worked out with.
 */
data class TripCost(val cost: Double, val pricePerLiter: Double)
