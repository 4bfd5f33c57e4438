/*
 * Hosts the presenter's pages in a vertical ViewPager2 and forwards back presses and visibility
 * changes to the child fragments. onActivityCreated populates the pages before setting up the
 * pager, because the adapter and the offscreen limit are sized from that list. Back presses go to
 * the presenter only while page 0 is current; otherwise the child back stack is popped. For
 * internal build flavours, a lifecycle callback hides or shows the activity's bottom tab bar as
 * child fragments resume. A pause followed by a resume can send the pager back to page 0.
 */
package se.evtanor.vcc.ui.fragments.hometab.mycar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.MyCarContainerBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.fragments.hometab.HomeTabBaseFragment
import se.evtanor.vcc.ui.fragments.hometab.climate.tab.ClimateTabFragment
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityFragment
import se.evtanor.vcc.ui.fragments.root.RootTabContent

class MyCarContainerView : VocMvpFragment<MyCarContainerPresenter, MyCarContainerViewData>(MyCarContainerViewData::class), RootTabContent {
    private val buildFlavourUseCase: () -> BuildFlavour by lazy { scope.getBuildFlavourUseCase() }
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {

        // Runs for each resumed direct child. Back-stack depths above 1 change nothing, and the
        // visibility checks stop hide or show from running on a bar already in that state.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            val bottomBar = requireActivity().findViewById<BottomTabBar>(R.id.activity_bottom_tabs_layout_bottom_tab_bar)
            
            // Use childFragmentManager because this listener is registered on MyCarContainerView's childFragmentManager
            if (childFragmentManager.backStackEntryCount == 1 && bottomBar.visibility == View.VISIBLE) {
                // A fragment was added to the backstack, hide the tab bar unless that fragment was a SecurityFragment or ClimateTabFragment
                if (!(f is SecurityFragment || f is ClimateTabFragment)) {
                    bottomBar.hide()
                }
            } else if (childFragmentManager.backStackEntryCount == 0 && bottomBar.visibility == View.GONE) {
                bottomBar.show()
            }
        }
    }

    private var binding: MyCarContainerBinding? = null
    private var pagerRestorePending = false

    override fun inflateDataBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        // Returns the cached binding when there is one, so a recreated view reuses the same
        // binding object instead of inflating a new one.
        return binding ?: MyCarContainerBinding.inflate(inflater, viewGroup, false).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.populateTabs(requireActivity().intent)
        val childFragmentManager = getChildFragmentManager()
        presenter.observeBackStack(childFragmentManager)

        binding?.let { binding ->
            binding.pager?.let { viewPager ->
                setupPager(viewPager)
            }
        }
        // Register the tab bar callbacks only for flavours that enable them
        if (buildFlavourUseCase().isInternal()) {
            // Unregistering first keeps the callback registered only once when onActivityCreated
            // runs again. Passing false limits it to direct children of this manager.
            getChildFragmentManager().unregisterFragmentLifecycleCallbacks(backStackListener)
            getChildFragmentManager().registerFragmentLifecycleCallbacks(backStackListener, false)
        }
    }
    
    private fun setupPager(viewPager: ViewPager2) {
        // Only the first call configures the pager, and an existing adapter is left alone.
        if (viewPager.adapter == null) {
            viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            // Keeps every page alive off screen. populateTabs always adds the toolbox page, so the
            // limit is at least 1, for example 2 with home and toolbox.
            viewPager.setOffscreenPageLimit(viewData.pages.size)
            val adapter = MyCarPagerAdapter(getChildFragmentManager(), viewData.pages)
            viewPager.setAdapter(adapter)
        }
    }

    override fun onBackPressed(): Boolean {
        return if (isFirstPageActive()) {
            presenter.handleBackPressed(getChildFragmentManager())
        } else {
            childFragmentManager.popBackStackImmediate()
        }
    }

    override fun onVisibilityChanged(visible: Boolean, animated: Boolean) {
        viewData.visibility.value = visible
        for (fragment in childFragmentManager.fragments) {
            // HomeTabBaseFragment is checked first, so a fragment that is also RootTabContent only
            // receives onCarStateUpdated.
            when (fragment) {
                is HomeTabBaseFragment -> {
                    fragment.onCarStateUpdated(visible, animated)
                }
                is RootTabContent -> {
                    fragment.onVisibilityChanged(visible, animated)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        restorePagerOnResume()
    }

    override fun onPause() {
        super.onPause()
        // After super.onPause, isResumed is already false, so this call only marks a restore as
        // pending for the next onResume.
        restorePagerOnResume()
    }

    /**
     * The first onResume does nothing because the flag starts false. The flag is cleared only when
     * a pager exists.
     */
    private fun restorePagerOnResume() {
        if (!isResumed()) {
            pagerRestorePending = true
        } else if (pagerRestorePending) {
            binding?.pager?.let { viewPager ->
                resetPagerIfNeeded(viewPager)
                pagerRestorePending = false
            }
        }
    }

    private fun resetPagerIfNeeded(viewPager: ViewPager2) {
        val viewFragments = childFragmentManager.fragments
        val pageFragments = viewData.pages
        // Resets only when every page is attached to the child manager. For example, if the user
        // left on page 1, the next resume posts a jump to page 0, which runs later on the pager's
        // thread.
        if (viewFragments.containsAll(pageFragments)) {
            val adapter = viewPager.adapter
            if (adapter != null && adapter.itemCount > 0 && viewPager.currentItem != 0) {
                viewPager.post { moveToFirstPage(viewPager) }
            }
        }
    }

    override fun refreshToolbar() {}

    fun handleBackPress(): Boolean {
        return onBackPressed()
    }

    private fun isFirstPageActive(): Boolean {
        // False when the binding, pager or adapter is missing, or when the adapter is empty; true
        // only when page 0 is current.
        return binding?.pager?.let { viewPager ->
            val adapter = binding?.let { binding ->
                binding.pager?.adapter
            }
            adapter?.let {
                (it.itemCount > 0 && viewPager.currentItem == 0)
            } ?: false
        } ?: false
    }

    companion object {
        private fun moveToFirstPage(pager: ViewPager2) {
            // Jumps straight to the first page without the smooth-scroll animation.
            pager.setCurrentItem(0, false)
        }
    }
}
