/*
 * Shows the pairing timeout screen and lets the user retry pairing. It reacts to pairing state
 * changes that arrive through the activity-scoped PairingViewModel's state events. The calls must
 * run in order: onCreateView stores rootView, then onActivityCreated sets up the action bar, image
 * and button and subscribes to the model. After that, onResume and onClick can run, because both
 * use model and tryAgainButton.
 */
package se.evtanor.vcc.ui.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galrebex.legacy.ui.views.VOCButton
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.R
import se.evtanor.vcc.R.id
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.BaseFragment

/**
 * The fragment gets state callbacks as a PairingStateListener and button clicks as its own
 * OnClickListener.
 */
class NewPairingStep4TimeoutFragment : BaseFragment(), PairingStateListener, View.OnClickListener {

    // Top-level root container view of this screen's layout.
    private lateinit var rootView: View
    private lateinit var tryAgainButton: VOCButton

    /**
     * The helper is resolved from the fragment scope on first use. If the scope is missing it is
     * null, and a FAILED state then shows no error screen.
     */
    private val androidScreenHelper: AndroidScreenHelper? by lazy {
        getFragmentScope()?.get<AndroidScreenHelper>(AndroidScreenHelper::class, null, null)
    }

    /**
     * This may be null, in which case the default ViewModelProvider is used when the model is
     * obtained.
     */
    private var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.getViewModelFactory()
    private lateinit var model: PairingViewModel

    companion object {
        /**
         * Creates an instance of the NewPairingStep4TimeoutFragment.
         *
         * @return newly created instance
         */
        fun createInstance(): NewPairingStep4TimeoutFragment {
            return NewPairingStep4TimeoutFragment()
        }
    }

    /**
     * VERIFYING removes this screen from the back stack, FAILED opens the retry error screen, and
     * READY_TO_VERIFY ends the busy state that a click starts.
     */
    override fun onPairingStateChanged(pairingState: PairingState) {
        when (pairingState) {
            PairingState.VERIFYING -> {
                activity?.supportFragmentManager?.popBackStack()
            }
            PairingState.FAILED -> {
                androidScreenHelper?.showScreen(
                    screen = NewPairingErrorFragment.createInstance(NewPairingErrorFragment.ErrorView.RetryPairingError),
                    animationIn = R.anim.pull_in_down,
                    animationOut = R.anim.view_no_fade,
                    animationInAfterPopBackStack = R.anim.view_no_fade,
                    animationOutAfterPopBackStack = R.anim.push_out_down
                )
                // After the error screen is shown, the model is put back to READY_TO_VERIFY.
                model.setPairingState(PairingState.READY_TO_VERIFY)
            }
            PairingState.READY_TO_VERIFY -> {
                tryAgainButton.setBusy(false)
            }
            else -> {
                // nothing
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle("")

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        context?.let {
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
                ThemedDrawableResolver(it).loadThemedDrawable(2131231842)
            )
        }

        // rootView is already initialised here because onCreateView runs before onActivityCreated.
        rootView.let { rootView ->
            rootView.findViewById<ImageView>(id.fragment_new_pairing_step_4_timeout_imageview).apply {
                setImageResource(2131231647)
                (layoutParams as ViewGroup.LayoutParams)
                    .apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }.also { layoutParams = it }
            }

            // tryAgainButton is first assigned here, so onPairingStateChanged and onClick fail if
            // they run before onActivityCreated.
            tryAgainButton = (rootView.findViewById<View>(id.fragment_new_pairing_step_4_timeout_textview_button) as VOCButton).apply {
                visibility = View.VISIBLE
                isEnabled = true
                setOnClickListener(this@NewPairingStep4TimeoutFragment)
            }
        }

        // Scoping to requireActivity() shares one PairingViewModel instance with every fragment of
        // the same activity that asks for it this way.
        model = viewModelFactory?.let { ViewModelProvider(requireActivity(), it).get(PairingViewModel::class.java) }
            ?: ViewModelProvider(requireActivity()).get(PairingViewModel::class.java)
        model
            .getStateEvents()
            .observe(viewLifecycleOwner) { event -> event(this@NewPairingStep4TimeoutFragment) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            id.fragment_new_pairing_step_4_timeout_textview_button -> {
                // The event is tracked before the busy state and the retry call.
                AnalyticsFactory.getTracker().trackEvent("ux|interaction", "on_call_button_timeout_view|try_again")
                tryAgainButton.setBusy(true)
                model.retryPairing()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView =
            inflater.inflate(R.layout.fragment_tsp_pairing_step_4_timeout, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The model's current state is replayed on every resume. For example, READY_TO_VERIFY
        // clears a button left busy.
        onPairingStateChanged(model.getPairingState())
    }

    override fun getScreenKey() = "on_call_button_timeout_view"
}
