/*
 * Shows one support article: a WebView renders the article body, a list shows related articles,
 * and a child feedback fragment sits in its own container. createView builds the binding and wires
 * the related-articles list to viewData, then onViewCreated configures the WebView and turns on
 * the options menu. Page events, link taps and the Done menu item are all passed to orchestrator
 * rather than handled here. The article id travels in the fragment arguments, written by
 * newInstance and read back by getArticleId.
 */
package com.galrebex.presentation.support.ui.articledetails

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import article.webview.ArticleLinkBridge
import article.webview.ArticleWebChromeClient
import article.webview.ArticleWebViewClient
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.session.putSessionConfiguration
import app.support.binding.ArticleDetailsBinding
import app.articledetails.ArticleDetailsFragment as FeedbackFragment
import app.relatedarticle.RelatedArticleAdapterItem
import app.support.resources.IdRes
import app.support.resources.MenuRes

class ArticleDetailsFragment :
    VocLoadingFragment<ArticleDetailsPresenter, ArticleDetailsViewModel>() {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ArticleDetailsBinding =
        ArticleDetailsBinding.inflate(layoutInflater, container, false).apply {
            // Lets the article WebView be inspected in debuggable builds
            context?.applicationInfo?.run {
                if (flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
            }
            setupRelatedArticles(relatedArticlesRecyclerView)
        }

    fun setupRelatedArticles(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // One adapter is kept for the life of the view, and each new relatedArticles list replaces
        // its items.
        val adapterItem = RelatedArticleAdapterItem(orchestrator)
        recyclerView.adapter = adapterItem
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and a recreated view subscribes again.
        viewData.relatedArticles.observe(viewLifecycleOwner) {
            adapterItem.items = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored child fragment is already in the container, so this check
        // stops a second feedback fragment from being added.
        if (childFragmentManager.findFragmentById(IdRes.feedback_container) == null) {
            val fragment = FeedbackFragment()
            childFragmentManager.run {
                beginTransaction().run {
                    add(IdRes.feedback_container, fragment, tag)
                    commit()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only the items from menu_article
        // are shown.
        menu.clear()
        inflater.inflate(MenuRes.menu_article, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == IdRes.menu_done) {
            // Done is treated as a back tap, and returning true marks the item as consumed.
            orchestrator.onBackTap()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    fun setupWebView() {
        // requireView throws when no view exists, so this must run after the view is created, as
        // it does from onViewCreated.
        val webView: WebView = requireView().findViewById(IdRes.article_body)
        val webSettings = webView.settings
        webSettings.run {
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        // Page script can call the bridge under the name given here, and whatever the bridge
        // passes on is opened as an article through orchestrator.
        webView.addJavascriptInterface(ArticleLinkBridge { orchestrator.openArticle(it) }, "VideoTracker")
        // A console error while showing the article goes the same way as a failed fetch.
        webView.webChromeClient = ArticleWebChromeClient {
            orchestrator.onArticleFetchError(IllegalStateException("Article content could not be displayed"))
        }
        // A finished page shows the article (viewState IDLE) and records it as viewed.
        webView.webViewClient = ArticleWebViewClient(onPageLoaded = { orchestrator.trackArticleViewed() }) { orchestrator.openUrl(it) }
    }

    companion object {
        fun newInstance(
            articleId: String,
            sessionConfiguration: SessionConfiguration
        ): ArticleDetailsFragment = ArticleDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("article_id", articleId)
                putSessionConfiguration(sessionConfiguration, this)
            }
        }

        /**
         * The !! throws if the arguments have no article id, so the fragment must be built through
         * newInstance, which writes under the same key.
         */
        fun getArticleId(arguments: Bundle): String = arguments.getString("article_id")!!
    }
}
