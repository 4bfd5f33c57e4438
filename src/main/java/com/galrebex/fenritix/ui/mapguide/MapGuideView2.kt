/*
 * Hosts the map guide screen as a toolbar fragment: its companion reads the tutorial type and VIN
 * from fragment arguments, and its Compose content picks one of two layouts from the reader's
 * only-show-partner flag. It also reports shown and hidden states to the navigator on resume and
 * stop.
 */
package com.galrebex.fenritix.ui.mapguide

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

/**
 * Full view implementation for Map Guide, see
 * [MapGuideContract.MapGuideViewDataReader] & [MapGuideView]
 */
internal class MapGuideView2 :
    BaseToolbarFragment<MapGuideView, MapGuideContract.MapGuideViewDataReader>() {

    companion object {
        internal fun getMapTutorialType(arguments: Bundle): MapTutorialType {
            // A missing key yields "MAP_GUIDE"; a stored name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            val type = arguments.getString("MapTutorialType", "MAP_GUIDE")
            return MapTutorialType.valueOf(type)
        }

        internal fun getVin(arguments: Bundle): Vin =
            Vin(arguments.getString("vin") ?: throw IllegalArgumentException("Missing VIN!"))
    }

    @Composable
    override fun ComposeView(
        orchestrator: MapGuideView,
        viewData: MapGuideContract.MapGuideViewDataReader
    ) {
        // Collected as Compose state, so a later flag change recomposes this function and swaps
        // the layout below.
        val onlyShowPartnerFlagEnabled by viewData.getOnlyShowPartnerSupported().collectAsState()

        AppTheme {
            if (onlyShowPartnerFlagEnabled) {
                onlyPartnerComposeView(orchestrator, viewData)
            } else {
                MapGuideComposeView(orchestrator, viewData)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setState(false)
    }
}
