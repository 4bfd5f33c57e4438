/*
 * Shows a web page inside a component row and reports navigation events back to a delegate. bind
 * sets up the web view, loads the url held in model.title and attaches a WebViewClient whose
 * callbacks update pendingUrlChange and pageLoaded. It then stores a ComponentWrapper in
 * rootView.tag, which every reporting path reads back, so bind must run before any of them. URL
 * changes and failures are written into the wrapped model's customData under CustomDataKey names
 * and then passed to delegate.recyclerViewItemAction. A one-shot layout listener scrolls the
 * enclosing scroll view to the top.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import android.content.Context
import android.net.http.SslError
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import se.evtanor.vcc.plugins.vocwidgets.TouchyWebView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

/**
 * The component that shows a web view.
 */
class WebViewRowComponent(context: Context, val delegate: ComponentDelegate, viewGroup: ViewGroup?) :
        AbstractComponent(context), IComponent, ReadyComponent {

    override fun getView(): View {
        return rootView
    }

    val identifier: ComponentIdentifier = ComponentIdentifier.WebViewRow
    /**
     * When viewGroup is non-null, View.inflate attaches the layout to it and returns viewGroup
     * itself, so rootView and its tag then belong to that parent.
     */
    private val rootView = View.inflate(context, R.layout.view_component_web_view_row, viewGroup)
    /**
     * Assigned only in bind, so calling handleBackPress before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: TouchyWebView
    /**
     * Ignores every bound it is given; only the first argument, the wrapper layout, is used, and
     * post defers the scroll until the current layout pass has ended.
     */
    private val onLayoutChanged: (
            View?,
            View?,
            Int,
            Int,
            Int,
            Int,
            Int,
            Int,
            Int,
            Int,
    ) -> Unit =
            { layout: View?,
              changedView: View?,
              left: Int,
              top: Int,
              right: Int,
              bottom: Int,
              oldLeft: Int,
              oldTop: Int,
              oldRight: Int,
              oldBottom: Int ->
                // Scroll the enclosing scroll view back to the top once the web view has been laid out.
                layout?.post { scrollToTop(layout) }
            }

    /**
     * If no ancestor with that id is found, or it is not a ScrollView, nothing is scrolled.
     */
    private val scrollToTop: (View) -> Unit = { layout: View ->
        val scrollView =
                layout.findParentById(R.id.fragment_component_scrollview)
        if (scrollView is ScrollView) {
            scrollView.fullScroll(View.FOCUS_UP)
        }

    }
    /**
     * Set when a navigation is decided and cleared in onPageFinished, so each navigated load is
     * reported to the delegate once.
     */
    private var pendingUrlChange = false

    /**
     * Kept so a later bind can remove the previous listener instead of stacking another one.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null

    /** True once the web view has finished loading a page. */
    private var pageLoaded = false

    /**
     * Stays false until the first onPageFinished; nothing in this class sets it back to false.
     */
    override fun isReady(): Boolean = pageLoaded

    /**
     * The enum names are used as the string keys in customData.
     */
    enum class CustomDataKey {
        WEB_VIEW_URL_CHANGE,
        URL_CHANGED,
        URL_FAILED
    }

    override fun bind(model: ComponentModel?) {
        // A null model leaves the view untouched and no wrapper is stored.
        if (model == null) return
        val wrapperLayout = rootView.findViewById<View>(R.id.view_component_web_view_layout)?.apply {
            visibility = View.GONE
        }
        webView = rootView.findViewById(R.id.view_component_web_view)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Use cache, if available
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setGeolocationEnabled(true)
        webView.settings.allowFileAccess = false
        webView.settings.loadsImagesAutomatically = true
        webView.isHorizontalScrollBarEnabled = true
        webView.isVerticalScrollBarEnabled = true
        // The page url comes from the model's title field.
        webView.loadUrl(model.title)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // Also runs after a failed load, so readiness means a load ended, not that it
                // succeeded.
                pageLoaded = true
                if (pendingUrlChange) {
                    pendingUrlChange = false
                    // Reports the page reached by navigation; the first page loaded by bind does
                    // not set pendingUrlChange and so is not reported here.
                    val wrapper = rootView.tag as ComponentWrapper
                    delegate.recyclerViewItemAction(wrapper)
                }
            }

            // This overload and the request-based one both route to shouldInterceptUrl; returning
            // true stops the WebView from loading the url itself.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                return shouldInterceptUrl(model, url)
            }

            override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                return shouldInterceptUrl(model, request.url.toString())
            }

            override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
            ) {
                handleUrlFailure(failingUrl)
            }

            override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
            ) {
                // Only an HTTP error for the page itself is reported, not for its sub-resources.
                if (request?.isForMainFrame == true) {
                    handleUrlFailure(request.url.toString())
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
            ) {
                // Reports an empty url when the view is null; the default super implementation
                // then cancels the load.
                handleUrlFailure(view?.url ?: "")
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                // Forwards main page errors to the legacy overload, so both error paths report
                // through handleUrlFailure the same way.
                if (req.isForMainFrame) {
                    onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
                }
            }
        }
        fill(wrapperLayout)
        // Removing the old listener first means a rebind leaves exactly one listener on the web
        // view.
        layoutListener?.let { webView.removeOnLayoutChangeListener(it) }
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(changedView: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Only the first layout scrolls to the top, so later resizes keep the user's position.
                changedView?.removeOnLayoutChangeListener(this)
                onLayoutChanged(
                        wrapperLayout,
                        changedView,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                )
            }
        }
        layoutListener = listener
        webView.addOnLayoutChangeListener(listener)
        val wrap = ComponentWrapper(this, model, model.action)
        // Callbacks cast this tag back to ComponentWrapper, so it must be set before any load
        // callback runs.
        rootView.tag = wrap
    }

    /**
     * Marks that a new url is being loaded and, when the model asks for it, reports that url to
     * the delegate.
     *
     * @param url the url
     * @return true if it handled the url, otherwise false
     */
    private fun shouldInterceptUrl(model: ComponentModel, url: String): Boolean {
        // Set before the check below, even for urls this method then handles itself.
        pendingUrlChange = true
        // Report the new url only if the model has set this indicator.
        val updatedWebViewIndication =
                model.customData[CustomDataKey.WEB_VIEW_URL_CHANGE.name] as? Boolean
        // Only an explicit Boolean true enables reporting; a missing key or a non-Boolean value
        // skips it.
        if (updatedWebViewIndication != null && updatedWebViewIndication) {
            val wrapper = rootView.tag as ComponentWrapper
            wrapper.model.customData.put(CustomDataKey.URL_CHANGED.name, url)
            delegate.recyclerViewItemAction(wrapper)
        }
        return url.startsWith("tel:") || url.contains("app_volvo")
    }

    /**
     * Reports to the delegate that the url failed to load.
     *
     * @param url the url
     */
    private fun handleUrlFailure(url: String) {
        val wrapper = rootView.tag as ComponentWrapper
        // Overwrites any earlier failure url under the same key before notifying the delegate.
        wrapper.model.customData.put(CustomDataKey.URL_FAILED.name, url)
        delegate.recyclerViewItemAction(wrapper)
    }

    /**
     * Returns true when the back press was consumed by web history, and false to let the caller
     * handle it.
     */
    fun handleBackPress(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }
}
