/*
 * Builds the list of pages for the car container and decides how back presses and back-stack
 * changes affect it. populateTabs fills the shared viewData.pages once. Back-press routing and the
 * back-stack listener both read that list, so populateTabs must run before them.
 */
package se.evtanor.vcc.ui.fragments.hometab.mycar

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.presenter.BackHandler
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

class MyCarContainerPresenter(
    viewData: MyCarContainerViewData,
    navigation: MyCarInteractor,
    analytics: MyCarAnalytics
) : VocPresenter<MyCarContainerViewData>(viewData, navigation, analytics) {

    fun populateTabs(intent: Intent?) {
        // Pages are built only once, and any later call leaves the existing list unchanged.
        if (viewData.pages.isNotEmpty()) {
            return
        }
        val fragments = mutableListOf<Fragment>()
        // With an intent there are two pages: home first, with horizontal swipe enabled, then the
        // toolbox. Without an intent only the toolbox page is added.
        if (intent != null) {
            val customData = ComponentCustomDataHolder()
            customData.putCustomData(
                ComponentCustomDataKey.RecyclerViewSupportHorizontalSwipe, true)

            fragments.add(
                FragmentFactory.create(ViewURI.HOMETAB_HOME_VIEW, customData))
        }
        fragments.add(FragmentFactory.create(ViewURI.HOME_TOOLBOX_VIEW))
        viewData.pages.addAll(fragments)
    }

    fun handleBackPressed(fm: FragmentManager): Boolean {
        val fragment = findFirstTabFragment(fm)
        return if (fragment != null) {
            // Branch order matters, because a fragment implementing several handler types takes
            // the first match. The first and third branches always report the press as consumed.
            // The second returns the handler's own answer. Otherwise the result is whether a
            // back-stack entry was popped.
            when (fragment) {
                is BackPressHandler -> {
                    fragment.onBackPressed()
                    true
                }

                is se.evtanor.vcc.ui.fragments.root.BackPressHandler -> {
                    fragment.onBackPressed()
                }

                is BackHandler -> {
                    fragment.handleBack()
                    true
                }

                else -> {
                    fm.popBackStackImmediate()
                }
            }
        } else {
            fm.popBackStackImmediate()
        }
    }

    private fun findFirstTabFragment(childFragmentManager: FragmentManager): Fragment? {
        return if (viewData.pages.isNotEmpty()) {
            // Returns null when there are no pages or when the first page is not found in this
            // manager.
            childFragmentManager.findFragmentById(viewData.pages[0].id)
        } else {
            null
        }
    }

    /**
     * Keeps observeBackStack from adding a second listener to the manager.
     */
    private var backStackObserved = false

    fun observeBackStack(fm: FragmentManager) {
        if (!backStackObserved) {
            fm.addOnBackStackChangedListener {
                updateBackStackState(fm, this)
            }
            backStackObserved = true
        }
    }

    companion object {
        private fun updateBackStackState(
            childFragmentManager: FragmentManager,
            presenter: MyCarContainerPresenter
        ) {
            val fragments = childFragmentManager.fragments
            // True only when the manager holds exactly the pages and the back stack is empty. For
            // example, with two pages, pushing one more fragment gives three fragments and one
            // back-stack entry, so the value is false.
            presenter.viewData.firstPageActive.setValue(
                fragments.size == presenter.viewData.pages.size &&
                        fragments.containsAll(presenter.viewData.pages) &&
                        childFragmentManager.backStackEntryCount == 0
            )
        }
    }
}
