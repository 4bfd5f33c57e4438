/*
 * Parcelable price with a nullable description and a nullable list of Element entries.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    val description: String?,
    val elements: List<Element>?
) : Parcelable
