/*
 * Renders a one-row secondary list item with a cog icon and the account-management label. Tapping
 * it calls hideOutageBanner on the view passed in at construction.
 */
package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import app.icons.Cog24
import iconset.IconSet
import app.resources2.StringResourceIds

class AccountManagementItem(
    private val view: CarLocatorView
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        // showDivider is set to false here. The other drawer rows in this package leave it unset
        // and get the component's default.
        VolvoSecondaryListItemOneRow(
            primaryText = stringResource(StringResourceIds.fenriTix_account_managment),
            leadingIcon = IconData(
                painter = rememberVectorPainter(IconSet.Cog24)
            ),
            showDivider = false,
            onClick = { view.hideOutageBanner() }
        )
    }
}
