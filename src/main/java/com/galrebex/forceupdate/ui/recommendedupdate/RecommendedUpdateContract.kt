/*
 * Marker view-data types; the named companion serves as receiver for createViewData.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

public interface RecommendedUpdateContract {
    public interface BaseViewData

    public interface RecommendedUpdateViewData : BaseViewData

    public companion object RecommendedUpdateViewDataHolder
}
