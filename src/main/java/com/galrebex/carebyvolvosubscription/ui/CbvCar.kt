/*
 * Parcelable car record with VIN, model and year, where nickname defaults to null and mileage to
 * zero.
 */
package com.galrebex.carebyvolvosubscription.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CbvCar(
    val vin: String,
    val model: String,
    val year: String,
    val nickname: String? = null,
    val mileage: Long = 0L
) : Parcelable
