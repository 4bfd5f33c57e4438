package com.galrebex.fenritix.ui.mapguide

/**
 * Convenience function that constructs a [MapGuideViewDataMapper] for data mapping from the view orchestrator.
 */
internal fun MapGuideContract.Companion.createMapGuideViewDataMapper():
    MapGuideContract.MapGuideFullContract = MapGuideViewDataMapper()
