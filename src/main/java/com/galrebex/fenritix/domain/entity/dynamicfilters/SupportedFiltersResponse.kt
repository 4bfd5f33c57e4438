/*
 * Wraps a list of filters as a Parcelable response that defaults to holding no filters.
 */
package com.galrebex.fenritix.domain.entity.dynamicfilters

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SupportedFiltersResponse(
    val filters: List<Filter> = emptyList()
): Parcelable
