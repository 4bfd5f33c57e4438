/*
 * Builds the default article view model, whose article JSON starts empty.
 */
package com.evtanor.composablecomponents.articlewebview

fun ArticleWebViewContract.Companion.createArticleViewModel(): ArticleWebViewContract.ArticleViewModel =
    DefaultArticleViewModel()
