package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.torravan.datadisplay.list.volvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import icons.ChargingNote24
import iconset.IconSet
import app.resources2.StringResourceIds

/**
 * One-row secondary list entry for charge history, with a charging-note icon. The remembered
 * vector painter survives recomposition, so it is built once per composition.
 */
class ChargeHistoryItem(
    private val view: CarLocatorView
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        volvoSecondaryListItemOneRow(
            text = stringResource(StringResourceIds.fenriTix_map_charge_history),
            startSlot = IconData(
                painter = rememberVectorPainter(IconSet.ChargingNote24)
            ),
            onClick = { view.showChargingDisclaimer() }
        )
    }
}
