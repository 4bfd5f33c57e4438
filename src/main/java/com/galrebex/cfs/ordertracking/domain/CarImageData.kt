/*
 * Parcelable value holding an optional car image type and url, both null by default.
 */
package com.galrebex.cfs.ordertracking.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CarImageData internal constructor(
    val type: String? = null,
    val url: String? = null
) : Parcelable {
    internal companion object
}
