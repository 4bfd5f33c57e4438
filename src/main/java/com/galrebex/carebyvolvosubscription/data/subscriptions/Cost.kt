/*
 * Parcelable money amount: a nullable numeric value plus a currency code, both defaulting to null.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Cost(
    var value: Double? = null,
    val currencyCode: String? = null,
) : Parcelable
