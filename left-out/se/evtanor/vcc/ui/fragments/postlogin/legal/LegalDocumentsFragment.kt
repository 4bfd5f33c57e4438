/*
 * Shows a screen of links to legal documents. In onCreate the fragment registers itself with its
 * view model, reads the privacy version and starts fetching the last consented documents. The
 * layout is inflated with data binding, and each TextView gets a clickable SpannableString whose
 * span comes from the view model, tinted with the accent colour. A China privacy-policy link is
 * added only when the view model's build-flavour check passes. Listener callbacks either open a
 * PolicyUpdateLoadView for one field of the privacy version on the back stack, or pass URLs to a
 * browser navigation that is resolved lazily.
 */
package se.evtanor.vcc.ui.fragments.postlogin.legal

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.galrebex.presentation.WebBrowserNavigation
import databinding.FragmentLegalDocumentsBinding
import fragmentutils.safeFragmentManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.PrivacyVersion
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.PolicyUpdateLoadView
import se.evtanor.vcc.utils.TextFormatter

internal class LegalDocumentsFragment : BaseFragment(), LegalDocumentsListener {
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: AnalyticsTracker
    /**
     * Set once in onCreate. Every show*Policy callback reads one of its fields, so they rely on
     * onCreate having run first.
     */
    lateinit var privacyVersion: PrivacyVersion

    /**
     * Nullable, so onStart calls start only when Koin supplies a presenter.
     */
    val presenter: LegalDocumentsPresenter? by inject<LegalDocumentsPresenter>()
    val viewModel: LegalDocumentsViewModel by viewModel<LegalDocumentsViewModel>()

    override val screenName: String
        get() = ""

    /**
     * Read from resources on every access, so it needs an attached context. Passing null as the
     * theme means no theme attributes are applied.
     */
    val linkColor: Int
        get() = resources.getColor(R.color.dls_foreground_accent, null)

