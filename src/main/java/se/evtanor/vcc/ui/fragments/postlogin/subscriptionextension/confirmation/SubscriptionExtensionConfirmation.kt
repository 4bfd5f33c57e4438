/*
 * Shows the outcome of a subscription extension attempt, either success with a new date or failure
 * with an error message. newInstance packs the type, date and error message into the arguments
 * Bundle, and onCreate copies them back into fields. onViewCreated loads the session, wires both
 * clickable views to onClick, renders the outcome through showResult and enables the OK button.
 * The OK button reports to the host's CloseListener, which is captured in onAttach and cleared in
 * onDetach. The support link opens the support page using the session and the injected
 * ServerSettings.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.confirmation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.vocwidgets.VOCImageButton
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.enums.SubscriptionExtensionConfirmationTypes
import se.evtanor.vcc.utils.SupportWebUtil

import resources.StringResources as ResourceStrings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.ServerSettings
import common.app.core.ui.theme.ColorStateListUtil
import common.app.core.ui.theme.IronmarkDrawableFactory
import common.app.core.screens.home.subscription.extension.callbacks.CloseListener
import common.app.core.text.DataSharingTextBuilder

class SubscriptionExtensionConfirmation : BaseFragment(), View.OnClickListener {
    /**
     * Filled from the arguments in onCreate and null when there are none; a null type makes
     * onViewCreated fall back to UNABLE.
     */
    private var confirmationType: SubscriptionExtensionConfirmationTypes? = null
    private var date: String? = null
    private var errorMessage: String? = null

    /**
     * Set only when the attached context implements CloseListener; otherwise tapping OK does
     * nothing.
     */
    private var listener: CloseListener? = null
    /**
     * Stays null until initSession runs in onViewCreated, and is passed unchanged to the support
     * page helper.
     */
    private var session: Session? = null

    private val tag: String = javaClass.simpleName

    private val viewName: String = "subscription_confirmation_view"
    override fun getScreenName(): String? {
        return viewName
    }

    /**
     * Resolved lazily through Koin on first access, which here is only a tap on the support link.
     */
    private val subscriptionService: ServerSettings by inject()

    /**
     * Uses requireView, so it may only run while the fragment has a view, i.e. from onViewCreated
     * until the view is destroyed. Enabling restores full opacity, a tinted ripple and
     * clickability; disabling dims with a resource alpha, turns off clicks and drops the ripple.
     */
    fun setButtonsEnabled(enable: Boolean) {
        if (enable) {
            // Enable the buttons.
            val button1 = requireView().findViewById<FrameLayout>(
                R.id.renewSubscription_confirmation_buttonText_linear2
            )
            button1?.alpha = 1.0f

            val button2 = requireView().findViewById<LinearLayout>(
                R.id.renewSubscription_confirmation_buttonText_linear3
            )
            // The Positive_clickable colour list becomes the ripple colour, replacing whatever
            // background the layout set.
            applyRippleColor(button2, ColorStateListUtil().get(context, ColorStateListType.Positive_clickable))
            val button22 = requireView().findViewById<LinearLayout>(
                R.id.renewSubscription_confirmation_buttonText_linear3
            )
            button22.isEnabled = true
        } else {
            // Disable the buttons
            val outValue = TypedValue()
            // The dimen is read as a raw float so it can be used directly as an alpha between 0
            // and 1.
            context?.resources?.getValue(R.dimen.disabled_transparent, outValue, true)
            val alpha = outValue.float

            val button1 = requireView().findViewById<FrameLayout>(
                R.id.renewSubscription_confirmation_buttonText_linear2
            )
            button1?.alpha = alpha

            val button2 = requireView().findViewById<LinearLayout>(
                R.id.renewSubscription_confirmation_buttonText_linear3
            )
            button2.isEnabled = false
            val button22 = requireView().findViewById<LinearLayout>(
                R.id.renewSubscription_confirmation_buttonText_linear3
            )
            // Clearing the background removes the ripple, so the disabled button shows no press
            // feedback.
            button22.background = null
        }
    }

    fun initSession() {
        session = SessionImpl.getSession()
    }

    /**
     * Loads the ripple drawable, recolours it and sets it as the background; if the context is
     * gone or the drawable is not a RippleDrawable, the background stays as it was.
     */
    fun applyRippleColor(view: View, colorStateList: ColorStateList) {
        (context?.getDrawable(R.drawable.recycleview_ripple) as? RippleDrawable)?.apply {
            setColor(colorStateList)
            view.background = this
        }
    }

    /**
     * Initiate the view with the confirmation type.
     *
     * @param confirmationType The type of confirmation.
     */
    fun showResult(
        confirmationType: SubscriptionExtensionConfirmationTypes,
        date: String?,
        errorMessage: String?
    ) {
        // Any type other than SUCCESSFUL or UNABLE leaves the layout's default texts untouched.
        when (confirmationType) {
            SubscriptionExtensionConfirmationTypes.SUCCESSFUL -> {
                requireView().findViewById<VOCTextView>(
                    R.id.renewSubscription_confirmation_title
                )?.text = ResourceStrings.get(R.string.renewSubscription_success_title)
                // Without a date the body keeps the layout's text; with one,
                // DataSharingTextBuilder inserts it into the success template.
                if (date != null) {
                    // Pass in the date to insert.
                    requireView().findViewById<VOCTextView>(
                        R.id.renewSubscription_confirmation_text
                    )?.text =
                        DataSharingTextBuilder()
                            .build(
                                ResourceStrings.get(R.string.renewSubscription_success_text),
                                date
                            )
                }
                // Remove support texts.
                requireView().findViewById<VOCTextView>(
                    R.id.renewSubscription_confirmation_supportText
                )?.visibility = View.GONE
                // Both support views are hidden on success, so the support link cannot be tapped.
                requireView().findViewById<VOCTextView>(
                    R.id.renewSubscription_confirmation_supportLinkText
                )?.visibility = View.GONE
            }

            SubscriptionExtensionConfirmationTypes.UNABLE -> {
                // The server message goes first, then a space, then the localized failure text,
                // e.g. "Payment declined" followed by the failure sentence.
                val errorMessageText =
                    errorMessage + " " + ResourceStrings.get(R.string.renewSubscription_failure_text)
                requireView().findViewById<VOCTextView>(
                    R.id.renewSubscription_confirmation_title
                )?.text = ResourceStrings.get(R.string.renewSubscription_failure_title)
                requireView().findViewById<VOCTextView>(
                    R.id.renewSubscription_confirmation_text
                )?.text = errorMessageText
                // Strips the "\n{0}" placeholder, so a template like "Contact support\n{0}"
                // becomes "Contact support"; the support link stays visible in this case.
                requireView().findViewById<VOCTextView>(
                    R.id.renewSubscription_confirmation_supportText
                )?.text =
                    ResourceStrings.get(R.string.renewSubscription_failure_supportText)
                        .replace("\n{0}", "")
            }

            else -> {
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement CloseListener can still show this screen, but closing it is
        // then left to them.
        if (context is CloseListener) {
            listener = context
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The OK button is the same view that setButtonsEnabled dims and re-enables.
            R.id.renewSubscription_confirmation_buttonText_linear3 -> {
                // Close (OK) button.
                listener?.close()
            }

            R.id.renewSubscription_confirmation_supportLinkText -> {
                // Without a context the tap is ignored.
                context?.let {
                    SupportWebUtil().openSupportPage(it, session, subscriptionService)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist, the type key must be present, because the cast is to a non-null
        // type; the UNABLE fallback only covers a fragment created without arguments.
        if (arguments != null) {
            confirmationType =
                arguments?.getSerializable(BUNDLE_ARGUMENTS_CONFIRMATION_TYPES) as SubscriptionExtensionConfirmationTypes
            date = arguments?.getString(BUNDLE_ARGUMENTS_DATE)
            errorMessage = arguments?.getString(BUNDLE_ARGUMENTS_ERROR_MESSAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_subscription_extension_confirmation, container, false)
    }

    /**
     * Dropping the listener keeps this fragment from holding on to an activity it is no longer
     * attached to.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Runs once the view exists, which the requireView calls in showResult and setButtonsEnabled
     * depend on; the session is loaded first so a support tap has it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init /////////////////////////////////////////////////////////////////////////
        initSession()
        // Add listeners ////////////////////////////////////////////////////////////////
        view.findViewById<View>(R.id.renewSubscription_confirmation_buttonText_linear3)
            .setOnClickListener(this)
        view.findViewById<View>(R.id.renewSubscription_confirmation_supportLinkText)
            .setOnClickListener(this)
        // Fall back to UNABLE when no confirmation type was passed in the arguments.
        val type = confirmationType ?: SubscriptionExtensionConfirmationTypes.UNABLE
        showResult(type, date, errorMessage)

        // The ironmark image is built only while a context is available.
        context?.let {
            // Set Volvo ironmark.
            requireView().findViewById<VOCImageButton>(R.id.renewSubscription_confirmation_imgButton)?.setImageDrawable(
                IronmarkDrawableFactory(it).create(R.drawable.volvo_ironmark_xl)
            )
        }

        // Enable the buttons.
        setButtonsEnabled(true)
    }

    /**
     * These keys link newInstance, which writes the arguments, to onCreate, which reads them.
     */
    companion object {
        // Bundle arguments
        private const val BUNDLE_ARGUMENTS_CONFIRMATION_TYPES =
            "BUNDLE_ARGUMENTS_CONFIRMATION_TYPES"
        private const val BUNDLE_ARGUMENTS_DATE = "BUNDLE_ARGUMENTS_DATE"
        private const val BUNDLE_ARGUMENTS_ERROR_MESSAGE = "BUNDLE_ARGUMENTS_ERROR_MESSAGE"

        /**
         * Creates a new SubscriptionExtension confirmation Fragment.
         *
         * @return Fragment
         */
        fun newInstance(
            confirmationType: SubscriptionExtensionConfirmationTypes,
            date: String?, errorMessage: String?
        ): Fragment {
            // Passing values through arguments rather than constructor parameters lets the
            // fragment manager restore them when it re-creates the fragment.
            val fragment: Fragment = SubscriptionExtensionConfirmation()
            val args = Bundle()
            args.putSerializable(BUNDLE_ARGUMENTS_CONFIRMATION_TYPES, confirmationType)
            args.putString(BUNDLE_ARGUMENTS_DATE, date)
            args.putString(BUNDLE_ARGUMENTS_ERROR_MESSAGE, errorMessage)
            fragment.arguments = args
            return fragment
        }
    }
}
