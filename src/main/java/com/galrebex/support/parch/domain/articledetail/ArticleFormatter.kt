package com.galrebex.support.parch.domain.articledetail

/** Turns an article's JSON content into the page that the article screen shows. */
fun interface ArticleFormatter {
    fun format(articleJson: String): String
}
