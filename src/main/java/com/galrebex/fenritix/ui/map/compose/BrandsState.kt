/*
 * Holds an optional title and an optional list of Brand entries as a Parcelable. The list is
 * written as a presence flag, then a count, then each Brand's fields inline, and createFromParcel
 * reads that same sequence back, so both sides must change together.
 */
package com.galrebex.fenritix.ui.map.compose

import android.os.Parcel
import android.os.Parcelable

data class BrandsState(
    var title: String? = "",
    var brands: List<Brand>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        val list = brands
        // A leading 0/1 marks whether the list is present
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The count tells the reader how many Brand records follow, so two brands give 1, 2 and
        // then two records.
        dest.writeInt(list.size)
        for (brand in list) {
            brand.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandsState> {
        override fun createFromParcel(parcel: Parcel): BrandsState {
            val title = parcel.readString()
            val brands: ArrayList<Brand>?
            if (parcel.readInt() == 0) {
                brands = null
            } else {
                val size = parcel.readInt()
                brands = ArrayList(size)
                var i = 0
                // A count of 0 skips the loop and gives an empty list, not null.
                while (i != size) {
                    brands.add(Brand.createFromParcel(parcel))
                    i++
                }
            }
            return BrandsState(title, brands)
        }

        override fun newArray(size: Int): Array<BrandsState?> {
            return arrayOfNulls(size)
        }
    }
}
