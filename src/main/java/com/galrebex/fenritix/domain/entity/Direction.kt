/*
 * Parcelable text paired with its language; both default to empty.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Direction(val language: String = "", val text: String = "") : Parcelable
