/*
 * Shared base for the service booking screens, which reads the screen name from its arguments in
 * onCreate and uses that name for every analytics event, dialog and back-navigation tag it
 * produces. Most dependencies are resolved from Koin at app level, while the utils helper,
 * calendar helper and toolbar controller come from the hosting activity's scope, so the host must
 * implement AndroidScopeComponent. Navigation, dialogs and back-stack clearing go through
 * FragmentNavigator, and most of these helpers do nothing when no fragment manager is available.
 * The snackbar field keeps the last shown snackbar so that back navigation can dismiss it.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import com.galrebex.presentation.ToolbarController
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent

import extensions.fragmentManagerOrNull

import se.evtanor.vcc.servicebooking.ActionLabel
import se.evtanor.vcc.servicebooking.EventTracker as AnalyticsTracker
import se.evtanor.vcc.servicebooking.AppAttr
import se.evtanor.vcc.servicebooking.Category
import se.evtanor.vcc.servicebooking.CommonAction
import app.resources.DrawableResources
import se.evtanor.vcc.servicebooking.ScreenNames
import resources.StringResources
import se.evtanor.vcc.servicebooking.interactionEvent
import se.evtanor.vcc.servicebooking.screenViewEvent
import se.evtanor.vcc.servicebooking.domain.DateTimePresenter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ParchScreens
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.permissions.PermissionManager
import se.evtanor.vcc.servicebooking.utils.AppUtilsHelper
import se.evtanor.vcc.servicebooking.utils.CalendarHelper
import se.evtanor.vcc.servicebooking.utils.FragmentNavigator
import se.evtanor.vcc.servicebooking.view.dialog.BottomSheetDisclaimerFragment
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.dialog.PriceDisclaimerContent
import se.evtanor.vcc.servicebooking.view.fragments.consent.ConsentFragmentFactory

/**
 * Base fragment for the service booking screens with shared navigation, dialog, snackbar and analytics helpers.
 */
open class BaseFragment : Fragment(), ScreenNavigable {

    /**
     * Stores the name under the same key that onCreate reads, so a fragment created without these
     * arguments ends up with an empty screenName.
     */
    companion object {
        fun createArguments(screenName: String): Bundle {
            return Bundle().apply {
                putString("SCREEN_NAME_BUNDLE_ARG", screenName)
            }
        }
    }

    /**
     * Koin's inject returns a lazy delegate, so each dependency is resolved only when it is first
     * read.
     */
    val navigator by inject<FragmentNavigator>()
    val analytics by inject<AnalyticsTracker>()
    val sharedPrefs by inject<ServiceBookingSharedPrefs>()
    // The helper and the calendar work on the hosting activity, so they come from its Koin scope.
    val utilsHelper: AppUtilsHelper by lazy { activityScoped<AppUtilsHelper>() }
    val permissionManager by inject<PermissionManager>()
    val calendarHelper: CalendarHelper by lazy { activityScoped<CalendarHelper>() }
    val dateTimePresenter by inject<DateTimePresenter>()
    val feature by inject<Feature>()
    val parchScreens by inject<ParchScreens>()
    /**
     * Only the most recent snackbar is kept: each showSnackbar call overwrites it, so
     * onBackNavigation can dismiss only that one.
     */
    private var snackbar: Snackbar? = null

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenName: String

    /**
     * requireActivity throws when the fragment is detached, and the cast fails when the host
     * activity is not an AndroidScopeComponent.
     */
    private inline fun <reified T : Any> activityScoped(): T =
        (requireActivity() as AndroidScopeComponent).scope.get()

