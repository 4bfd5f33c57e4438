/*
 * Shows the location permission screen as a Compose dialog fragment. Content wraps the screen's
 * composable in the app theme and passes it the orchestrator. onViewCreated stretches the dialog
 * window to the device's full pixel width.
 */
package se.evtanor.vcc.servicebooking.view.fragments.locationpermission

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeDialogFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

import se.evtanor.vcc.servicebooking.view.fragments.locationpermission.compose.locationPermissionComposeView

class LocationPermissionView :
    BaseComposeDialogFragment<LocationPermissionOrchestrator, LocationPermissionContract.ViewData>() {

    @Composable
    override fun Content(
        orchestrator: LocationPermissionOrchestrator,
        viewData: LocationPermissionContract.ViewData
    ) {
        VolvoAppTheme(
            content = { locationPermissionComposeView(orchestrator) },
        )
    }

    fun setDialogWidthToScreen() {
        val dw: Int
        val returnScreen: Rect
        // System resources report the physical display rather than this fragment's configuration,
        // so a 1080×2400 screen gives a width of 1080.
        returnScreen = Resources.getSystem().displayMetrics.run {
            Rect(0, 0, widthPixels, heightPixels)
        }
        dw = returnScreen.width()

        // When no dialog exists, the safe calls make this a no-op. The height wraps the content.
        dialog?.window?.setLayout(dw, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is created before the view, so its window can already be sized at this point.
        setDialogWidthToScreen()
    }
}
