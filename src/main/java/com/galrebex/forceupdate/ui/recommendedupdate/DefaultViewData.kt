/*
 * Concrete view data with no fields, built by createViewData.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

internal class DefaultViewData : RecommendedUpdateContract.RecommendedUpdateViewData
