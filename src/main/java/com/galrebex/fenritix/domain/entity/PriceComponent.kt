/*
 * Parcelable price part whose price, unit and type are all nullable strings.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceComponent(
    val price: String?,
    val unit: String?,
    val type: String?
) : Parcelable
