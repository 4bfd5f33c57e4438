/*
 * Declares the article web view orchestrator's actions (going back, opening a URL or a linked
 * article) and ties its lifecycle callbacks to lifecycle events through annotations.
 */
package com.evtanor.composablecomponents.articlewebview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface ArticleWebViewContract2 : Orchestrator {
    fun goBack()

    fun openUrl(url: String)

    fun openLinkedArticle(linkedArticleId: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets a factory extension, createOrchestrator, be declared on the
     * interface.
     */
    companion object
}
