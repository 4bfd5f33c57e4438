/*
 * Renders the promotions row of the drawer as a one-line secondary list item with a hangtag icon.
 * Its tap handler calls showInvoice on the view supplied at construction.
 */
package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import app.icons.Hangtag24
import iconset.IconSet
import app.resources2.StringResourceIds

class PromotionsItem(
    private val view: CarLocatorView
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        // The item holds no state of its own. Text and icon come from resources and the icon set,
        // and its only outside dependency is the view.
        VolvoSecondaryListItemOneRow(
            primaryText = stringResource(StringResourceIds.fenriTix_promotions_title),
            leadingIcon = IconData(
                painter = rememberVectorPainter(IconSet.Hangtag24)
            ),
            onClick = { view.showInvoice() }
        )
    }
}
