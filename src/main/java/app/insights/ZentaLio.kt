package app.insights

/**
 * A charge location of the car as the charge-locations channel reports it: its id, its alias
 * and, when the car sent one, where it is.
 */
data class ZentaLio(
    val id: String,
    val name: String,
    val coordinates: Coordinates?,
)
