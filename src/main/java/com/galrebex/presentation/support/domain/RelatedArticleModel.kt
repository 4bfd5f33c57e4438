/*
 * Carries a related article's description, external id and title, built from a RelatedArticle
 * response and passed between components as a Parcelable; fields are written and read back in the
 * same order.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galrebex.support.article.RelatedArticle

@Keep
data class RelatedArticleModel(
    var description: String?,
    var externalId: String,
    var title: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            // description may be null and writeString accepts that, which is why only it is read
            // back without a non-null assertion.
            writeString(description)
            writeString(externalId)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedArticleModel> = object : Parcelable.Creator<RelatedArticleModel> {
            override fun createFromParcel(parcel: Parcel) =
                RelatedArticleModel(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int) = arrayOfNulls<RelatedArticleModel>(size)
        }

        /**
         * Copies the three response fields as is, with no defaults.
         */
        fun fromRelatedArticle(response: RelatedArticle): RelatedArticleModel {
            return RelatedArticleModel(
                response.description,
                response.externalId,
                response.title,
            )
        }
    }
}
