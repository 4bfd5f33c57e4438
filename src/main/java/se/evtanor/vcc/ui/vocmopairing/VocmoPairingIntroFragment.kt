/*
 * Shows the pairing intro screen through data binding, logs display and tap analytics, and routes
 * forward to model selection. The layout receives the fragment itself as a binding variable, so
 * layout expressions can reach public members such as navigateToSelectModel and settings. After
 * the activity is created, a pairing-not-possible notice is shown or hidden depending on whether a
 * settings key exists. Back press closes the whole hosting activity.
 */
package se.evtanor.vcc.ui.vocmopairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import se.evtanor.vcc.ui.fragments.root.BackPressedHandler
import com.galrebex.uiviews.VOCTextView
import databinding.FragmentVocmoPairingIntroBinding
import se.evtanor.vcc.ui.fragments.FragmentFactory as ViewRouter
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.BaseFragment

class VocmoPairingIntroFragment : BaseFragment(), BackPressedHandler {

    /**
     * Resolved by Koin on first access, not at construction.
     */
    private val settingsLazy: Settings by inject()
    private val analytics: AnalyticsTracker = AnalyticsFactory.getTracker()
    /**
     * Public accessor over the injected settings, reachable from the layout through the fragment
     * binding variable.
     */
    val settings
        get() = settingsLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentVocmoPairingIntroBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vocmo_pairing_intro,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in layout expressions would not be observed and
        // the views would not update.
        binding.lifecycleOwner = this

        binding.fragment = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from another one or from the background
        // logs the display event again.
        analytics.track("ux|display", "pairing_information_view|display")
    }

    fun navigateToSelectModel() {
        analytics.track("ux|display", "pairing_information_view|tap_next_button")
        navigateTo(
            ViewRouter.createFragment(ViewURI.VOCMO_PAIRING_SELECT_MODEL),
            R.anim.pull_in_right,
            R.anim.push_out_left,
            R.anim.pull_in_left,
            R.anim.push_out_right
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only the key's presence matters; its stored value is never read.
        val keyExist = settings.doesKeyExist("software_update_state_vin")

        // requireView() does not throw here because onCreateView has already returned the inflated
        // root before this callback.
        requireView().findViewById<VOCTextView>(R.id.fragment_vocmo_pairing_intro_pairing_not_possible).apply {
            visibility = if (keyExist) View.VISIBLE else View.GONE
        }
    }

    /**
     * Finishes the activity rather than popping a back stack entry. It returns true even when no
     * activity is attached, so the press is always reported as consumed.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun getScreenName(): String {
        return ""
    }
}
