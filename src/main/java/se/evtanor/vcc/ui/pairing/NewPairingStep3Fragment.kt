/*
 * Runs the pairing step with the "next" button, which asks the user to act on the car named in the
 * subtitle and then starts pairing. The PairingViewModel is scoped to the host activity, so this
 * screen and the later pairing screens share one pairing state. When startPairing completes, the
 * fragment reads the state back: it starts verification or shows an error screen. Pairing events
 * sent to this fragment as the listener then move the flow on to step 4 or 5, or to an error
 * screen. onCreateView must store rootView before onActivityCreated looks up views through it.
 */
package se.evtanor.vcc.ui.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.galrebex.legacy.ui.views.VOCButton
import com.galrebex.presentation.AndroidScreenHelper

import resources.StringResources as StringResolver

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.BaseFragment

class NewPairingStep3Fragment : BaseFragment(), PairingStateListener, View.OnClickListener {

	companion object {
		fun newInstance(): NewPairingStep3Fragment = NewPairingStep3Fragment()
	}

    /**
     * Factory supplied by the application; when it is null, the default ViewModelProvider is used.
     */
    private var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.instance.viewModelFactory
	private lateinit var viewModel: PairingViewModel
	private lateinit var rootView: View
	/**
	 * Assigned in onActivityCreated; onClick and its completion callback depend on it already
	 * being set.
	 */
	private lateinit var nextButton: VOCButton

	private val analyticsTracker: AnalyticsTracker = AnalyticsFactory.getTracker()
	/**
	 * Resolved once, on first navigation; if getKoinScope() yields null, every showFragment call
	 * below is skipped through the safe call.
	 */
	private val androidScreenHelper: AndroidScreenHelper? by lazy {
		getKoinScope()?.g<AndroidScreenHelper>(AndroidScreenHelper::class, null, null)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Kept in a field because onActivityCreated finds its views through it instead of through
		// getView().
		rootView = inflater.inflate(R.layout.fragment_tsp_pairing_step_3, container, false)
		return rootView
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		activity?.title = ""
		(activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
		(activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
		// The indicator is only replaced while a context is attached; the drawable comes from
		// ThemedDrawableResolver by resource id.
		context?.let { (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(ThemedDrawableResolver(it).loadThemedDrawable(2131231842)) }

		nextButton = rootView.findViewById(R.id.fragment_new_pairing_step_3_textview_button)
		nextButton.setOnClickListener(this)
		// The button starts enabled; setBusy marks it busy only while startPairing is running.
		nextButton.setStateEnable(true)

		// Uses the activity, not the fragment, as the owner, so the step 4 screen gets the same
		// PairingViewModel instance and its state.
		viewModel = viewModelFactory?.let {
            ViewModelProvider(requireActivity(), it).get(PairingViewModel::class.java)
        } ?: ViewModelProvider(requireActivity()).get(PairingViewModel::class.java)

		// Pairing events are delivered to this fragment as the listener, and only while its
		// view lifecycle is active.
		viewModel.getPairingEvents().observe(viewLifecycleOwner) { event ->
            event.invoke(this@NewPairingStep3Fragment)
        }

		val nextText: TextView = rootView.findViewById(R.id.fragment_new_pairing_step_3_textview_subtitle)
        // If getCarName() returns null, the generic car string goes into the ignition text
        // instead.
        nextText.text = StringResolver.getFormattedString(
            R.string.addCar_ignition_text,
            (viewModel.getCarName() ?: StringResolver.getString(R.string.carSharing_car))
        )
	}

	/**
	 * Matches the "connect_view" prefix of the analytics label sent from onClick.
	 */
	override fun getScreenName(): String = "connect_view"

	override fun onClick(v: View?) {
		if (v?.id == R.id.fragment_new_pairing_step_3_textview_button) {
			analyticsTracker.trackEvent("ux|interaction", "connect_view|next_button")
			// Busy until the startPairing callback, which clears it before any branching, whatever
			// the error.
			nextButton.setBusy(true)
			viewModel.startPairing(object : SimpleResponse() {
				override fun onCompleted(error: VOCError?) {
					nextButton.setBusy(false)
					// The VOCError argument is not read; the next screen is picked only from the
					// state in the view model after pairing returns.
					when (viewModel.getPairingState()) {
						// Verification is started here; the VERIFYING state it leads to comes back
						// through the events and is handled in onPairingStateChanged.
						PairingState.READY_TO_VERIFY ->
							viewModel.startVerification()
						// Each precondition failure opens the error screen with its own ErrorView,
						// sliding down over this screen.
						PairingState.PRECONDITIONS_NOT_FULFILLED_DATA_SHARING ->
							androidScreenHelper?.showFragment(
								NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.PrivacyPolicyOn),
								enterAnim = R.anim.pull_in_down,
								exitAnim = R.anim.view_no_fade,
								popEnterAnim = R.anim.view_no_fade,
								popExitAnim = R.anim.push_out_down
							)
						PairingState.PRECONDITIONS_NOT_FULFILLED_TOPS ->
							androidScreenHelper?.showFragment(
								NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.TopsOn),
								enterAnim = R.anim.pull_in_down,
								exitAnim = R.anim.view_no_fade,
								popEnterAnim = R.anim.view_no_fade,
								popExitAnim = R.anim.push_out_down
							)
						PairingState.FAILED ->
							androidScreenHelper?.showFragment(
								fragment = NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.StartPairingError),
								enterAnim = R.anim.pull_in_down,
								exitAnim = R.anim.view_no_fade,
								popEnterAnim = R.anim.view_no_fade,
								popExitAnim = R.anim.push_out_down
							)
						else -> {}
					}
				}
			})
		}
	}

	/**
	 * Called from the event observer; only VERIFYING, VERIFIED and FAILED lead to navigation, and
	 * the pull_in_right and push_out_left animations move forward in the flow.
	 */
	override fun onPairingStateChanged(pairingState: PairingState) {
		when (pairingState) {
			PairingState.VERIFYING ->
				androidScreenHelper?.showFragment(
					fragment = NewPairingStep4Fragment.newInstance(),
					enterAnim = R.anim.pull_in_right,
					exitAnim = R.anim.push_out_left,
					popEnterAnim = R.anim.pull_in_left,
					popExitAnim = R.anim.push_out_right
				)
			PairingState.VERIFIED ->
				androidScreenHelper?.showFragment(
					fragment = NewPairingStep5Fragment.newInstance(),
					enterAnim = R.anim.pull_in_right,
					exitAnim = R.anim.push_out_left,
					popEnterAnim = R.anim.pull_in_left,
					popExitAnim = R.anim.push_out_right
				)
			PairingState.FAILED ->
				androidScreenHelper?.showFragment(
					fragment = NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.StartPairingError),
					enterAnim = R.anim.pull_in_down,
					exitAnim = R.anim.view_no_fade,
					popEnterAnim = R.anim.view_no_fade,
					popExitAnim = R.anim.push_out_down
				)
			else -> {/* There are other callbacks possible, but only interested in the ones handled above */}
		}
	}
}
