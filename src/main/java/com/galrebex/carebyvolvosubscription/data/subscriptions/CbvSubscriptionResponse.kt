/*
 * Holds a list of subscriptions under data; @Parcelize generates its Parcelable implementation.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CbvSubscriptionResponse(
    var data: List<CbvSubscription>
) : Parcelable
