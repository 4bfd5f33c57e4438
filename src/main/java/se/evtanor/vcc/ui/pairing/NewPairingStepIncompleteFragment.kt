/*
 * Shows the screen for an unfinished pairing, where the user either resumes the pairing flow or
 * cancels the registration. onCreateView inflates the layout into rootView, and onActivityCreated
 * then looks the buttons up in it, so the two must run in that order. PairingViewModel is scoped
 * to the activity, so any fragment in the same activity that asks for it gets the same instance.
 * Cancelling first asks for confirmation in a dialog and then calls model.cancelPairing. On
 * success the screen either goes back or signs the user out, depending on whether vehicle accounts
 * remain.
 */
package se.evtanor.vcc.ui.pairing

import se.evtanor.vcc.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.legacy.ui.views.VOCButton
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.DialogCallback
import kotlinx.coroutines.launch
import icons.IconLoader
import org.koin.android.ext.android.inject
import resources.StringResources as StringResolver
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData

class NewPairingStepIncompleteFragment : BaseFragment(), View.OnClickListener {

	private val signOutUseCaseLazy : SignOutUseCase  by inject()
	/**
	 * Each flag turns true on the first global layout pass of its button; see the listeners in
	 * onActivityCreated.
	 */
	private var continueLaidOut = false
	private var cancelLaidOut = false
	/**
	 * May be null, in which case the model is built with the default factory.
	 */
	private var viewModelFactory = BaseApplication.getViewModelFactory()
	private val screenName = "incomplete_pairing_view"

	/**
	 * Assigned in onCreateView; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var rootView: View
	private lateinit var cancelButton: View
	private lateinit var continueButton: View
	private lateinit var model: PairingViewModel


	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// The title is cleared, and the up button shows the remove icon instead of the usual
		// arrow.
		activity?.setTitle("")
		(activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
		(activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

		// The icon is set only while the fragment has a context.
		this.context?.let {
			(activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
				IconLoader(it).getIconDrawableFor(R.drawable.icon_remove))
		}


		model = if (viewModelFactory != null) {
			ViewModelProvider(requireActivity(), viewModelFactory!!).get(PairingViewModel::class.java)
		} else {
			ViewModelProvider(requireActivity()).get(PairingViewModel::class.java)
		}

		continueButton = rootView.findViewById(R.id.pairing_continue_button)
		continueButton.setOnClickListener(this)
		cancelButton = rootView.findViewById(R.id.pairing_show_cancel_button)
		// Subscribers get no cancel option, so they can only continue.
		cancelButton.visibility = if (model.isAppUserSubscriber()) View.GONE else View.VISIBLE
		cancelButton.setOnClickListener(this)

		// The listener stays registered and runs on every layout pass, but the flag flips only
		// once.
		continueButton.viewTreeObserver.addOnGlobalLayoutListener {
			if (!continueLaidOut) {
				continueLaidOut = true
			}
		}
		cancelButton.viewTreeObserver.addOnGlobalLayoutListener {
			if (!cancelLaidOut) {
				cancelLaidOut = true
			}
		}
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.pairing_continue_button -> {
				// Moves forward to the first pairing step with slide animations for entering and
				// for popping back, under the tag "step0".
				replaceFragment(NewPairingStepFragment.newInstance(),
					R.anim.slide_in_right_fast,
					R.anim.slide_out_left_fast,
					R.anim.slide_in_left_fast,
					R.anim.slide_out_right_fast,
					"step0"
				)
			}
			R.id.pairing_show_cancel_button -> {
				// Confirming (confirmText) cancels registration; the other choice keeps the set-up
				// going.
				val data = ConfirmCancelIntentData(
					message = StringResolver.getString(R.string.incomplete_set_up_info),
					confirmText = StringResolver.getString(R.string.cancel_registration_action),
					cancelText = StringResolver.getString(R.string.yes_continue_set_up),
					title = StringResolver.getString(R.string.incomplete_set_up_title_attention)
				)
				val dialog = ConfirmCancelDialogFragment.newInstance(data)
				// Without an activity the dialog is never shown, but the delegate is still set on
				// it.
				val fm = activity?.supportFragmentManager
				if(fm != null) {
					dialog.show(fm, "Dialog")
				}
				dialog.setDelegate(object : DialogCallback {
						override fun onConfirm() {
							// While the request runs, both buttons are blocked so that neither
							// action can start twice.
							continueButton.isEnabled = false
							(continueButton as? VOCButton)?.setStateEnable(false)
							(cancelButton as? VOCButton)?.setBusy(true)
							model.cancelPairing(object : SimpleResponse() {
								override fun onCompleted(error: VOCError?) {
									if (error == null) {
										// If other vehicle accounts remain, the app goes back;
										// with none left, it signs out with reason
										// NO_VEHICLES_LEFT.
										if (model.hasVehicleAccounts()) {
											activity?.onBackPressed()
										} else {
											// The launch is tied to the fragment's lifecycle, so
											// the sign-out is cancelled if the fragment is
											// destroyed first.
											lifecycleScope.launch {
												signOutUseCaseLazy.signOut(SignOutType.NO_VEHICLES_LEFT)
											}
										}
									} else {
										// On failure the buttons are restored so the user can try
										// again.
										continueButton.isEnabled = true
										(continueButton as? VOCButton)?.setStateEnable(true)
										(cancelButton as? VOCButton)?.setBusy(false)
									}
								}
							})
						}
					})
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.new_fragment_pairing_step_incomplete, container, false)
		return rootView
	}

	companion object {

		fun newInstance(): NewPairingStepIncompleteFragment {
			return NewPairingStepIncompleteFragment()
		}
	}
}
