package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.torravan.datadisplay.list.volvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import icons.PumpCharging24
import iconset.IconSet
import app.resources2.StringResourceIds

/**
 * One-row secondary list entry for autocharge, with a pump icon. The vector painter is remembered
 * across recompositions instead of rebuilt each draw.
 */
class AutochargeItem(
    private val view: CarLocatorView
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        volvoSecondaryListItemOneRow(
            text = stringResource(StringResourceIds.fenriTix_map_autocharge),
            startSlot = IconData(
                painter = rememberVectorPainter(IconSet.PumpCharging24)
            ),
            onClick = { view.showNoStationsMessage() }
        )
    }
}
