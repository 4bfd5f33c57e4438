package com.galrebex.fenritix.domain.entity.dynamicfilters

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Represents a step in filter response
 * @param value of the step
 * @param label showed for the step
 */
@Keep
@kotlinx.serialization.Serializable
@Parcelize
data class Step(
    val value: Int = 0,
    val label: String = ""
) : Parcelable
