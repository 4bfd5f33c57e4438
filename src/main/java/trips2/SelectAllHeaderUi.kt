/*
 * Describes the select-all header, pairing the selected-trips count text with the select-all label
 * resource.
 */
package trips2

import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds
import app.resources2.PluralResourceIds as TextResourceIds

internal data class SelectAllHeaderUi(
    val selectedTripsCountText: TextData,
    val textStringResourceId: StringResourceId,
) {
    companion object {
        /**
         * A single shared starting value, created once with the companion. It uses the plural
         * resource with the arguments 0 and "0", together with the select-all trips label.
         */
        val DEFAULT: SelectAllHeaderUi =
            SelectAllHeaderUi(
                TextData.fromResource(
                    TextResourceIds.journal_items_selected,
                    0,
                    "0",
                ),
                StringResourceId(StringResourceIds.journal_selectAllTrips),
            )
    }
}
