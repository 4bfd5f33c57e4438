/*
 * Represents a category with nested SubCategory items and writes it to a Parcel by hand. The list
 * is written as a count followed by each sub-category's fields inline. The reader rebuilds the
 * list through SubCategory's Parcelable creator, so that creator must read exactly what
 * SubCategory.writeToParcel writes.
 */
package com.galrebex.support.ownerinfo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Category(
  var externalId: String,
  var subCategories: List<SubCategory>,
  var title: String
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalId)

        // The size prefix tells the reader how many entries follow; an empty list writes only 0.
        dest.writeInt(subCategories.size)
        subCategories.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(title)
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Reads follow the write order: id, count, sub-categories, then title.
                val id = parcel.readString()

                val subCategories = mutableListOf<SubCategory>()
                val itemCount = parcel.readInt()
                repeat(itemCount) {
                    // Each creator call moves the parcel past one sub-category, so the title is
                    // reached only after all of them have been read.
                    subCategories.add(parcelableCreator<SubCategory>().createFromParcel(parcel))
                }

                val title = parcel.readString()
                return Category(
                    externalId = id!!,
                    subCategories = subCategories,
                    title = title!!
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
