/*
 * Returns the mapper typed as the full view contract, covering both the data source and the region
 * listener.
 */
package com.galrebex.braderel.ui.remotechargingguide

internal fun BradeRelGuideContract.Companion.createViewDataMapper(): BradeRelGuideContract.BradeRelGuideViewContract {
    return BradeRelGuideViewDataMapper()
}
