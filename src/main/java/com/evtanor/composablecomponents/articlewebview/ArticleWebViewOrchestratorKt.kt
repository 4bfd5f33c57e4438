/*
 * A factory extension on the contract's companion that hides the internal orchestrator class
 * behind the interface. The Koin module calls it with dependencies resolved from its scope.
 */
package com.evtanor.composablecomponents.articlewebview

import kotlinx.coroutines.CoroutineScope

internal fun ArticleWebViewContract2.Companion.createOrchestrator(
        articleWebViewEntryPointIdentifier: ArticleViewState,
        presentable: ArticleWebViewContract.ArticleContentSink,
        navigation: ArticleNavigation,
        viewCoroutineScope: CoroutineScope,
): ArticleWebViewContract2 {
    return ArticleWebViewOrchestrator(
            articleWebViewEntryPointIdentifier = articleWebViewEntryPointIdentifier,
            presentable = presentable,
            navigation = navigation,
            viewCoroutineScope = viewCoroutineScope,
    )
}
