/*
 * Shows an insurance card by loading a web link into a WebView. newInstance stores the link in the
 * argument bundle, and onViewCreated reads it back with getInsuranceLink and hands it to
 * loadInsuranceCard, which sets up the WebView and starts the load.
 */
package insurancecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import databinding.InsuranceCardLayoutBinding
import com.galrebex.carebyvolvosubscription.ui.ViewIds
import com.galrebex.presentation.volvo.BaseMenuFragment

internal class InsuranceCardFragment :
    BaseMenuFragment<Orchestrator, PresentationContract.ViewData>() {

    fun loadInsuranceCard(insuranceCardLink: String) {
        // requireView throws IllegalStateException before the view is created or after it is
        // destroyed, so this method must only run while the view exists, as it does from
        // onViewCreated.
        with(requireView().findViewById<WebView>(ViewIds.insurance_webView)) {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            // Pinch zoom stays on through the built-in controls, while the on-screen zoom buttons
            // are hidden.
            settings.setDisplayZoomControls(false);
            // Together with useWideViewPort, the page lays out at its declared width and opens
            // zoomed out to fit the screen.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setGeolocationEnabled(true)
            settings.cacheMode = WebSettings.LOAD_DEFAULT;
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.loadsImagesAutomatically = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.javaScriptEnabled=true
            isHorizontalScrollBarEnabled = true
            isVerticalScrollBarEnabled = true
            webChromeClient = WebChromeClient()
            loadUrl(insuranceCardLink)
        }
    }

    companion object {
        fun newInstance(insuranceCardLink: String): InsuranceCardFragment {
            val insuranceCardFragment = InsuranceCardFragment()
            val bundle = Bundle()
            // The key must match the one getInsuranceLink reads, or the lookup finds nothing.
            bundle.putString("insurance_link",insuranceCardLink)
            insuranceCardFragment.arguments = bundle
            return insuranceCardFragment
        }

        fun getInsuranceLink(arguments: Bundle?): String {
            // Throws NullPointerException when the bundle is null or holds no string under this
            // key, for example when the fragment was created without newInstance.
            return arguments?.getString("insurance_link")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base class has finished its own view setup before the page is
        // loaded.
        loadInsuranceCard(getInsuranceLink(arguments))
    }

    /**
     * The layout is inflated with attachToRoot set to false, so the container is not modified
     * here.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: Orchestrator,
        viewData: PresentationContract.ViewData
    ): ViewDataBinding =
        InsuranceCardLayoutBinding.inflate(layoutInflater, container, false)

}