    /**
     * This is called with no tag, and unlike navigateBack it skips the navigator call entirely
     * when there is no fragment manager. The snackbar is dismissed either way.
     */
    override fun onBackNavigation() {
        analytics.trackEvent(
            interactionEvent(
                screenName,
                Category.UX_INTERACTION.value,
                CommonAction.NAVIGATE_BACK.value,
                ActionLabel.PRESSED.value
            )
        )
        fragmentManagerOrNull()?.let { navigator.navigateBack(it) }
        snackbar?.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // screenName is already set here because onCreate runs before onActivityCreated.
        analytics.trackEvent(screenViewEvent(screenName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives an empty string rather than null.
        screenName = arguments?.getString("SCREEN_NAME_BUNDLE_ARG").orEmpty()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and the grant results are forwarded. The permission names are not
        // passed on.
        permissionManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Informs the navigator each time this fragment's view is created.
        navigator.onFragmentViewCreated(this)
    }

    fun setBackIndicatorVisible(enabled: Boolean = true) {
        // noop
    }

    /** The same step as [setBackIndicatorVisible], under the name the older screens call. */
    fun showBackButton(enabled: Boolean) = setBackIndicatorVisible(enabled)

    /** Sets the host activity's toolbar title. */
    fun setToolbarTitle(title: String) = activityScoped<ToolbarController>().setTitle(title)

    //-------------------navigation----------------------

    fun navigateToConsentFragment(
        onDeclineFallBackScreen: ScreenNames,
        consentIds: List<String>?,
        onApproveAction: (() -> Unit)?
    ) {
        // The approve callback first navigates back to the entry tagged with this screen's name
        // and then runs the caller's optional action.
        val consentFragment = solveConsentFragment(
            onDeclineFallBackScreen = onDeclineFallBackScreen,
            consentIds = consentIds,
            onApprove = { navigateBack(screenName); onApproveAction?.invoke() }
        )
        // The consent fragment is tagged with this screen's name, which is the same tag the
        // approve callback navigates back to.
        navigateToFragment(
            fragment = consentFragment,
            fragmentTag = screenName,
            args = FragmentNavigator.defaultAnimations()
        )
    }

    /**
     * Only the first consent id is used, so a null or empty list passes null. Declining navigates
     * back to the tag given by the fallback screen's value.
     */
    fun solveConsentFragment(
        onDeclineFallBackScreen: ScreenNames,
        consentIds: List<String>?,
        onApprove: () -> Unit
    ): Fragment = ConsentFragmentFactory.newInstance(
        consentIds?.firstOrNull(),
        onApprove,
        { navigateBack(onDeclineFallBackScreen.value) }
    )

    /**
     * Open for overriding. Unlike the other helpers, it passes a possibly null fragment manager on
     * to the navigator.
     */
    open fun navigateBack(fragmentTag: String? = null) {
        analytics.trackEvent(
            interactionEvent(
                screenName,
                Category.UX_INTERACTION.value,
                CommonAction.NAVIGATE_BACK.value,
                ActionLabel.PRESSED.value
            )
        )
        navigator.navigateBack(fragmentManagerOrNull(), fragmentTag)
    }

    fun navigateToFragment(
        fragment: Fragment,
        fragmentTag: String? = null,
        args: List<Int>? = null
    ) {
        // The target container is the parent of this fragment's view, so the new fragment goes
        // into the same container that holds this one.
        fragmentManagerOrNull()?.let {
            navigator.navigateTo(
                it,
                (view?.parent as ViewGroup).id,
                fragment,
                fragmentTag,
                args
            )
        }
    }

    fun addToCalendar(withDetails: AppointmentModel) {
        analytics.trackEvent(
            interactionEvent(
                screenName,
                Category.UX_INTERACTION.value,
                CommonAction.ADD_TO_CALENDAR.value,
                ActionLabel.PRESSED.value
            )
        )
        // addEvent returning false shows a long toast. A successful add shows nothing.
        if (!calendarHelper.addEvent(withDetails)) {
            Toast.makeText(
                requireContext(),
                getString(StringResources.serviceBooking_something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    //-------------------navigation----------------------

    //-------------------Dialogs----------------------

    fun showConfirmationDialog(
        @StringRes title: Int?,
        @StringRes message: Int,
        @StringRes confirm: Int = StringResources.serviceBooking_ok,
        @StringRes cancel: Int? = StringResources.serviceBooking_cancel,
        screenName: String,
        commitAllowingStateLoss: Boolean? = true,
        option: ((DialogOption) -> Unit)?
    ) {
        // Resource-id overload: the title and cancel text may be null, and confirm and cancel
        // default to the OK and Cancel strings.
        fragmentManagerOrNull()?.let {
            navigator.showConfirmationDialog(
                it,
                title,
                message,
                confirm,
                cancel,
                screenName,
                commitAllowingStateLoss,
                option
            )
        }
    }

    /**
     * String overload with the same flow, for texts that are already resolved.
     */
    fun showConfirmationDialog(
        title: String?,
        message: String,
        confirm: String,
        cancel: String,
        screenName: String,
        commitAllowingStateLoss: Boolean? = true,
        option: ((DialogOption) -> Unit)?
    ) {
        fragmentManagerOrNull()?.let {
            navigator.showConfirmationDialog(
                it,
                title,
                message,
                confirm,
                cancel,
                screenName,
                commitAllowingStateLoss,
                option
            )
        }
    }

    fun showSnackbar(message: String) {
        // Returns early when there is no view or context, and in that case leaves any previous
        // snackbar in the field.
        if (view == null || context == null) {
            return
        }
        // LENGTH_INDEFINITE keeps it on screen until the close icon or back navigation dismisses
        // it.
        snackbar =
            Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE)
        snackbar?.setBackgroundTint(
            ContextCompat.getColor(requireContext(), AppAttr.dls_brand_primary)
        )
        // Replaces the action text with a tinted close icon. If the action view or the drawable is
        // not found, the snackbar is shown without a close control.
        snackbar?.run {
            (this.view)
                ?.findViewById<TextView>(R.id.snackbar_action)
                ?.let { snackBarAction ->
                    AppCompatResources.getDrawable(requireContext(), DrawableResources.ic_action_dismiss)
                        ?.let { closeIconUnwrapped ->
                            val closeIcon = DrawableCompat.wrap(closeIconUnwrapped)
                            // The tint is applied to the DrawableCompat-wrapped drawable and not
                            // to the unwrapped one.
                            DrawableCompat.setTint(
                                closeIcon,
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppAttr.dls_foreground_always_light
                                )
                            )
                            snackBarAction.text = ""
                            // Made visible explicitly because no action was set through setAction,
                            // so the view shows only the icon, and tapping it dismisses the
                            // snackbar.
                            snackBarAction.visibility = View.VISIBLE
                            snackBarAction.setCompoundDrawablesWithIntrinsicBounds(null, null, closeIcon, null)
                            snackBarAction.setOnClickListener { snackbar?.dismiss() }
                        }
                }
        }
        snackbar?.show()
    }

    /**
     * Each call launches a new collector in lifecycleScope, so call it once per flow.
     * repeatOnLifecycle stops collecting below STARTED and restarts above it, and because a
     * StateFlow emits its current value to a new collector, andPerform may receive the same value
     * again after every restart.
     */
    fun <S> StateFlow<S>.collectWithLifeCycleHandled(
        andPerform: (S) -> Unit
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectWithLifeCycleHandled.collect {
                    andPerform.invoke(it)
                }
            }
        }
    }

    fun clearNavigation() {
        // The back stack is cleared only when a fragment manager exists. Otherwise nothing
        // happens.
        fragmentManagerOrNull()?.let {
            navigator.clearBackStack(it)
        }
    }

    fun showPriceDisclaimer(priceDisclaimerContent: PriceDisclaimerContent) {
        // The when expression is exhaustive over the three disclaimer types. The resulting
        // fragment is shown on parentFragmentManager, which throws if the fragment is not
        // attached.
        when (priceDisclaimerContent) {
            PriceDisclaimerContent.SuperScriptTypeFirst -> {
                BottomSheetDisclaimerFragment.newPriceOneDisclaimer()
            }
            PriceDisclaimerContent.SuperScriptTypeSecond -> {
                BottomSheetDisclaimerFragment.newPriceTwoDisclaimer()
            }
            PriceDisclaimerContent.SuperScriptTypeBoth -> {
                BottomSheetDisclaimerFragment.newCompleteDisclaimer()
            }
        }.show(parentFragmentManager, "BOTTOM_SHEET_DISCLAIMER_FRAGMENT")
    }

    fun showRetryDialog(
        type: String? = null,
        commitAllowingStateLoss: Boolean? = null,
        @StringRes messageTextResource: Int? = null,
        action: ((DialogOption) -> Unit)? = null
    ) {
        // A null resource falls back to the no-connection message.
        val message = messageTextResource ?: StringResources.hmiCore_no_connection_text
        // Only the exact string TYPE_CONNECTIVITY gets the no-connection title. Any other value,
        // including null, gets the generic error title.
        val title = if (type == "TYPE_CONNECTIVITY") {
            StringResources.hmiCore_no_connection_title
        } else {
            StringResources.hmiCore_something_went_wrong
        }
        // Confirm reads "try again" and cancel keeps its default. A null commitAllowingStateLoss
        // is passed through instead of the default true, and the callback forwards the chosen
        // option to action, doing nothing if action is null.
        showConfirmationDialog(
            title = title,
            message = message,
            confirm = StringResources.serviceBooking_try_again,
            screenName = screenName,
            commitAllowingStateLoss = commitAllowingStateLoss,
            option = {
                action?.invoke(it)
            }
        )
    }
}
