/*
 * Factory for the screen's view data, called from the Koin module.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

public fun RecommendedUpdateContract.RecommendedUpdateViewDataHolder.createViewData(): RecommendedUpdateContract.RecommendedUpdateViewData {
    return DefaultViewData()
}
