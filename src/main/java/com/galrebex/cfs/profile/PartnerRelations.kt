/*
 * A parcelable pair of optional dealers, one preferred and one proposed, each null by default.
 */
package com.galrebex.cfs.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PartnerRelations(
    var preferredDealer: Dealer? = null,
    var proposedPreferredDealer: Dealer? = null
) : Parcelable
