/*
 * Holds car image URLs for six viewing angles, each of which may be null.
 */
package app.dto

data class OrderTrackingCarImagesDTO(
        val threeQuartersFrontLeft: String? = null,
        val left: String? = null,
        val threeQuartersRearLeft: String? = null,
        val rear: String? = null,
        val right: String? = null,
        val front: String? = null
) {

    /**
     * Rebuilt on each access in a fixed order starting with right, then front; null angles are
     * kept, so it always holds six entries.
     */
    val imageUrls: List<String?>
        get() = listOf(right, front, threeQuartersFrontLeft, threeQuartersRearLeft, rear, left)

}
