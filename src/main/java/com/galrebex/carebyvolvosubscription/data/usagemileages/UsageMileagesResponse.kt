/*
 * Parcelable wrapper for the usage mileages payload, whose data field holds the UsageMileage.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UsageMileagesResponse(
    var data: UsageMileage
) : Parcelable
