package com.galrebex.car.locator.ui.fenritix.stationdetails

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.findFragment
import app.ui.theme.VolvoTheme
import com.galrebex.car.locator.ui.map.CarLocatorView as CarLocatorOrchestrator
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingStationDetailsView
import com.galrebex.network.region.domain.Region

/**
 * The drawer's content for one selected station: the charging station details screen, hosted as a
 * child of the map's fragment for the selected station, the car's VIN and the map's region (an
 * unknown region until the map has one). Nothing is shown until a single station and the VIN are
 * known. The details screen has its own orchestrator; [orchestrator] is the map's, which the
 * drawer hands to each of its contents.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StationDetailsComposeView(
    orchestrator: CarLocatorOrchestrator,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    height: Float,
) {
    val station = viewData.selectedStation.collectAsState().value?.stations?.singleOrNull()
    val vin = viewData.vin.collectAsState().value
    val region = viewData.regionFlow.collectAsState().value ?: Region.Unknown
    if (station == null || vin == null) return

    val hostFragment = LocalView.current.findFragment<Fragment>()
    val containerId = remember { View.generateViewId() }

    AndroidView(
        modifier = Modifier
            .testTag("stationDetailsComposeView")
            .fillMaxWidth()
            .heightIn(min = VolvoTheme.spacing.drawerMinHeight, max = (0.8f * height).dp),
        factory = { context -> FragmentContainerView(context).apply { id = containerId } },
    )

    // A new station (or VIN or region) replaces the hosted screen; leaving the drawer removes it.
    DisposableEffect(station, vin, region) {
        val fragmentManager = hostFragment.childFragmentManager
        fragmentManager.commit {
            replace(containerId, ChargingStationDetailsView.newInstance(station, null, region, vin))
        }
        onDispose {
            fragmentManager.findFragmentById(containerId)?.let { hosted ->
                if (!fragmentManager.isStateSaved) fragmentManager.commit { remove(hosted) }
            }
        }
    }
}
