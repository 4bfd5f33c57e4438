/*
 * Carries an optional blocking reason and reason code, both null by default, as a Parcelable
 * value.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockingReason(val reason: String? = null,
                          val reasonCode: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
