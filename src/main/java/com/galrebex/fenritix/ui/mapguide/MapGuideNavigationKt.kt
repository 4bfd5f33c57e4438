package com.galrebex.fenritix.ui.mapguide

import androidx.core.os.bundleOf
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.map.MapGuideViewDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerScreenDestination() {
    registerPresentationType(MapGuideViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(MapGuideViewDestination::class) { it.buildMapGuideFragment() }
}

internal fun MapGuideViewDestination.buildMapGuideFragment() =
    MapGuideView2()
        .apply {
            // MapGuideView2.getMapTutorialType and getVin read this bundle in the view scope,
            // so these keys must match theirs. The vin is stored as its raw value.
            arguments = bundleOf(
                "MapTutorialType" to this@buildMapGuideFragment.mapTutorialType,
                "vin" to this@buildMapGuideFragment.vin.value
            )
        }
