/*
 * Wraps the complete list of owner-manual categories. It parcels the list as a count followed by
 * each category, and each category in turn parcels its own subcategories.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OwnerManualModel(val categories: List<OwnerManualCategory>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerManualModel> = object : Parcelable.Creator<OwnerManualModel> {
            override fun createFromParcel(parcel: Parcel): OwnerManualModel {
                // The leading int tells how many categories follow. With 0 the loop is skipped and
                // the model gets an empty list.
                val categoryCount = parcel.readInt()
                val categories: MutableList<OwnerManualCategory> =
                    ArrayList(categoryCount)
                for (i in 0 until categoryCount) {
                        categories.add(OwnerManualCategory.CREATOR.createFromParcel(parcel))
                }
                return OwnerManualModel(categories)
            }

            override fun newArray(size: Int): Array<OwnerManualModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        // Each category writes itself, so the nested layout matches what
        // OwnerManualCategory.CREATOR reads back.
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
