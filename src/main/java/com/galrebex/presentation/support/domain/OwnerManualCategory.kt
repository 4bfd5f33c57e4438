/*
 * Represents an owner-manual category with an external id, a title and nested subcategories, and
 * parcels them by hand. The subcategory list goes between the id and the title, as a count
 * followed by each subcategory's own parcel data. It is read back in exactly that order.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OwnerManualCategory(
    val externalId: String,
    val subCategories: List<OwnerManualSubCategory>,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerManualCategory> = object : Parcelable.Creator<OwnerManualCategory> {
            override fun createFromParcel(parcel: Parcel): OwnerManualCategory {
                val externalId = parcel.readString()!!
                // The count tells how many subcategory records follow. For example, a count of 2
                // means two nested reads before the title, and 0 skips the loop.
                val subCategoriesCount = parcel.readInt()
                val subCategories: MutableList<OwnerManualSubCategory> =
                    ArrayList(subCategoriesCount)
                for (i in 0 until subCategoriesCount) {
                    subCategories.add(OwnerManualSubCategory.CREATOR.createFromParcel(parcel))
                }
                val title = parcel.readString()!!
                return OwnerManualCategory(externalId, subCategories, title)
            }

            override fun newArray(size: Int): Array<OwnerManualCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(externalId)
        parcel.writeInt(subCategories.size)
        for (category in subCategories) {
            category.writeToParcel(parcel, flags)
        }
        // The title comes after all subcategory data, so reading it needs every subcategory record
        // consumed first.
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }
}
