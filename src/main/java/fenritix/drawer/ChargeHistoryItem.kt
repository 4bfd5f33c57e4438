/*
 * Renders the charge-history row: a one-line secondary list item with a charging-note icon and a
 * localized title. Tapping it calls showChargingDisclaimer on the view.
 */
package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.resources2.StringResourceIds

class ChargeHistoryItem(
    private val view: CarLocatorView
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        // The string resource is resolved during composition, so the label follows the current
        // locale and configuration.
        VolvoSecondaryListItemOneRow(
            primaryText = stringResource(StringResourceIds.fenriTix_map_charge_history),
            leadingIcon = IconData(
                painter = rememberVectorPainter(IconSet.ChargingNote24)
            ),
            onClick = { view.showChargingDisclaimer() }
        )
    }
}
