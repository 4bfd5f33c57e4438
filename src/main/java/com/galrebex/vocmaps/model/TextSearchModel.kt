/*
 * Bundles a list of TextSearchResult items with an attributions string for a Parcel. The writer
 * puts the list size first, then each result's own data, then attributions. TextSearchModelCreator
 * reads the size, rebuilds that many results through TextSearchResult.CREATOR, then reads
 * attributions, so both orders must match.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class TextSearchModel(
    val results: MutableList<TextSearchResult> = mutableListOf(),
    val attributions: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count tells the reader how many results follow; an empty list writes 0 and goes
        // straight to attributions.
        out.writeInt(results.size)
        results.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(attributions)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextSearchModel> = TextSearchModelCreator()
    }

    class TextSearchModelCreator : Parcelable.Creator<TextSearchModel> {
        override fun createFromParcel(source: Parcel): TextSearchModel {
            val size = source.readInt()
            val results = ArrayList<TextSearchResult>(size)
            // Each pass consumes exactly one result's fields, leaving the parcel at attributions
            // when the loop ends.
            for (i in 0 until size) {
                results.add(TextSearchResult.CREATOR.createFromParcel(source))
            }
            val attributions = source.readString()
            return TextSearchModel(
                results,
                attributions
            )
        }

        override fun newArray(size: Int): Array<TextSearchModel?> {
            return arrayOfNulls(size)
        }
    }

}
