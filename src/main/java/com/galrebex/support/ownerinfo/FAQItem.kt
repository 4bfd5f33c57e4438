/*
 * Makes a record of six strings and a string list Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR calls the private constructor, which reads them back in that same
 * order, so adding or reordering a field means changing both sides.
 */
package com.galrebex.support.ownerinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FAQItem(
    val marketId: String,
    val projectCode: String,
    val structureWeek: String,
    val jsonPath: String,
    val ownersManualUrl: String,
    val faqUrl: String,
    val articleUrls: List<String>
): Parcelable {
    /**
     * The !! asserts hold for data written by writeToParcel, since no field can be null; a null
     * read here would throw instead.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(marketId)
        dest.writeString(projectCode)
        dest.writeString(structureWeek)
        dest.writeString(jsonPath)
        dest.writeString(ownersManualUrl)
        dest.writeString(faqUrl)
        dest.writeStringList(articleUrls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<FAQItem> {
        override fun createFromParcel(source: Parcel): FAQItem {
            return FAQItem(source)
        }

        override fun newArray(size: Int): Array<FAQItem?> {
            return arrayOfNulls(size)
        }

    }
}
