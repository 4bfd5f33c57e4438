/*
 * Holds one owner manual subcategory with its articles and flattens it into a Parcel and back;
 * writeToParcel and CREATOR must keep the same field order, with the article list written as a
 * count followed by each article.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OwnerManualSubCategory(
    var articles: List<OwnerManualArticle>,
    var externalId: String,
    var level: Int,
    var parentExternalId: String,
    var title: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ){
        dest.apply {
            // The size goes first so createFromParcel knows how many articles to read back.
            writeInt(articles.size)
            articles.forEach { article ->
                article.writeToParcel(dest, flags)
            }

            writeString(externalId)
            writeInt(level)
            writeString(parentExternalId)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerManualSubCategory> = object : Parcelable.Creator<OwnerManualSubCategory> {
            override fun createFromParcel(parcel: Parcel) = OwnerManualSubCategory(
                MutableList(parcel.readInt()) {
                    OwnerManualArticle.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<OwnerManualSubCategory>(size)
        }
    }

}
