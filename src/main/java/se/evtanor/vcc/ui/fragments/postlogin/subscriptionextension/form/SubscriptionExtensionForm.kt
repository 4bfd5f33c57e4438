/*
 * Runs the renewal form where the user gives a street address and a zip code, and passes results
 * to the hosting activity. In onViewCreated it gathers the session, trackers and region, then
 * builds the presenter; the presenter reports back through the SubscriptionExtensionFormView
 * callbacks. Tapping the address field opens a search screen with request code 3036.
 * onActivityResult keeps the picked POI in pendingPoi, and onResume copies it into the fields and
 * into selectedPoi. submitForm checks the fields and asks the presenter to validate.
 * onZipCodeResult then either extends the subscription or marks the fields, and
 * onSubscriptionExtended or onSubscriptionExtensionFailed forwards the outcome to the listener.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlinx.android.synthetic.main.fragment_subscription_extension_form.*

import org.koin.android.ext.android.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi
import se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.enums.SubscriptionExtensionConfirmationTypes
import se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.enums.SubscriptionExtensionFormTypes

import analytics2.SessionTracker
import voc.app.core.services.ServiceBookingRepository
import voc.app.core.services.ifAllNotNull
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.ServerSettings
import voc.app.core.ui.fragments.ViewFragmentFactory
import voc.app.core.ui.fragments.postlogin.account.model.UserInfo
import voc.app.core.ui.fragments.postlogin.subscription.form.SubscriptionExtensionFormView
import voc.app.core.ui.fragments.postlogin.subscription.form.SubscriptionExtensionPresenter
import voc.app.core.ui.fragments.postlogin.subscription.form.SubscriptionExtensionView
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import voc.app.core.util.theme.ColorStateListUtil

/**
 * The fragment handles clicks and focus changes for its own form views, and it is the view the
 * presenter calls back into.
 */
