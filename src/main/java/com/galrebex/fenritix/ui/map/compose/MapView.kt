/*
 * Hosts the charging map as a toolbar fragment that renders Compose content from a
 * MapViewOrchestrator and a MapState. Until viewData reports a selected station, it only asks for
 * fine location permission and pushes the answer to the orchestrator and the state flows. The
 * toolbar menu is inflated only while filters are visible, any viewData event rebuilds it, and its
 * history item calls the orchestrator.
 */
package com.galrebex.fenritix.ui.map.compose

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import app.resources2.StringResourceIds
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import se.evtanor.vcc.R

class MapView : BaseToolbarFragment<MapViewOrchestrator, MapViewData.MapState>() {

    companion object {
        /**
         * Stores the VIN under the "vin" argument key, which readVin reads back, so both must use
         * the same key.
         */
        fun newInstance(vin: Vin): MapView {
            val instance = MapView()
            instance.arguments = Bundle().apply {
                putString("vin", vin.value)
            }
            return instance
        }

        /**
         * Throws IllegalArgumentException when the "vin" argument is absent, so a fragment not
         * built through newInstance fails here.
         */
        fun readVin(arguments: Bundle): Vin {
            return Vin(
                arguments.getString("vin")
                    ?: throw IllegalArgumentException("Missing VIN!")
            )
        }
    }

    @Composable
    fun requestLocationPermission(onResult: (Boolean) -> Unit) {
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            onResult = { onResult(it) }
        )
        val launchPermission =
            remember(launcher) { { launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION) } }

        LaunchedEffect(Unit) {
            launchPermission()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The flag is read only when the menu is built, so a change shows up after the options
        // menu is invalidated.
        if (viewData.observeFiltersVisible().value) {
            inflater.inflate(R.menu.public_charging_map_menu, menu)
        }

        // Observers are removed first because this method runs again after each invalidation;
        // without the removal every rebuild would add another observer.
        viewData.getEvents().removeObservers(viewLifecycleOwner)
        viewData.getEvents().observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.charging_history -> {
                orchestrator.onSearchClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opts into options-menu callbacks, so onCreateOptionsMenu and onOptionsItemSelected are
        // called.
        setHasOptionsMenu(true)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setTitle(getString(StringResourceIds.fenriTix_title))
        activity?.invalidateOptionsMenu()
    }

    @Composable
    override fun renderContent(orchestrator: MapViewOrchestrator, viewData: MapViewData.MapState) {
        val stationSelected by viewData.observeStationSelected().collectAsState()

        if (stationSelected) {
            VolvoAppTheme {
                MapComposeView(
                    orchestrator = orchestrator,
                    viewData = viewData
                )
            }
        } else {
            // When the user answers, the grant flag goes to both the orchestrator and
            // observeLocationGranted, and observeNavigating is set true whatever the answer.
            requestLocationPermission { isGranted ->
                orchestrator.setPermissionAllowed(isGranted)
                viewData.observeLocationGranted().value = isGranted
                viewData.observeNavigating().value = true
            }
        }
    }

}
