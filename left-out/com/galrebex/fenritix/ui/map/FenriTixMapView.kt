/*
 * Shows the charging map screen as a Compose fragment. While the view state's isMapVisible flag is
 * false, it asks for fine location permission instead of showing the map. The result goes to the
 * orchestrator and is also written into the view state's permission flags. The fragment adds its
 * own options menu and sends a tap on the charging history item to the view model.
 */
package com.galrebex.fenritix.ui.map

import android.Manifest
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.fenritix.R
import com.galrebex.fenritix.ui.map.FenriTixMapViewData.ViewState
import com.galrebex.uicompose.theme.DlsTheme

class FenriTixMapView : BaseComposeViewFragment<MapOrchestrator, ViewState>() {

    @Composable
    override fun ComposeView(
        orchestrator: MapOrchestrator,
        viewData: ViewState,
    ) {
        // Collecting the flow as state makes the screen recompose and switch branches whenever
        // isMapVisible changes.
        val isMapVisible = viewData.isMapVisible.collectAsState().value

        if (isMapVisible) {
            DlsTheme(false) {
                FenriTixMapComposeView(orchestrator, viewData)
            }
        } else {
            RequestLocationPermission { isGranted: Boolean ->
                orchestrator.onLocationPermissionResult(isGranted)
                // The orchestrator is told first, then both permission flags are set, so
                // isPermissionRequested becomes true whether the user granted or denied.
                viewData.apply {
                    isLocationGranted.value = isGranted
                    isPermissionRequested.value = true
                }
            }
        }
    }

    @Composable
    private fun RequestLocationPermission(
        onGrant: (Boolean) -> Unit
    ) {
        // Permission launcher
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            onGrant(isGranted)
        }

        // Request permission once when first composed
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once each time RequestLocationPermission enters
            // composition, so the dialog can show again if the map is hidden later.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.public_charging_map_menu, menu)
    }

    override fun updateTitle() {
        super.updateTitle()

        screenHelper.setTitle(getString(R.string.fenriTix_title))
        // Invalidating the menu makes onCreateOptionsMenu run again, so the inflated menu is
        // rebuilt.
        activity?.invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the tap as handled. Any other item falls through to the base
            // class.
            R.id.charging_history -> {
                viewModel.openChargingHistory()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, the menu callbacks above are never invoked for this fragment.
        setHasOptionsMenu(true)
    }
}
