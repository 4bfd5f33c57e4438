/*
 * Holds a period's begin and end as strings; @Parcelize generates the Parcelable code.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Period(
    val periodBegin: String = "",
    val periodEnd: String = ""
) : Parcelable
