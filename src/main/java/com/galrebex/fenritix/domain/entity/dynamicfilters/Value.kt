/*
 * Holds an id and a display label, both defaulting to empty strings, and can be serialized and
 * parcelled.
 */
package com.galrebex.fenritix.domain.entity.dynamicfilters

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@kotlinx.serialization.Serializable
@Parcelize
data class Value(
    val id: String = "",
    val label: String = "",
) : Parcelable
