/*
 * Shows an animated GIF while verification runs, and reacts to pairing events from the
 * PairingViewModel shared with the host activity. VERIFIED moves on to step 5. FAILED and TIME_OUT
 * first set the state back to READY_TO_VERIFY and then show the timeout screen.
 */
package se.evtanor.vcc.ui.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.galrebex.presentation.AndroidScreenHelper

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.BaseFragment

class NewPairingStep4Fragment : BaseFragment(), PairingStateListener {

	private lateinit var rootView: View
	/**
	 * Same fallback as step 3: the application factory when it is present, otherwise the default
	 * provider.
	 */
	private var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.instance.viewModelFactory
	private lateinit var viewModel: PairingViewModel

	companion object {
        fun newInstance(): NewPairingStep4Fragment = NewPairingStep4Fragment()
	}

	/**
	 * Resolved on first use; a null scope leaves it null, so navigation in handleState is skipped.
	 */
	private val androidScreenHelper: AndroidScreenHelper? by lazy {
		getKoinScope()?.g<AndroidScreenHelper>(AndroidScreenHelper::class, null, null)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.fragment_tsp_pairing_step_4, container, false)
		return rootView
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		activity?.title = ""

		(activity as AppCompatActivity?)?.let {
			it.supportActionBar?.let { actionBar ->
				actionBar.setDisplayHomeAsUpEnabled(true)
				actionBar.setHomeButtonEnabled(true)
				context?.let { ctx -> actionBar.setHomeAsUpIndicator(ThemedDrawableResolver(ctx).loadThemedDrawable(2131231842)) }
			}
		}

		// The GIF is only loaded while a context is attached; otherwise the ImageView stays empty.
		context?.let { context ->
			val imageView = rootView.findViewById<ImageView>(R.id.fragment_new_pairing_step_4_imageview)
			Glide.with(context)
					.asGif()
					.load(R.raw.ani_oncallbutton_1)
					.into(imageView)
		}
		// Scoped to the activity, so the state set by step 3's startVerification is visible here.
		viewModel = viewModelFactory?.let {
            ViewModelProvider(requireActivity(), it).get(PairingViewModel::class.java)
        } ?: ViewModelProvider(requireActivity()).get(PairingViewModel::class.java)
		viewModel.getPairingEvents().observe(viewLifecycleOwner) { event ->
            event.invoke(this@NewPairingStep4Fragment)
        }
	}

	override fun onPairingStateChanged(pairingState: PairingState) {
		handleState(pairingState)
	}

	override fun getScreenName(): String = ""

	private fun handleState(pairingState: PairingState) {
		when (pairingState) {
			PairingState.FAILED, PairingState.TIME_OUT -> {
                // The state is set to READY_TO_VERIFY before the timeout screen is shown, so the
                // shared state no longer reads FAILED or TIME_OUT.
                viewModel.updatePairingState(PairingState.READY_TO_VERIFY)
				androidScreenHelper?.showFragment(
					fragment = NewPairingStep4TimeoutFragment.newInstance(),
					screenName = "PairingStep4",
					enterAnim = R.anim.pull_in_down,
					exitAnim = R.anim.view_no_fade,
					popEnterAnim = R.anim.view_no_fade,
					popExitAnim = R.anim.push_out_down
				)
			}

			PairingState.VERIFIED -> androidScreenHelper?.showFragment(
				fragment = NewPairingStep5Fragment.newInstance(),
				enterAnim = R.anim.pull_in_right,
				exitAnim = R.anim.push_out_left,
				popEnterAnim = R.anim.pull_in_left,
				popExitAnim = R.anim.push_out_right
			)

			else -> {/* There are other callbacks possible, but only interested in the ones handled above */}
		}
	}
}
