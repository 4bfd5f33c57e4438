/*
 * Shows a bottom-anchored dialog that cannot be cancelled and loads a policy page, whose URL comes
 * from the fragment arguments, into a WebView built at runtime. inflateView adds the WebView to
 * the binding's container and observes policyUrl, so setting that URL starts the load. It then
 * wires load feedback. The WebViewClient callbacks write loadStatus and loadError into the view
 * data, and an observer turns loadStatus into status text and a spinner reset.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.galrebex.mvpvm.BaseDialogView
import kf0.FragmentPolicyUpdateLoadBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import resources.StringResources as StringResolver

class PolicyUpdateLoadView : BaseDialogView<PolicyUpdateLoadPresenter, PolicyUpdateLoadViewData>(PolicyUpdateLoadViewData::class) {

    companion object {
        fun newInstance(url: String) =
                PolicyUpdateLoadView().apply {
                    // The key must match the one read in inflateView, where the URL is pushed into
                    // the view data.
                    arguments = Bundle().apply { putCharSequence("policy_update_url", url) }
                }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The user cannot dismiss the dialog with back or an outside touch; it stays until
            // code closes it.
            isCancelable = false

            window?.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomToTopAnim)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.window?.apply {
            // This runs in onStart because by then the dialog window exists; it sets the dialog to
            // full screen over a transparent background.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): FragmentPolicyUpdateLoadBinding {
        val binding = FragmentPolicyUpdateLoadBinding.inflate(inflater, container, false)
        val policyHtmlView = WebView(requireContext())
        binding.policyHtmlContainer.addView(policyHtmlView)
        configurePolicyHtml(policyHtmlView)
        // Setting this value fires the observer registered just above, which calls loadUrl.
        viewData.policyUrl.value = arguments?.getCharSequence("policy_update_url").toString()
        val progressSpinner = binding.policyHtmlContentProgressbar
        val loadingStatus = binding.policyLoadingStatus
        configureLoadingView(progressSpinner, policyHtmlView, loadingStatus)
        return binding
    }

    private fun configureLoadingView(spinner: ProgressBar,
                                     webView: WebView,
                                     policyLoadingStatus: VOCTextView) {
        // Only LOAD_FAIL and LOADING update the text; FINISHED leaves the text and the spinner
        // unchanged.
        viewData.loadStatus.observe(this, {
            when (it) {
                LoadStatus.LOAD_FAIL -> policyLoadingStatus.text = StringResolver.getString(R.string.policy_loading_fail)

                LoadStatus.LOADING -> {
                    policyLoadingStatus.text = StringResolver.getString(R.string.policy_loading)
                    // Progress goes back to 0 each time a page load starts.
                    spinner.progress = 0
                }
            }
        })

        webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Also fires after a failed load; LOAD_FAIL is kept in that case.
                if (viewData.loadError.value != true) viewData.loadStatus.value = LoadStatus.FINISHED
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The error flag is cleared before LOADING is set, so a new load does not inherit
                // an earlier failure, and onPageFinished can mark it FINISHED.
                viewData.loadError.value = false
                viewData.loadStatus.value = LoadStatus.LOADING
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A failed subresource leaves the loaded page shown.
                if (request?.isForMainFrame != true) return
                // LOAD_FAIL is set before the error flag. The later onPageFinished reads that flag
                // and leaves the status as it is.
                viewData.loadStatus.value = LoadStatus.LOAD_FAIL
                viewData.loadError.value = true

            }
        }
    }

    private fun configurePolicyHtml(webView: WebView) {
        viewData.policyUrl.observe(this, {
            webView.loadUrl(it)
        })
    }
}
