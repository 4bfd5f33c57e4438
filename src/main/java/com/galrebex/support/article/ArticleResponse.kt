/*
 * Holds one article as returned by the article API and lets Android pass it inside a Parcel.
 * writeToParcel writes the fields in declaration order, and the nested creator reads them back in
 * exactly that order. Both must therefore change together whenever a field is added, removed or
 * reordered. The public CREATOR field is where the Android framework finds the creator when it
 * rebuilds the object.
 */
package com.galrebex.support.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ArticleResponse(
    val consentNeeded: Boolean,
    val content: String,
    val createdAt: String,
    val description: String?,
    val documentType: String,
    val externalId: String,
    val keywords: List<String>,
    val marketId: String,
    val modelYear: Int,
    val projectCode: String,
    val published: Boolean,
    val ranking: Int,
    val ref: String,
    val relatedArticles: List<RelatedArticle>?,
    val structureWeek: String,
    val title: String,
    val version: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt((if (consentNeeded) 1 else 0))
        dest.writeString(content)
        dest.writeString(createdAt)
        // description may be null; writeString records the null and readString returns it as null.
        dest.writeString(description)
        dest.writeString(documentType)
        dest.writeString(externalId)
        dest.writeStringList(keywords)
        dest.writeString(marketId)
        dest.writeInt(modelYear)
        dest.writeString(projectCode)
        dest.writeInt((if (published) 1 else 0))
        dest.writeInt(ranking)
        dest.writeString(ref)
        // A leading flag marks null or present, followed by the count and then each element, so an
        // empty list (flag 1, size 0) stays distinct from null.
        if (relatedArticles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relatedArticles.size)
            for (i in relatedArticles.indices) {
                relatedArticles[i].writeToParcel(dest, flags)
            }
        }
        dest.writeString(structureWeek)
        dest.writeString(title)
        dest.writeInt(version)
    }

    class ArticleResponseCreator : Parcelable.Creator<ArticleResponse> {
        override fun createFromParcel(source: Parcel): ArticleResponse {
            val consentNeeded = source.readInt() != 0
            val content = source.readString()
            val createdAt = source.readString()
            val description = source.readString()
            val documentType = source.readString()
            val externalId = source.readString()
            val keywords = source.createStringArrayList()
            val marketId = source.readString()
            val modelYear = source.readInt()
            val projectCode = source.readString()
            val published = source.readInt() != 0
            val ranking = source.readInt()
            val ref = source.readString()
            // Mirrors the writer's flag and size; for example, flag 1 followed by size 2 reads two
            // RelatedArticle entries.
            val relatedArticles = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<RelatedArticle>(size).apply {
                    repeat(size) {
                        add(RelatedArticle.CREATOR.createFromParcel(source))
                    }
                }
            }
            val structureWeek = source.readString()
            val title = source.readString()
            val version = source.readInt()
            // The !! checks throw NullPointerException if a non-null field was stored as null in
            // the parcel.
            return ArticleResponse(
                consentNeeded,
                content!!,
                createdAt!!,
                description,
                documentType!!,
                externalId!!,
                keywords!!,
                marketId!!,
                modelYear,
                projectCode!!,
                published,
                ranking,
                ref!!,
                relatedArticles,
                structureWeek!!,
                title!!,
                version
            )
        }

        override fun newArray(size: Int): Array<ArticleResponse?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleResponse> = ArticleResponseCreator()
    }
}
