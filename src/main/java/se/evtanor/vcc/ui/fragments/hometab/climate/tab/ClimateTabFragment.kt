/*
 * Hosts a two-page climate screen whose tabs are "now" and "timers", built from a
 * ClimateTabPagerAdapter fed by the view model's climate-enabled state and an info-icon flag
 * passed in through the arguments. onCreateView binds the layout and captures the tab strip and
 * pager, which onActivityCreated then wires together and uses to forward page changes to the
 * presenter. The settings menu item opens ModalActivity with the current calendar settings, and a
 * matching result with request code 1 saves the edited settings through the view model. On resume,
 * a one-time onboarding screen may be launched, tracked by a flag in shared preferences.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.tab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import bindings.ClimateTabBinding
import androidx.core.content.ContextCompat as ColorUtils
import com.galrebex.parch.dependencyinjection.getViewData
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.plugins.vocwidgets.SlidingTabLayout
import se.evtanor.vcc.plugins.voctheme.ThemeColors
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.activities.Ux5ClimateOnboardingActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import resources.StringResources as StringResolver

class ClimateTabFragment : BaseFragment() {

    private lateinit var tabs: SlidingTabLayout
    private lateinit var pager: ViewPager
    private lateinit var adapter: ClimateTabPagerAdapter

    /**
     * Resolved from the fragment scope on first use, so getFragmentScope() must be non-null by
     * then or the !! throws.
     */
    private val viewModel: ClimateTabViewModel by lazy { getFragmentScope()!!.getViewData<ClimateTabViewModel>() }

    private val presenter: ClimateTabPresenter by getFragmentScope()!!.inject()

    /**
     * Title order matches the page positions handled in onPageSelected: 0 is "now" and 1 is
     * "timers".
     */
    private val tabTitles: Array<CharSequence> = arrayOf(StringResolver.getString(R.string.climate_now), StringResolver.getString(R.string.climate_timers))

    private val title: String = StringResolver.getString(R.string.climate_title)

    companion object {

        // Every tab gets the same colour, the theme's clickable attribute resolved to a colour
        // value.
        private fun tabColor(activity: FragmentActivity, i: Int): Int {
            val clickable = ThemeColors.resolveAttribute(activity, R.attr.color_clickable)
            return ColorUtils.getColor(activity, clickable)
        }

        // The flag is stored in the arguments rather than a field, so it survives fragment
        // recreation; shouldShowInfoIcon reads it back.
        fun newInstance(showClimateAboutIcon: Boolean): ClimateTabFragment {
            val fragment = ClimateTabFragment()
            val args = Bundle()
            args.putBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON", showClimateAboutIcon)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Relies on tabs and pager having been assigned in onCreateView, since lateinit access
        // before that would throw.
        adapter = ClimateTabPagerAdapter(childFragmentManager, 1, tabTitles, viewModel.isClimateEnabled(), shouldShowInfoIcon())

        pager.adapter = adapter
        tabs.setDistributeEvenly(true)
        // The colorizer is installed only while an activity is attached; otherwise the tab strip
        // keeps its default colouring.
        activity?.let { fl ->
            tabs.setCustomTabColorizer {
                tabColor(fl, it)
            }
        }
        tabs.setViewPager(pager)
        pager.currentItem = 0
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Positions other than 0 and 1 are ignored.
            override fun onPageSelected(position: Int) = when (position) {
                0 -> presenter.onClimateNowSelected()
                1 -> presenter.onTimersSelected()
                else -> Unit
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 pairs with startActivityForResult in onOptionsItemSelected; a cancelled
        // result leaves the saved settings unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val editedClimateSettings = (data?.getSerializableExtra("BUNDLE_ARGUMENT_COMFORT_SETTINGS")) as ClimateCalendarSettings
            viewModel.saveClimateSettings(editedClimateSettings)
        }
    }

    override fun onDetachedFromHost() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ClimateTabBinding>(inflater, R.layout.fragment_hometab_climate_tab, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        tabs = binding.root.findViewById(R.id.fragment_hometab_climate_tab_climate_tabs)
        pager = binding.root.findViewById(R.id.fragment_hometab_climate_tab_climate_pager)
        postponeEnterTransition()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == R.id.fragment_climate_tab_setting) {
            // Opens ModalActivity in climate-settings mode with the current calendar settings,
            // which come back edited under the same extra key.
            val intent = Intent(context, ModalActivity::class.java)
            intent.putExtra("BUNDLE_ARGUMENT_COMFORT_SETTINGS", viewModel.getCalendarSettings())
            intent.putExtra("FRAGMENT_KEY", ModalActivity.Companion.FragmentType.CLIMATE_SETTINGS)
            startActivityForResult(intent, 1)
        }
        // Super is called even when the settings item was handled, so the base class decides the
        // return value.
        return super.onOptionsItemSelected(item)
    }

    override fun getTitle(): String? = title

    override fun onResume() {
        // The presenter is notified before super.onResume, and the onboarding check runs last.
        presenter.onResume()
        super.onResume()
        showOnboardingIfNeeded()
    }

    private fun shouldShowInfoIcon(): Boolean {
        // Missing arguments or a missing key both yield false.
        return arguments?.getBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON") ?: false
    }

    private fun showOnboardingIfNeeded() {
        // Onboarding is considered only when the flavour flag is false and the view model reports
        // climate info.
        val shouldShowScreen = !viewModel.getFlavourFlag()

        if (shouldShowScreen) {
            if (viewModel.hasClimateInfo()) {

                val sharedPreference = activity?.getSharedPreferences("ux5Pilot", Context.MODE_PRIVATE)
                val hasClicked =
                    sharedPreference?.getBoolean("ux5ClimateOnboardingShown", false)

                // The explicit comparison with false skips onboarding when no activity, and hence
                // no preferences, is available; the flag is written before launching, so the
                // screen shows at most once.
                if (hasClicked == false) {

                    sharedPreference?.edit()?.putBoolean("ux5ClimateOnboardingShown", true)?.apply()

                    val intent = Intent(activity, Ux5ClimateOnboardingActivity::class.java)
                    activity?.startActivity(intent)
                }
            }
        }
    }
}
