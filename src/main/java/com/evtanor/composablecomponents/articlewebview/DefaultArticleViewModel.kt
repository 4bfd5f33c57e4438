/*
 * Holds article JSON in a state flow starting empty; each set replaces the value, and setting an
 * equal value emits nothing.
 */
package com.evtanor.composablecomponents.articlewebview

import kotlinx.coroutines.flow.MutableStateFlow

internal class DefaultArticleViewModel : ArticleWebViewContract.ArticleViewModel {

    override val articleJson = MutableStateFlow("")

    override fun setArticleJson(articleJsonContent: String) {
        articleJson.value = articleJsonContent
    }
}
