/*
 * Immutable value that pairs two string-keyed maps with a CasViews object, passable in Android
 * bundles and serializable with kotlinx.serialization.
 */
package com.galrebex.cas

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class Combination(
    val visualizedFeatures: Map<String, String>,
    val visualizedFeatureIcons: Map<String, String>,
    val views: CasViews,
) : Parcelable
