/*
 * Parcelable, shrink-protected record of a subcategory's title, level, ids and articles, with
 * every property mutable.
 */
package com.galrebex.support.ownerinfo

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubCategory(

    var articles: List<Article>,

    var externalId: String,

    var level: Int,

    var parentExternalId: String,

    var title: String
) : Parcelable
