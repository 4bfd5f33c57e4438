/*
 * Renders the scan-QR-code row: a one-line secondary list item with a QR scanner icon and a
 * localized label. Tapping it calls showRegistrationIntro on the view.
 */
package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import app.icons.QrCodeScanner24
import iconset.IconSet
import app.resources2.StringResourceIds

class ScanQrCodeItem(
    private val view: CarLocatorView
) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        // Only text, icon and click handler are passed, so the divider and other styling fall back
        // to the component's defaults.
        VolvoSecondaryListItemOneRow(
            primaryText = stringResource(StringResourceIds.fenriTix_map_scan_qr_code),
            leadingIcon = IconData(
                painter = rememberVectorPainter(IconSet.QrCodeScanner24)
            ),
            onClick = { view.showRegistrationIntro() }
        )
    }
}
