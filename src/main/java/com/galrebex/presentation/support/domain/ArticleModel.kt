/*
 * Holds one support article as an immutable Parcelable value, built from an ArticleResponse by
 * fromResponse and sent between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores no field names. Related articles are nested by calling RelatedArticleModel's own parcel
 * methods. Only description and relatedArticles may be null, and the reader asserts that every
 * other string is present.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.galrebex.support.article.ArticleResponse
import com.galrebex.support.article.RelatedArticle

@Keep
data class ArticleModel(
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
    val relatedArticles: List<RelatedArticleModel>?,
    val structureWeek: String,
    val title: String,
    val version: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Booleans are written as 1 or 0, and any non-zero int is read back as true.
            writeInt(if (consentNeeded) 1 else 0)
            writeString(content)
            writeString(createdAt)
            writeString(description)
            writeString(documentType)
            writeString(externalId)
            writeStringList(keywords)
            writeString(marketId)
            writeInt(modelYear)
            writeString(projectCode)
            writeInt(if (published) 1 else 0)
            writeInt(ranking)
            writeString(ref)
            // Related articles are written as a presence flag, then a count, then each item. A
            // null list writes just 0, while a list of two writes 1, 2 and two item records, so an
            // empty list (1, 0) stays distinct from null.
            if (relatedArticles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relatedArticles.size)
                relatedArticles.forEach {
                    // Each item writes its own fields, and the reader must consume them with
                    // RelatedArticleModel.CREATOR at this same position.
                    it.writeToParcel(this, flags)
                }
            }
            writeString(structureWeek)
            writeString(title)
            writeInt(version)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleModel> = Creator()

        /**
         * Copies the response field by field, converting each related article through
         * RelatedArticleModel.fromRelatedArticle and keeping a null list null.
         */
        fun fromResponse(articleResponse: ArticleResponse): ArticleModel {
            return ArticleModel(
                articleResponse.consentNeeded,
                articleResponse.content,
                articleResponse.createdAt,
                articleResponse.description,
                articleResponse.documentType,
                articleResponse.externalId,
                articleResponse.keywords,
                articleResponse.marketId,
                articleResponse.modelYear,
                articleResponse.projectCode,
                articleResponse.published,
                articleResponse.ranking,
                articleResponse.ref,
                articleResponse.relatedArticles?.map { article: RelatedArticle -> RelatedArticleModel.fromRelatedArticle(article) },
                articleResponse.structureWeek,
                articleResponse.title,
                articleResponse.version
            )
        }
    }

    class Creator : Parcelable.Creator<ArticleModel> {
        override fun createFromParcel(parcel: Parcel): ArticleModel {
            with(parcel) {
                // Kotlin evaluates arguments left to right, so the reads below consume the parcel
                // in the order writeToParcel wrote it. Any string read with !! throws if it comes
                // back null.
                return ArticleModel(
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                    createStringArrayList()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readInt() != 0,
                    readInt(),
                    readString()!!,
                    if (readInt() != 0) {
                        val count = readInt()
                        ArrayList<RelatedArticleModel>(count).apply {
                            repeat(count) {
                                // this@with is the parcel, not the list being filled by apply.
                                add(RelatedArticleModel.CREATOR.createFromParcel(this@with))
                            }
                        }
                    } else {
                        null
                    },
                    readString()!!,
                    readString()!!,
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ArticleModel?> = arrayOfNulls(size)
    }
}
