/*
 * Holds a campaign's name, description, discount, end time and remaining value, each nullable, as
 * a Parcelable for passing between Android components.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Campaign(val name: String?,
                    val description: String?,
                    val discount: Int?,
                    val endTime: String?,
                    val remaining: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
