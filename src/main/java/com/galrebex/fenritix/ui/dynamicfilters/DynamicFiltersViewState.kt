/*
 * Three parcelable objects, Loading, Default and LoadingFailed, mark the filter screen's load
 * phases from start to success or failure.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class DynamicFiltersViewState : Parcelable {

    @Parcelize
    data object Default : DynamicFiltersViewState()

    @Parcelize
    data object Loading : DynamicFiltersViewState()

    @Parcelize
    data object LoadingFailed : DynamicFiltersViewState()
}
