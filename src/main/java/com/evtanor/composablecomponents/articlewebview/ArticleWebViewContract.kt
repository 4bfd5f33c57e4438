/*
 * Splits the article view model into a read side exposing JSON as a state flow and a write side
 * that sets it.
 */
package com.evtanor.composablecomponents.articlewebview

import kotlinx.coroutines.flow.StateFlow

interface ArticleWebViewContract {
    companion object Companion

    interface ArticleViewModel : ArticleContentSource, ArticleContentSink

    interface ArticleContentSource {
        val articleJson: StateFlow<String>
    }

    interface ArticleContentSink {
        fun setArticleJson(articleJsonContent: String)
    }
}
