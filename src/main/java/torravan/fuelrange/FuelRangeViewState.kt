/*
 * Immutable fuel display state; a null unit resource means no unit string is given.
 */
package torravan.fuelrange

import com.galrebex.torravan.utils.StringResourceId
import model2.Percentage

data class FuelRangeViewState(
    val fuelLevel: Percentage,
    val fuelRange: String,
    val fuelRangeUnitStringResourceId: StringResourceId?,
)
