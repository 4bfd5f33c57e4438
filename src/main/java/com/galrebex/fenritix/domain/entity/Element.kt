/*
 * Holds price components and restrictions, and copies them to and from an Android Parcel.
 * writeToParcel and the Parcel constructor handle the three fields in the same order, so any
 * change to one must be matched in the other.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Element(
    val priceComponents: List<PriceComponent>?,
    val restrictions: List<String>?,
    val restrictionsUS: RestrictionsUS?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            List(size) { parcelableCreator<PriceComponent>().createFromParcel(parcel) }
        },
        parcel.createStringArrayList(),
        parcel.readTypedObject(RestrictionsUS.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (priceComponents == null) 0 else 1)
        priceComponents?.let { list ->
            parcel.writeInt(list.size)
            for (component in list) {
                component.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(restrictions)
        // writeTypedObject writes its own null marker, and readTypedObject in the constructor
        // reads that marker back.
        parcel.writeTypedObject(restrictionsUS, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Element> {
        override fun createFromParcel(parcel: Parcel) =
            Element(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Element?>(size)
    }
}
