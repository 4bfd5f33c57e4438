/*
 * Holds one owner-manual article's external id, title and optional keyword list. It can be built
 * from an ArticleModel and sent through an Android parcel, writing and reading the three fields in
 * declaration order.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OwnerManualArticle(
    var externalId: String,
    var title: String,
    var keywords: List<String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerManualArticle> = object : Parcelable.Creator<OwnerManualArticle> {
            // The id and title must not be null. createStringArrayList returns null for a list
            // written as null, so a missing keyword list survives the round trip.
            override fun createFromParcel(parcel: Parcel): OwnerManualArticle {
                return OwnerManualArticle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<OwnerManualArticle?>? {
                return arrayOfNulls(size)
            }
        }

        /**
         * Takes only the article's external id, title and keywords, as they are.
         */
        fun fromArticle(article: ArticleModel): OwnerManualArticle {
            return OwnerManualArticle(
                article.externalId,
                article.title,
                article.keywords)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(externalId)
        parcel.writeString(title)
        parcel.writeStringList(keywords)
    }

    override fun describeContents(): Int {
        return 0
    }
}
