/*
 * Pre-login start screen that inflates the onboarding layout, hides the toolbar, tints the whole
 * window and sends sign-in and create-account taps to their handlers. Once the activity exists, it
 * reads a sign-out reason from the fragment arguments and a widget message from the activity
 * intent, and may show a dialog for each. The not-logged-in dialog targets this fragment with
 * request code 2061, so confirming it comes back through onActivityResult and restarts sign-in.
 * Every dependency comes lazily from the nullable scope, so each action silently does nothing when
 * its dependency is missing.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start.legacy

import com.galrebex.auth.domain.url.getCreateAuthenticationAccountUrlUseCase
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.legacy.ui.views.VOCButton
import com.galrebex.navigation.destinations.region.RegionSelectionDestination
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import extensions.fragmentManagerOrNull
import extensions.getLocalizedString
import kotlinx.coroutines.launch
import app.logging.debug
import Uo.NavigationController
import se.evtanor.vcc.R
import se.evtanor.vcc.events.WidgetMessageType
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import app.signin.tracing.signInSpan
import app.resources.ThemeAttrResolver.resolveAttributeId
import tracing3.SpanRunner
import app.url.opener.openUrlUseCase

class StartFragment : BaseFragment(), View.OnClickListener {
	val viewName = "splash_view"
	val TAG: String = StartFragment::class.java.simpleName
	var rootView: View? = null

	/**
	 * Each lazy value is computed once on first access, so a null scope at that moment leaves the
	 * value null for the fragment's lifetime.
	 */
	private val navigator by lazy { resolveNavigator() }
	private val tracker by lazy { resolveTracker() }
	val textProvider by lazy { resolveTextProvider() }
	val authenticator by lazy { resolveAuthenticator() }

	private fun resolveNavigator() = scope?.get<NavigationController>()
	private fun resolveTracker() = scope?.openUrlUseCase
	private fun resolveTextProvider() = scope?.getCreateAuthenticationAccountUrlUseCase()
	private fun resolveAuthenticator() = scope?.get<SpanRunner>(signInSpan)

	fun onSignInClick() {
		debug(TAG, "UserAction onSignInClick")

		if (null != activity) {
			// The launch is tied to the fragment lifecycle and is cancelled with it; navigation to
			// region selection runs inside the "Web authentication" span block.
			lifecycleScope.launch {
				authenticator?.invoke("Web authentication") {
					openRegionSelectionView()
				}
			}
		}
	}

	fun openRegionSelectionView(): Unit? =
		navigator?.navigateTo(RegionSelectionDestination)

	fun handleSignOutType() {
		// Defaults to NORMAL; if getSerializable throws or the cast fails, the assignment is
		// skipped and NORMAL remains.
		var type: SignOutType? = SignOutType.NORMAL
		try {
			// A missing argument yields null here, which the check below turns back into NORMAL.
			// The key is removed so that a later initialize on the same arguments does not show
			// the error again.
			type = arguments?.getSerializable(logoutReasonKey) as SignOutType?
			arguments?.remove(logoutReasonKey)
		} catch (e: Exception) {
			debug(TAG, "exception ${e.localizedMessage}")
		}
		if (type == null) {
			type = SignOutType.NORMAL
		}

		// Only NO_VEHICLES_LEFT produces a dialog; every other reason passes silently.
		if (type == SignOutType.NO_VEHICLES_LEFT) {
			showErrorDialog(
				getLocalizedString(R.string.application_not_supported_title),
				getLocalizedString(R.string.application_not_supported_message)
			)
		}
	}

	fun initialize() {
		handleSignOutType()
		showNotLoggedInDialog()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		if (null != activity) {
			initialize()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			2034 ->
				if (resultCode == Activity.RESULT_OK) {
					try {
						val uri = Uri.parse("market://details?id=se.evtanor.vcc")
						startActivity(Intent(Intent.ACTION_VIEW, uri))
					} catch (ex: ActivityNotFoundException) {
						val uri = Uri.parse("https://play.google.com/store/apps/details?id=se.evtanor.vcc")
						startActivity(Intent(Intent.ACTION_VIEW, uri))
					}
				}
			// 2061 is the code set by showNotLoggedInDialog, so confirming that dialog retries
			// sign-in.
			2061 -> if (resultCode == Activity.RESULT_OK) {
				onSignInClick()
			}
		}
	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.signInButton -> {
				onSignInClick()
				return
			}
			R.id.createAccountLink -> {
				// With no provider or no URL, the tap does nothing.
				val url = textProvider?.invoke() ?: return
				tracker?.openUrl(url, emptyList())
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.onboading_fragment_v2, container, false)

		rootView?.findViewById<VOCButton?>(R.id.signInButton)?.setOnClickListener(this)
		rootView?.findViewById<VOCButton>(R.id.createAccountLink)?.setOnClickListener(this)

		activity?.let {
			// The theme attribute is resolved to a colour resource and applied to the activity's
			// decor view, so the colour outlives this fragment's view.
			val colorID = resolveAttributeId(it, R.attr.start_screen_background)
			val myColor = ContextCompat.getColor(it, colorID)
			it.window.decorView.setBackgroundColor(myColor)
		}

		return rootView
	}

	override fun configureToolbar() {
		toolbar?.setToolbarVisible(false)
	}

	fun showNotLoggedInDialog() {
		val activity = activity
		val widgetMessageType =
			activity?.intent?.getSerializableExtra("INTENT_WIDGET_MESSAGE") as WidgetMessageType?

		if (widgetMessageType == WidgetMessageType.NOT_LOGGED_IN) {
			// The extra is removed before the dialog is shown, so the same intent shows it only
			// once.
			activity?.intent?.removeExtra("INTENT_WIDGET_MESSAGE")
			val confirmData = ConfirmCancelIntentData(
				getLocalizedString(R.string.inteact_button_notlogged_in_headline),
				getLocalizedString(R.string.inteact_button_notlogged_in_message),
				getLocalizedString(R.string.no_valid_token_ui_link_session_action_complete_btn),
				getLocalizedString(R.string.login_action_ui_link_session_action_cancel_btn)
			)
			val confirmDialog =
				ConfirmCancelDialogFragment.newInstance(confirmData)
			confirmDialog.setTargetFragment(this, 2061)
			// Without a fragment manager the dialog is not shown, but the extra is already gone.
			fragmentManagerOrNull?.let { confirmDialog.show(it, "ConfirmCancelDialog") }
		}
	}

	companion object {
		val logoutReasonKey: String = "se.evtanor.vcc.ui.fragments.preLogin.start.LOGOUT_REASON"

		/**
		 * Create a new instance of this fragment.
		 *
		 * @param signOutType which will contain reason
		 * why the user is being sent to login page
		 * @return the fragment
		 */
		fun newInstance(signOutType: SignOutType): StartFragment {
			val startFragment = StartFragment()

			val args = Bundle()
			// handleSignOutType reads this value under the same key and then removes it.
			args.putSerializable(logoutReasonKey, signOutType)
			startFragment.arguments = args

			return startFragment
		}
	}
}
