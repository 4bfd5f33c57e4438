/*
 * Tests whether an item's dealer coordinates fall inside the given bounds.
 */
package retailer.selection.ui

import booking.model.MapBounds

internal fun RetailerClusterItem.isInArea(area: MapBounds) = area.contains(dealer.coordinates)
