/*
 * Exposes an optional banner URL and a list of image URLs for an order visualization.
 */
package ordertracking2

internal interface VisualizationUrls {
    val bannerUrl: String?
    val imageUrls: List<String>
}
