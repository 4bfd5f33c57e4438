/*
 * Renders the autocharge row of the drawer: a one-line secondary list item with the pump-charging
 * icon and a localized label. Tapping it calls showNoStationsMessage on the view passed in.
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

class AutochargeItem(
    private val view: CarLocatorView
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        // rememberVectorPainter keeps the painter across recompositions, so the icon is not
        // rebuilt each time the list redraws.
        VolvoSecondaryListItemOneRow(
            primaryText = stringResource(StringResourceIds.fenriTix_map_autocharge),
            leadingIcon = IconData(
                painter = rememberVectorPainter(IconSet.PumpCharging24Icon)
            ),
            onClick = { view.showNoStationsMessage() }
        )
    }
}
