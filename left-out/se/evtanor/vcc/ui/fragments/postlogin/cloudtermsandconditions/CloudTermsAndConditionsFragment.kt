/*
 * Shows the updated terms-of-service screen, where the user must tick a checkbox before
 * continuing, and records the consents the user gives. The four LegalDocument fields are set by
 * newInstance or restored from saved state in onCreate, and they must be present by then. onCreate
 * copies each one into a matching view model state and stores its storeConsent flag. The view
 * model gets this fragment as its CloudTermsNavigator, so it can call back into openUrl, showError
 * and toggleCheckBox. Ticking the checkbox enables the continue button, and tapping it runs
 * submitTerms, which stores the consents and reports the result to both the target fragment and
 * the fragment result listener.
 */
package se.evtanor.vcc.ui.fragments.postlogin.cloudtermsandconditions

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.galrebex.presentation.ScreenTracker
import com.galrebex.presentation.ScreenView
import com.galrebex.presentation.SignOutNavigation
import com.galrebex.uiviews.VOCButton
import databinding.FragmentTermsAndConditionsBinding
import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import util.FragmentUtils
import resources.StringResources as ResourceStrings
import java.io.Serializable
import java.util.ArrayList

class CloudTermsAndConditionsFragment : BaseFragment(), ScreenView, View.OnClickListener, CloudTermsNavigator,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Set directly by newInstance rather than through arguments, so onSaveInstanceState must save
     * them for onCreate to read back after the fragment is recreated.
     */
    private var termsOfServiceDoc: LegalDocument? = null
    private var volvoIdNoticeDoc: LegalDocument? = null
    private var vocNoticeDoc: LegalDocument? = null
    private var volvoCarNoticeDoc: LegalDocument? = null

    /**
     * Copied from each document's storeConsent in onCreate and stay null until then; submitTerms
     * accepts a document only when its flag is exactly true, so null counts as false.
     */
    private var volvoIdNoticeStoreConsent: Boolean? = null
    private var vocNoticeStoreConsent: Boolean? = null
    private var volvoCarNoticeStoreConsent: Boolean? = null

    /**
     * Both lookups run once, on first use, and give null when there is no fragment scope; the
     * callers then do nothing.
     */
    private val signOutNavigation: SignOutNavigation? by lazy { getFragmentScope()?.get<SignOutNavigation>() }
    private val webBrowserNavigation: ScreenTracker? by lazy { getFragmentScope()?.get<ScreenTracker>() }

    private lateinit var viewModelCloud: CloudTermsAndConditionsViewModel
    private lateinit var tracker: AnalyticsTracker
    private lateinit var checkBoxTextView: TextView
    private lateinit var checkBox: CheckBox
    private lateinit var continueButton: VOCButton

    companion object {

        /**
         * Serializable so that onSaveInstanceState can put it into a Bundle.
         */
        data class LegalDocument(val documentID: String, val version: Int, val market: String, val languages: ArrayList<String>, val storeConsent: Boolean) : Serializable

        fun newInstance(termsOfService: LegalDocument, volvoIdNotice: LegalDocument, vocNotice: LegalDocument, volvoCarDocument: LegalDocument): CloudTermsAndConditionsFragment {
            return CloudTermsAndConditionsFragment().apply {
                termsOfServiceDoc = termsOfService
                volvoIdNoticeDoc = volvoIdNotice
                vocNoticeDoc = vocNotice
                volvoCarNoticeDoc = volvoCarDocument
            }
        }
    }

    /**
     * Always returns true, so back presses are consumed even when signOutNavigation is null and
     * nothing happens.
     */
    override fun onBackPressed(): Boolean {
        signOutNavigation?.navigate()
        return true
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        tracker.track("ux|interaction", "updated_terms_for_services_view|terms_and_conditions_checked")
        // The button's enabled flag and its visual state are both kept in step with the checkbox,
        // in either direction: unticking disables it again.
        continueButton.isEnabled  = checkBox.isChecked
        continueButton.setStateEnable(checkBox.isChecked)
    }

    override fun getPageName() = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_component_checkbox_with_button_button -> {
                submitTerms()
            }
        }
    }

    /**
     * Runs only from the continue button, which stays disabled until the checkbox is ticked.
     */
    private fun submitTerms() {
        tracker.track("ux|interaction", "updated_terms_for_services_view|tap_continue")
        viewModelCloud.storeConsent(viewModelCloud.termsOfServicesState.value)

        // The result goes both to the legacy target fragment and, at the end, to the fragment
        // result API under the terms key, so a listener on either path is notified.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        // Each flag is paired with the state that onCreate filled from the same document:
        // volvoIdNoticeDoc is copied into vocState and vocNoticeDoc into volvoIdState.
        if (volvoIdNoticeStoreConsent == true) { acceptDocument(viewModelCloud.vocState.value) }
        if (vocNoticeStoreConsent == true) { acceptDocument(viewModelCloud.volvoIdState.value) }
        if (volvoCarNoticeStoreConsent == true) { acceptDocument(viewModelCloud.volvoCarState.value) }
        setFragmentResult("REQUEST_KEY.TERMS_AND_CONDITIONS", Bundle.EMPTY)
    }

    override fun toggleCheckBox() {
        checkBox.toggle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tracker = AnalyticsFactory.getTracker()

        // Each cast is non-null, so a missing or null entry in the saved bundle throws here.
        if (savedInstanceState != null) {
            termsOfServiceDoc = savedInstanceState.getSerializable("termsOfServiceDoc") as LegalDocument
            volvoIdNoticeDoc = savedInstanceState.getSerializable("volvoIdNoticeDoc") as LegalDocument
            vocNoticeDoc = savedInstanceState.getSerializable("vocNoticeDoc") as LegalDocument
            volvoCarNoticeDoc = savedInstanceState.getSerializable("volvoCarNoticeDoc") as LegalDocument

        }

        // The fragment itself is passed as the navigator, so the view model can call openUrl,
        // showError and toggleCheckBox.
        viewModelCloud = CloudTermsAndConditionsViewModel(SessionImpl.get(), this)

        // Each state is filled only if its LiveData already holds a value. The !! operators throw
        // if a document was never supplied, so newInstance or saved state must have provided all
        // four.
        viewModelCloud.termsOfServicesState.value?.apply {
            documentId = termsOfServiceDoc!!.documentID
            version = termsOfServiceDoc!!.version
            market = termsOfServiceDoc!!.market
            // resolveLanguage picks one entry from the document's language list.
            language = viewModelCloud.resolveLanguage(termsOfServiceDoc!!.languages)
        }

        viewModelCloud.volvoIdState.value?.apply {
            documentId = vocNoticeDoc!!.documentID
            version = vocNoticeDoc!!.version
            market = vocNoticeDoc!!.market
            language = viewModelCloud.resolveLanguage(vocNoticeDoc!!.languages)
        }
        vocNoticeStoreConsent = vocNoticeDoc?.storeConsent

        viewModelCloud.vocState.value?.apply {
            documentId = volvoIdNoticeDoc!!.documentID
            version = volvoIdNoticeDoc!!.version
            market = volvoIdNoticeDoc!!.market
            language = viewModelCloud.resolveLanguage(volvoIdNoticeDoc!!.languages)
        }
        volvoIdNoticeStoreConsent = volvoIdNoticeDoc?.storeConsent

        // Same copy as above; the storeConsent flag is read with a safe call even though the !!
        // accesses above already require the document to be present.
        viewModelCloud.volvoCarState.value?.apply {
            documentId = volvoCarNoticeDoc!!.documentID
            version = volvoCarNoticeDoc!!.version
            market = volvoCarNoticeDoc!!.market
            language = viewModelCloud.resolveLanguage(volvoCarNoticeDoc!!.languages)
        }
        volvoCarNoticeStoreConsent = volvoCarNoticeDoc?.storeConsent

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Binds viewModel and termsScreen, so the layout can call into both; lifecycleOwner lets
        // bound LiveData update the views.
        val binding = DataBindingUtil.inflate<FragmentTermsAndConditionsBinding>(inflater, R.layout.fragment_terms_and_conditions, container, false)
        setHasOptionsMenu(true)
        binding.lifecycleOwner = this
        binding.viewModel = viewModelCloud
        binding.termsScreen = this

        checkBoxTextView = binding.root.findViewById(R.id.view_component_checkbox_with_button_textview)
        checkBoxTextView.run {
            // LinkMovementMethod is what makes the clickable spans in the built text react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = viewModelCloud.buildAcceptTermsText()
            // fully transparent, so tapped links show no highlight
            setHighlightColor(0x00FFFFFF)
        }

        // Fills the {0} placeholder, case-sensitively, with the terms-of-services string; for
        // example a template "Read our {0}" with "Terms" gives "Read our Terms".
        setTextWithLinks(binding.fragmentTermsAndConditionsTextviewTitle, ResourceStrings.get(R.string.updatedTerms_title2).replace("{0}", ResourceStrings.get(R.string.updatedTerms_terms_of_services), false))
        setTextWithLinks(binding.fragmentTermsAndConditionsTextviewTermsText, ResourceStrings.get(R.string.updatedTerms_text1).replace("{0}", ResourceStrings.get(R.string.updatedTerms_terms_of_services),false))
        setTextWithLinks(binding.fragmentTermsAndConditionsTextviewNoticeText, ResourceStrings.get(R.string.updatedTerms_text2))
        setTextWithLinks(binding.fragmentTermsAndConditionsTextviewTermsLink, viewModelCloud.buildTermsOfServicesText())
        setTextWithLinks(binding.fragmentTermsAndConditionsTextviewVocLink, viewModelCloud.buildVolvoIdText())
        setTextWithLinks(binding.fragmentTermsAndConditionsTextviewVolvoIdLink, viewModelCloud.buildAccountSettingsText())
        setTextWithLinks(binding.fragmentTermsAndConditionsTextviewVolvoCarLink, viewModelCloud.buildVolvoCarText())


        checkBox = binding.root.findViewById(R.id.view_component_checkbox_with_button_checkbox)
        // The listener is attached after the view is built, so the initial state is set separately
        // in onViewCreated.
        checkBox.setOnCheckedChangeListener(this)

        continueButton = binding.root.findViewById(R.id.view_component_checkbox_with_button_button)
        continueButton.run {
            setText(ResourceStrings.get((R.string.updatedTerms_continue)))
            setOnClickListener(this@CloudTermsAndConditionsFragment)
        }

        return binding.root
    }

    /**
     * Any CharSequence can be passed, so spans built by the view model keep their links.
     */
    private fun setTextWithLinks(view: TextView, str: CharSequence) {
        view.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = str
        }
    }

    /**
     * Without these entries, the non-null casts in onCreate would fail after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("termsOfServiceDoc", termsOfServiceDoc)
        outState.putSerializable("volvoIdNoticeDoc", volvoIdNoticeDoc)
        outState.putSerializable("vocNoticeDoc", vocNoticeDoc)
        outState.putSerializable("volvoCarNoticeDoc", volvoCarNoticeDoc)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        tracker.track("ux|display", "updated_terms_for_services_view|display")
    }

    /**
     * Sets the starting button state, because onCheckedChanged fires only when the checkbox
     * changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        continueButton.setStateEnable(checkBox.isChecked)
        continueButton.isEnabled = checkBox.isChecked
    }

    override fun openUrl(url: String) {
        webBrowserNavigation?.openUrl(url)
    }

    /**
     * When no fragment manager is found, the safe calls skip the transaction and no dialog is
     * shown.
     */
    override fun showError() {
        val errorDialog = ConfirmOnlyDialogFragment.newInstance(ConfirmOnlyIntentData(
            title = ResourceStrings.get(R.string.global_connectionErrorTitle),
            message = ResourceStrings.get(R.string.global_clientError_UnsepecifiedServerError)
        ))
        FragmentUtils.getFragmentManager(this)
            ?.beginTransaction()
            ?.add(errorDialog, "Errordialog")
            ?.commit()
    }

    /**
     * Passes false as the second argument to storePrivacyConsent for every accepted notice; a null
     * state is passed on as is.
     */
    private fun acceptDocument(state: TermsDocumentState?) {
        viewModelCloud.storePrivacyConsent(state, false)
    }
}