    /**
     * Resolved once, on first use. If getKoinScope returns null, the value stays null and openUrl
     * does nothing.
     */
    val webBrowserNavigation: WebBrowserNavigation? by lazy {
        getKoinScope()?.get<WebBrowserNavigation>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = AnalyticsFactory.getTracker()
        // The view is set before the privacy version is read and the fetch is started, so the view
        // model already holds this fragment when those calls run.
        viewModel.setView(this)
        privacyVersion = viewModel.getPrivacyVersion()
        viewModel.fetchLastConsentedDocuments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentLegalDocumentsBinding>(
            inflater,
            R.layout.fragment_legal_documents,
            container,
            false
        )
        setHasOptionsMenu(true)

        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        binding.listener = this

        with(binding) {
            bindLinkTexts(this)
            // The qualified this is needed because inside with(binding) a bare viewModel would
            // resolve to binding.viewModel.
            if (this@LegalDocumentsFragment.viewModel.isBuildFlavourEnabled()) {
                setLinkText(fragmentLegalDocumentsTextviewCnPrivacyPolicy, buildCnPrivacyPolicyText())
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter?.start()
    }

    /**
     * Nothing is shown when the fragment has no activity. The OK button does nothing itself. Any
     * dismissal, by OK, back or an outside tap, pops the back stack. self is captured because
     * inside run, this is the activity.
     */
    override fun showConnectionError() {
        activity?.run {
            val self = this@LegalDocumentsFragment
            AlertDialog.Builder(this)
                .setTitle(R.string.global_connectionErrorTitle)
                .setMessage(R.string.global_clientError_UnsepecifiedServerError)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                    Unit
                }
                .setOnDismissListener {
                    self.safeFragmentManager()?.popBackStack()
                }
                .show()
        }
    }

    /**
     * Without LinkMovementMethod, clickable spans would be drawn but would not react to taps.
     */
    fun setLinkText(view: TextView, text: CharSequence) {
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = text
    }

    /**
     * The first three views get plain strings, but they go through setLinkText like the others, so
     * every text view is set up the same way.
     */
    fun bindLinkTexts(binding: FragmentLegalDocumentsBinding) {
        with(binding) {
            setLinkText(fragmentLegalDocumentsTextviewTitle, getString(R.string.profile_legal_title))
            setLinkText(fragmentLegalDocumentsTextviewTerms, getString(R.string.profile_listheader_terms))
            setLinkText(fragmentLegalDocumentsTextviewNotices, getString(R.string.profile_listheader_privacy_notices))
            setLinkText(fragmentLegalDocumentsTextviewTermsLink, buildTermsLinkText())
            setLinkText(fragmentLegalDocumentsTextviewLbsTermsLink, buildLocationTermsText())
            setLinkText(fragmentLegalDocumentsTextviewPrivacyNoticeVoCLink, buildAppPrivacyLinkText())
            setLinkText(fragmentLegalDocumentsTextviewPrivacyNoticeVolvoIdLink, buildAccountIdLinkText())
            setLinkText(fragmentLegalDocumentsTextviewPrivacyNoticeVolvoCarLink, buildCarPrivacyNoticeText())
            setLinkText(fragmentLegalDocumentsTextviewPrivacyNoticeConsumerSurveyLink, buildSurveyLinkText())
            setLinkText(fragmentLegalDocumentsTextviewCnUserPrivacy, buildCnUserPrivacyText())
            setLinkText(fragmentLegalDocumentsTextviewCnUserThirdSdkPrivacy, buildCnThirdSdkText())
        }
    }

    /**
     * Each builder below passes the same resource string for both text arguments, plus a span from
     * the view model coloured with linkColor. A new TextFormatter is created on each call.
     */
    fun buildTermsLinkText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.updatedTerms_terms_of_services),
        getString(R.string.updatedTerms_terms_of_services),
        viewModel.createTermsServicesSpan(linkColor)
    )

    fun buildAccountIdLinkText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.accountSettings_volvoID),
        getString(R.string.accountSettings_volvoID),
        viewModel.createIdPrivacySpan(linkColor)
    )

    fun buildAppPrivacyLinkText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.hmiCore_app_name),
        getString(R.string.hmiCore_app_name),
        viewModel.createAppPrivacySpan(linkColor)
    )

    fun buildLocationTermsText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.updatedTermsKorea_location_terms_and_condiitions),
        getString(R.string.updatedTermsKorea_location_terms_and_condiitions),
        viewModel.createLocationBasedServicesTermsSpan(linkColor)
    )

    fun buildCarPrivacyNoticeText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.profile_privacy_notice_car_title),
        getString(R.string.profile_privacy_notice_car_title),
        viewModel.createCarPrivacySpan(linkColor)
    )

    fun buildSurveyLinkText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.profile_consumer_surveys_title),
        getString(R.string.profile_consumer_surveys_title),
        viewModel.createConsumerSurveyPrivacySpan(linkColor)
    )

    /**
     * Called only from onCreateView, when isBuildFlavourEnabled returns true.
     */
    fun buildCnPrivacyPolicyText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.privacy_policy_cn),
        getString(R.string.privacy_policy_cn),
        viewModel.createTermsAndConditionsServicesSpan(linkColor)
    )

    fun buildCnUserPrivacyText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.personal_information_collection_and_use_list_cn),
        getString(R.string.personal_information_collection_and_use_list_cn),
        viewModel.createContactLinkSpan(linkColor)
    )

    fun buildCnThirdSdkText(): SpannableString = TextFormatter().createLinkText(
        getString(R.string.third_party_sharing_and_sdk_list_cn),
        getString(R.string.third_party_sharing_and_sdk_list_cn),
        viewModel.createSupportLinkSpan(linkColor)
    )

    /**
     * Logs an analytics event before opening the dialog. If there is no fragment manager, nothing
     * is tracked-only and nothing opens.
     */
    override fun showServiceTerms() {
        tracker.trackEvent(
            "ux|interaction",
            "legal_documents_tab_view|cn_terms_of_services_from_legal_docs_launch"
        )
        safeFragmentManager()?.beginTransaction()
            ?.run {
                // The fragment's own tag serves both as the back-stack name and as the dialog tag.
                // The open transaction is handed to show rather than committed here.
                addToBackStack(tag)
                PolicyUpdateLoadView.newInstance(privacyVersion.service)
                    .show(this, tag)
            }
    }

    /**
     * Unlike the service-terms and privacy callbacks, this one logs no analytics event.
     */
    override fun showPersonalInfoPolicy() {
        safeFragmentManager()?.beginTransaction()
            ?.run {
                addToBackStack(tag)
                PolicyUpdateLoadView.newInstance(privacyVersion.personalInfo)
                    .show(this, tag)
            }
    }

    override fun showPrivacyPolicy() {
        tracker.trackEvent(
            "ux|interaction",
            "legal_documents_tab_view|cn_privacy_policy_from_legal_docs_launch"
        )
        safeFragmentManager()?.beginTransaction()
            ?.run {
                addToBackStack(tag)
                PolicyUpdateLoadView.newInstance(privacyVersion.privacy)
                    .show(this, tag)
            }
    }

    /**
     * Follows the same back-stack and tag pattern as showServiceTerms, using the thirdParty
     * version.
     */
    override fun showThirdPartyPolicyUpdate() {
        safeFragmentManager()?.beginTransaction()
            ?.run {
                addToBackStack(tag)
                PolicyUpdateLoadView.newInstance(privacyVersion.thirdParty)
                    .show(this, tag)
            }
    }

    /**
     * Does nothing when no WebBrowserNavigation could be resolved from the Koin scope.
     */
    override fun openUrl(url: String) {
        webBrowserNavigation?.openUrl(url)
    }

    companion object {
        fun newInstance(showBackButton: Boolean): LegalDocumentsFragment =
            LegalDocumentsFragment().apply {
                arguments = Bundle().apply {
                    // The flag is stored as the text "true" or "false" through putCharSequence, so
                    // a reader must fetch it as a CharSequence, not as a Boolean. For example,
                    // newInstance(false) stores "false".
                    putCharSequence("showBackButton", showBackButton.toString())
                }
            }
    }
}
