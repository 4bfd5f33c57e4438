/*
 * Places a dealer on a clustered map as a marker whose position comes from the dealer through
 * LatLngMapper. Title and snippet only supply the marker's text.
 */
package retailer.selection.ui

import booking.model.DealerModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.galrebex.service.booking.ui.utils.LatLngMapper

/**
 * A data class represents Retailer marker on the map.
 */
data class RetailerClusterItem(
    private val title: String,
    private val snippet: String,
    val dealer: DealerModel
) : ClusterItem {

    /**
     * Every item reports the same fixed z-index of 10.
     */
    override fun getZIndex(): Float = 10f

    override fun getSnippet(): String = snippet

    override fun getPosition(): LatLng = with(LatLngMapper) { dealer.toLatLng() }

    override fun getTitle(): String = title

    /**
     * Equality depends on coordinates alone, so two items whose dealers share a spot are equal
     * whatever their titles and snippets. These explicit overrides replace the generated
     * data-class versions.
     */
    override fun equals(other: Any?): Boolean {
        val coordinates = dealer.coordinates
        return other is RetailerClusterItem && coordinates == other.dealer.coordinates
    }

    /**
     * Hashes only the coordinates, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        return dealer.coordinates.hashCode()
    }
}
