/*
 * Parcelable vehicle record whose fields are all nullable and default to null.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DVehicle(val brand: String? = null,
                    val id: Int? = null,
                    val model: String? = null,
                    val typeCode: String? = null) : Parcelable
