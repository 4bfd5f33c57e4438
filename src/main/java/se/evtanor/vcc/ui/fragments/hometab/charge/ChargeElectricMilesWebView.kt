/*
 * Shows a web page, whose link comes from the fragment arguments, in a full-width WebView. Pages
 * can trigger native navigation through special URLs. newInstance stores the link, and
 * onViewCreated reads it back and passes it to setupWebView, which needs the inflated view. A
 * custom WebViewClient catches links containing "mobile_browser_" and sends the rest of the URL to
 * the ScreenTracker. Links containing "back_to_native_launch_point" trigger the activity's back
 * handling. configureScreen hides the bottom bar and top menu while this screen shows.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenTracker
import databinding.FragmentButtonsWebViewBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.ui.fragments.BaseFragment

class ChargeElectricMilesWebView: BaseFragment() {
    companion object {

        fun newInstance(electricMilesLink: String) = ChargeElectricMilesWebView().apply {
            val args = Bundle().apply {
                putString("electric_miles_link", electricMilesLink)
            }
            arguments = args
        }

        /**
         * The double-bang throws NullPointerException when the arguments or the key are missing,
         * so instances must come from newInstance.
         */
        fun getElectricMilesLink(arguments: Bundle?): String = arguments?.getString("electric_miles_link")!!
    }

    override fun getToolbarTitle(): String = ""

    /**
     * Resolved lazily from scope on first use. It is null when scope is null, and then the calls
     * through it are skipped.
     */
    private val webBrowserNavigation: ScreenTracker? by lazy { scope?.get<ScreenTracker>() }
    private val androidScreenHelper:  AndroidScreenHelper? by lazy { scope?.get<AndroidScreenHelper>() }

    override fun configureScreen() {
        screenHelper?.apply {
            showBottomBar(false)
            showTopMenu(false)
            setStatusBarColor(android.R.color.white)
            setFullscreen(false)
        }
    }

    /**
     * Assigned in setupWebView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    lateinit var analytics: AnalyticsTracker

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String) {
        // requireView throws if called before onCreateView has returned a view, which is why setup
        // runs from onViewCreated.
        webView = requireView().findViewById(R.id.webView)

        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Together with useWideViewPort, this zooms the page out to fit the screen width.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setGeolocationEnabled(true)
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.isHorizontalScrollBarEnabled = true
        webView.isVerticalScrollBarEnabled = true

        webView.webChromeClient = WebChromeClient()

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                // For a URL ending in "/mobile_browser_settings", targetScreen is "settings".
                // substringAfter splits at the first occurrence of the marker.
                if (url?.contains("mobile_browser_") == true) {
                    // fragment endpoint detected, navigate there based on the request
                    val targetScreen = url.substringAfter("mobile_browser_")
                    webBrowserNavigation?.navigateTo(targetScreen)
                    // Returning true stops the WebView from loading the intercepted URL.
                    return true
                } else if (request?.url?.toString()?.contains("back_to_native_launch_point") == true) {
                    // return to the native screen that opened the web view
                    val activity = activity
                    activity?.onBackPressed()
                    return true
                } else {
                    // Returning false lets the WebView load all other URLs itself.
                    return false
                }
            }
        }

        webView.loadUrl(url)
    }

    override fun onBackPressed(): Boolean {
        // The screen helper is reset before the base class handles back, and its result decides
        // whether the back press was consumed.
        androidScreenHelper?.resetScreen()
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = AnalyticsFactory.getTracker()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentButtonsWebViewBinding>(inflater, R.layout.fragment_buttons_web_view, container, false)
        setHasOptionsMenu(true)

        binding.lifecycleOwner = this
        // Gives the layout binding a reference to this fragment so layout expressions can use it.
        binding.setFragment(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(getElectricMilesLink(arguments))
    }
}