class SubscriptionExtensionForm : BaseFragment(),
    View.OnClickListener,
    View.OnFocusChangeListener,
    SubscriptionExtensionFormView {

    private val logTag: String = this.javaClass.simpleName
    /**
     * Stays null unless every dependency was non-null in onViewCreated. Every call on it is
     * null-checked, so with no presenter those calls do nothing.
     */
    private var presenter: SubscriptionExtensionPresenter? = null
    override val screenName: String = "subscription_offer_view"
    /**
     * An empty string means no client id was passed in. It decides which expire-soon text is
     * shown.
     */
    override var clientId: String = ""
    /**
     * Set only in onResume from pendingPoi. submitForm sends nothing while it is null.
     */
    override var selectedPoi: VocPoi? = null

    var session: Session? = null
    var analyticsTracker: AnalyticsTracker? = null
    var userInfo: UserInfo? = null
    var sessionTracker: SessionTracker? = null
    var region: RegionType? = null
    /**
     * Holds the search result from onActivityResult until onResume, when the form views can be
     * written. It is cleared there, so each pick is applied once.
     */
    var pendingPoi: VocPoi? = null

    companion object {
        /**
         * The bundle key must match the one onCreate reads, or clientId stays empty.
         */
        fun newInstance(clientID: String): Fragment {
            val fragment = SubscriptionExtensionForm()
            val bundle = Bundle()
            bundle.putString("BUNDLE_ARGUMENTS_CLIENT_ID", clientID)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only when the hosting activity implements SubscriptionExtensionView. Otherwise
     * confirmations and failures are dropped.
     */
    private var listener: SubscriptionExtensionView? = null
    /**
     * Both dependencies are resolved lazily by Koin on first use.
     */
    private val serverSettings: ServerSettings by inject()
    private val serviceBookingRepository: ServiceBookingRepository by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SubscriptionExtensionView) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSubscriptionExpired() {
        setFormText(SubscriptionExtensionFormTypes.EXPIRED)
    }

    override fun onSubscriptionExpiresSoon() {
        // An empty clientId picks EXPIRE_SOON, and any non-empty id picks EXPIRE_SOON_LINK_APP.
        if (clientId.isEmpty()) {
            setFormText(SubscriptionExtensionFormTypes.EXPIRE_SOON)
        } else {
            setFormText(SubscriptionExtensionFormTypes.EXPIRE_SOON_LINK_APP)
        }
    }

    override fun onSubscriptionExtensionFailed(errorMessage: String) {
        // Hiding the progress re-enables the button, so the user can submit again.
        hideProgress()
        listener?.showFailure(SubscriptionExtensionConfirmationTypes.UNABLE, errorMessage)
    }

    override fun onSubscriptionExtended(date: String) {
        hideProgress()
        listener?.showConfirmation(SubscriptionExtensionConfirmationTypes.SUCCESSFUL, date)
    }

    override fun onZipCodeResult(result: SEZipResponses) {
        // Only SUCCESSFUL keeps the progress showing and moves on to extendSubscription. Every
        // other handled result hides the progress and marks the field at fault. For example,
        // ZIP_CODE_NOT_FOUND focuses the zip field and sets its invalid error, and the address
        // field is left alone.
        when (result) {
            SEZipResponses.SUCCESSFUL -> {
                renewSubscription_form_zip?.error = null
                presenter?.extendSubscription()
            }
            SEZipResponses.UNABLE_TO_RETRIEVE_GEOCODE -> {
                // A geocode failure marks both fields, but only the zip field gets focus.
                renewSubscription_form_zip?.requestFocus()
                renewSubscription_form_address?.error = getText(R.string.renewSubscription_form_streetAddress_invalidError)
                renewSubscription_form_zip?.error = getText(R.string.renewSubscription_form_zip_unableError)
                hideProgress()
            }
            SEZipResponses.ZIP_CODE_NOT_FOUND -> {
                renewSubscription_form_zip?.requestFocus()
                renewSubscription_form_zip?.error = getText(R.string.renewSubscription_form_zip_invalidError)
                hideProgress()
            }
            SEZipResponses.STREET_ADDRESS_NOT_FOUND -> {
                renewSubscription_form_address?.requestFocus()
                renewSubscription_form_address?.error = getText(R.string.renewSubscription_form_streetAddress_invalidError)
                hideProgress()
            }
            SEZipResponses.ZIP_AND_STREET_ADDRESS_NOT_FOUND -> {
                renewSubscription_form_zip?.requestFocus()
                renewSubscription_form_address?.error = getText(R.string.renewSubscription_form_streetAddress_invalidError)
                renewSubscription_form_zip?.error = getText(R.string.renewSubscription_form_zip_invalidError)
                hideProgress()
            }
            else -> {
                // NOP
            }
        }
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no client id under the key, clientId stays the empty string.
        if (arguments != null) {
            clientId = arguments?.getString("BUNDLE_ARGUMENTS_CLIENT_ID") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the synthetic view references exist only after
        // onCreateView has inflated the layout.
        setupListeners()
        initDependencies()
        // The presenter is only created once all of its dependencies are available
        ifAllNotNull(listOf(context, session, analyticsTracker, userInfo, sessionTracker, region)) {
            presenter = createPresenter()
        }
        // start runs only when the presenter was built. With a missing dependency the form shows
        // without presenter-driven text.
        presenter?.start()
        // The button starts disabled, and the text watchers enable it once both fields hold text.
        setButtonEnabled(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_subscription_extension_form, container, false)
    }

    override fun onPause() {
        // If a field held focus, clearing it fires onFocusChange with hasFocus false. An empty
        // field then gets its "please write" error.
        renewSubscription_form_zip.clearFocus()
        renewSubscription_form_address.clearFocus()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pendingPoi?.apply {
            // setText fires the text watchers, so the button state is worked out again. Each error
            // is cleared after its setText.
            renewSubscription_form_address.setText(streetAndNumber)
            renewSubscription_form_address.error = null
            renewSubscription_form_zip.setText(zipCode)
            renewSubscription_form_zip.error = null
            selectedPoi = pendingPoi
            pendingPoi = null
        }
        setToolbarVisible(false)
    }
    //endregion

    private fun createPresenter(): SubscriptionExtensionPresenter {
        // The !! operators depend on the null check in onViewCreated. Calling this before that
        // check passes would throw.
        return SubscriptionExtensionPresenter(requireContext(), session!!, serviceBookingRepository, this, sessionTracker!!, region!!)
    }

    /**
     * Set the form text for the given subscription state
     */
    private fun setFormText(subscriptionExtensionFormType: SubscriptionExtensionFormTypes) {
        // With no presenter the text is set to null, which leaves the view empty.
        renewSubscription_form_text?.text = presenter?.getFormText(subscriptionExtensionFormType)
    }

    private fun initDependencies() {
        // If the session is null, userInfo and sessionTracker stay null too, and no presenter is
        // created.
        session = SessionImpl.getInstance()
        analyticsTracker = AnalyticsFactory.getTracker()
        userInfo = session?.getUserInfo()
        sessionTracker = session?.getSessionTracker()
        region = serverSettings.getRegion()
    }

    private fun setupListeners() {
        // Only the button container and the address field react to clicks. The zip field is
        // watched only for focus and text.
        renewSubscription_form_buttonText_linear3?.setOnClickListener(this)
        renewSubscription_form_address?.setOnClickListener(this)
        renewSubscription_form_address?.onFocusChangeListener = this
        renewSubscription_form_zip?.onFocusChangeListener = this
        addTextWatchers()
    }

    private fun addTextWatchers() {
        renewSubscription_form_address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher checks its own text and the other field. The button is enabled only
                // when both are non-empty; for example, "Main St" with an empty zip keeps it
                // disabled.
                setButtonEnabled(s != null && s.isNotEmpty() && !renewSubscription_form_zip.text.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // NOP
            }
        })

        renewSubscription_form_zip.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setButtonEnabled(s != null && s.isNotEmpty() && !renewSubscription_form_address.text.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // NOP
            }
        })
    }

    /**
     * Change Button state
     */
    private fun setButtonEnabled(enable: Boolean) {
        if (enable) {
            renewSubscription_form_buttonText_linear2?.alpha = 1.0F
            // When enabled, the button is fully opaque and gets a ripple tinted with the positive
            // clickable colour list.
            setRippleBackground(renewSubscription_form_buttonText_linear3, ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable))
            renewSubscription_form_buttonText_linear3.isEnabled = true
        } else {
            val disabledTransUnbound = TypedValue()
            // The disabled alpha is read as a float from a dimension resource, not as a dimension.
            context?.resources?.getValue(R.dimen.disabled_transparent, disabledTransUnbound, true)
            val alphaResValue = disabledTransUnbound.float

            renewSubscription_form_buttonText_linear2?.alpha = alphaResValue
            renewSubscription_form_buttonText_linear3.isEnabled = false
            // Removing the background also drops the ripple while the button is disabled.
            renewSubscription_form_buttonText_linear3.background = null
        }
    }

    private fun setRippleBackground(view: View, colorStateList: ColorStateList) {
        // When the fragment is detached, the method returns and leaves the background unchanged.
        val nonNullContext = context ?: return
        val res = nonNullContext.getDrawable(R.drawable.recycleview_ripple)
        // The tint is applied only if the drawable is a RippleDrawable. Any other drawable leaves
        // the background as it was.
        if (res is RippleDrawable) {
            (res as RippleDrawable).setColor(colorStateList)
            view.background = res
        }
    }

    private fun showProgress() {
        // The button is disabled while a request runs, so it cannot be submitted twice.
        setButtonEnabled(false)
        renewSubscription_form_progress?.visibility = View.VISIBLE
        renewSubscription_form_buttonText?.text = getText(R.string.renewSubscription_progress_text)
    }

    private fun hideProgress() {
        // hideProgress re-enables the button whatever the fields hold, even if one was emptied
        // during the request.
        setButtonEnabled(true)
        renewSubscription_form_progress?.visibility = View.GONE
        renewSubscription_form_buttonText?.text = getText(R.string.renewSubscription_form_buttonText)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.renewSubscription_form_buttonText_linear3 -> submitForm()
            R.id.renewSubscription_form_address -> openAddressSearch()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.renewSubscription_form_address -> {
                // Losing focus with an empty field sets the error. Refilling the field does not
                // clear it here.
                if (!hasFocus && renewSubscription_form_address?.text.toString().isEmpty()) {
                    renewSubscription_form_address?.error = getText(R.string.renewSubscription_form_address_please_write)
                }
            }
            R.id.renewSubscription_form_zip -> {
                if (!hasFocus && renewSubscription_form_zip?.text.toString().isEmpty()) {
                    renewSubscription_form_zip?.error = getText(R.string.renewSubscription_form_zip_please_write)
                }
            }
        }
    }

    /**
     * The searchText becomes the search screen's toolbar text. The new screen replaces
     * content_frame on the back stack, so Back returns to this form. Request code 3036 must match
     * the one onActivityResult checks.
     */
    private fun openAddressSearch(searchText: String = "") {
        val customDataHolder = ComponentCustomDataHolder()
        customDataHolder.putCustomData(ComponentCustomDataKey.ToolbarText, searchText)
        val fragment = ViewFragmentFactory.createFragment(ViewURI.SUBSCRIPTION_EXTENSION_SEARCH, customDataHolder)
        fragment.setTargetFragment(this, 3036)
        activity?.supportFragmentManager?.apply {
            beginTransaction().apply {
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                replace(R.id.content_frame, fragment)
                addToBackStack(null)
                commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Address picked on the search screen opened by openAddressSearch
        if (requestCode == 3036) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra or one of another type gives null, which overwrites any earlier
                // pendingPoi. Result codes other than RESULT_OK leave pendingPoi unchanged.
                val poiResult = data?.getSerializableExtra("VOC_POI") as? VocPoi
                pendingPoi = poiResult
            }
        }
    }

    private fun submitForm() {
        // toString on a null field gives a non-empty text, so a missing view passes the empty
        // check below.
        val zipCodeText: String = renewSubscription_form_zip?.text.toString()
        val streetAddressText: String = renewSubscription_form_address?.text.toString()
        var withErrors: Boolean = false

        // Both checks always run, so both empty fields are flagged. The zip field asks for focus
        // last, so it ends up focused.
        if (streetAddressText.isEmpty()) {
            renewSubscription_form_address?.requestFocus()
            renewSubscription_form_address?.error = getText(R.string.renewSubscription_form_address_please_write)
            withErrors = true
        }

        if (zipCodeText.isEmpty()) {
            renewSubscription_form_zip?.requestFocus()
            renewSubscription_form_zip?.error = getText(R.string.renewSubscription_form_zip_please_write)
            withErrors = true
        }

        if (withErrors) {
            return
        }

        // Nothing is sent when no address was picked from search; the address field is flagged as
        // when the lookup finds no street.
        if (selectedPoi == null) {
            onZipCodeResult(SEZipResponses.STREET_ADDRESS_NOT_FOUND)
            return
        }

        // Progress is shown only once local checks pass. onZipCodeResult or the later extension
        // callbacks hide it again.
        showProgress()

        // The zip and street text go with the picked POI to the presenter, and the answer comes
        // back in onZipCodeResult.
        selectedPoi?.let { poi -> presenter?.validateAddress(zipCodeText, poi) }
    }
}
