/*
 * Compose dialog fragment that shows the location permission screen, themed, full width and driven
 * by the booking presenter.
 */
package app.booking.koin

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.booking.locationpermission.LocationPermissionScreen
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseComposeFragment

internal class LocationPermissionDialog : BaseComposeFragment<BookingPresenter, PermissionContract.PermissionState>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is resized after the base view setup; if there is no dialog or window, the
        // safe calls make this do nothing.
        resizeDialog()
    }

    // Stretches the dialog window to the full screen width.
    fun resizeDialog() {
        // Rect(0, 0, w, h).width() equals widthPixels, so a 1080x2400 display gives 1080; height
        // stays WRAP_CONTENT.
        dialog?.window?.setLayout(Resources.getSystem().displayMetrics.run {
            Rect(0, 0, widthPixels, heightPixels).width()
        }, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Composable
    override fun renderContent(orchestrator: BookingPresenter, viewDataObservable: PermissionContract.PermissionState) {
        AppTheme {
            LocationPermissionScreen(orchestrator)
        }
    }
}
