/*
 * Shows one support article: the body in a WebView, a list of related articles, and a child
 * feedback fragment below them. Callers build it through newInstance, which puts the article id
 * and session configuration into the arguments; getArticleId reads the id back. Inflation wires
 * the related-articles list to the view data, and onViewCreated sets up the WebView so that page
 * events reach the presenter. The done menu item and view teardown are also passed on to the
 * presenter.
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
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.support.R
import com.galrebex.presentation.support.session.SessionBundles
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.ui.feedback.ask.FeedbackAskFragment
import databinding.ArticleDetailsBinding
import relatedarticles.RelatedArticlesAdapter
import webview.ArticleWebChromeClient
import webview.ArticleWebViewClient
import webview.VideoTrackerJsInterface

class ArticleDetailsView : VocMvpFragment<ArticleDetailsPresenter, ArticleDetailsViewData>() {
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ArticleDetailsBinding {
        val view =
                ArticleDetailsBinding.inflate(getLayoutInflater(), container, false)
        // WebView remote debugging is turned on only for a debuggable build; a missing context or
        // applicationInfo counts as flags 0, so debugging stays off.
        if (((context?.applicationInfo?.flags ?: 0) and ApplicationInfo
                .FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // The list is wired during inflation, so it follows viewData.articles for as long as this
        // view exists.
        configureAdapter(view.relatedArticlesRecycleview)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configureWebView calls requireView, so it can only run once the view exists, which is
        // why it runs here and not during inflation.
        configureWebView()
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking the container first stops a re-created fragment from adding a second feedback
        // fragment on top of the one the child manager restored.
        if (childFragmentManager.findFragmentById(R.id.feedback_container) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.feedback_container, FeedbackAskFragment(), tag)
            transaction.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items added earlier, so only the items from menu_article are
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_article, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onViewDestroyed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true marks the done item as handled, so no other handler gets it.
            R.id.menu_done -> {
                presenter.onDoneClicked()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun configureWebView() {
        val articleBody:WebView = requireView().findViewById(R.id.article_body)
        with(articleBody.settings) {
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        // Script in the page can call this object as VideoTracker. The object and both clients
        // below hold the presenter, so video, chrome and navigation events all reach it.
        articleBody.addJavascriptInterface(VideoTrackerJsInterface(presenter), "VideoTracker")
        articleBody.webChromeClient = ArticleWebChromeClient(requireActivity(), presenter)
        articleBody.webViewClient = ArticleWebViewClient(presenter)
    }

    fun configureAdapter(relatedArticlesView: RecyclerView) {
        relatedArticlesView.layoutManager = LinearLayoutManager(context)
        val articlesAdapter = RelatedArticlesAdapter(presenter)
        relatedArticlesView.adapter = articlesAdapter
        viewData.articles.observe(viewLifecycleOwner) {
            // The !! means a null emission throws instead of clearing the list.
            articlesAdapter.setItems(it!!)
        }
    }

    companion object {

        fun newInstance(
                articleId: String, sessionConfiguration: SessionConfiguration
        ): ArticleDetailsView {
            val articleDetails = ArticleDetailsView()
            val arguments = Bundle()
            arguments.putString("article_id", articleId)
            // The session configuration goes into the same arguments bundle as the article id.
            SessionBundles.put(sessionConfiguration, arguments)
            articleDetails.arguments = arguments
            return articleDetails
        }

        fun getArticleId(arguments: Bundle): String {
            // Throws if the bundle has no "article_id", for example one not built by newInstance.
            return arguments.getString("article_id")!!
        }
    }
}
