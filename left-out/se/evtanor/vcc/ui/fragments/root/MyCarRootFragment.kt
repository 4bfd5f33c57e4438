/*
 * Hosts the car tab in a child container and routes back presses, activity results and
 * navigation-back requests to its child fragments. newInstance stores an optional fragment type,
 * VIN and tab-choice flag in the arguments. onActivityCreated reads them to pick which tab to add
 * and, for a statistics request, navigates once and clears the type. The same flag later decides
 * how onBackPressed treats the children.
 */
package se.evtanor.vcc.ui.fragments.root

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination
import com.galrebex.presentation.BackPressHandler
import com.galrebex.root.tabs.car.view.CarTabFragment
import navigation.Navigator
import se.evtanor.vcc.R
import se.evtanor.vcc.aac.view.componentFramework.ComponentParallaxFragmentAAC
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.postlogin.drive.DriveFragment

class MyCarRootFragment : RootFragment() {

    companion object {
        /**
         * Only the fragment type has a constant key. The VIN and flag keys are repeated as
         * literals in newInstance, onActivityCreated and onBackPressed, so each copy must stay
         * identical.
         */
        private val ARGUMENT_FRAGMENT_TYPE = "se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_TYPE"

        fun newInstance(
            fragmentType: FragmentType?,
            vin: String?,
            supportsParchCarTab: Boolean?
        ): Fragment {
            val fragment = MyCarRootFragment()
            val bundle = Bundle()
            // Null values are simply left out of the bundle. Readers then get null for the VIN and
            // the type, and false for the flag.
            if (fragmentType != null) {
                bundle.putSerializable(ARGUMENT_FRAGMENT_TYPE, fragmentType)
            }
            if (vin != null) {
                bundle.putString("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_VIN_NUMBER", vin)
            }
            if (supportsParchCarTab != null) {
                bundle.putBoolean("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_SUPPORTS_PARCH_CAR_TAB", supportsParchCarTab)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    var rootView: View? = null
    private val navigator: Navigator by koinScope().inject()

    override fun popChildFragment(): Boolean {
        // When any child exists the base back handling runs first. Then the top child transaction
        // is popped at once, and onResume is called directly on whatever fragment is now in the
        // container. Returns whether anything was popped.
        if (childFragmentManager.fragments.size > 0) {
            super.onBackPressed()
        }
        val popped = childFragmentManager.popBackStackImmediate()
        if (popped) {
            childFragmentManager.findFragmentById(R.id.car_root_fragment_layout)?.onResume()
        }
        return popped
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The tab is added only when the container is empty, so a child restored by the fragment
        // manager does not get a second copy on top of it.
        if (childFragmentManager.findFragmentById(R.id.car_root_fragment_layout) == null) {
            val vin = arguments?.getString("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_VIN_NUMBER")
            val supportsParchCarTab = arguments?.getBoolean("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_SUPPORTS_PARCH_CAR_TAB") ?: false

            val carTabFragment = if (supportsParchCarTab) {
                CarTabFragment.newInstance(vin.orEmpty())
            } else {
                @Suppress("DEPRECATION")
                FragmentFactory.create(ViewURI.CAR_TAB_VIEW)
            }

            childFragmentManager.beginTransaction()
                .replace(R.id.car_root_fragment_layout, carTabFragment)
                .commit()
        }

        // Handle specific extra fragments
        val fragmentType: FragmentType? = try {
            // The cast throws when the value is missing or has another type, and the catch turns
            // both cases into null.
            arguments?.getSerializable(ARGUMENT_FRAGMENT_TYPE) as FragmentType
        } catch (e: Exception) {
            null
        }

        if (fragmentType == FragmentType.STATISTICS) {
            // Navigation happens only when a VIN is present. The type is then overwritten with
            // null, so a later onActivityCreated with the same arguments does not open statistics
            // again.
            arguments?.getString("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_VIN_NUMBER")?.let {
                navigator.navigate(StatisticsViewDestination(it))
                requireArguments().putSerializable(
                    ARGUMENT_FRAGMENT_TYPE,
                    null
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val childFragment = childFragmentManager.findFragmentById(R.id.car_root_fragment_layout)

        // Results go to the fragment currently in the container, and to the base class only when
        // the container is empty.
        if (childFragment != null) {
            childFragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed(): Boolean {
        return if (arguments?.getBoolean("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_SUPPORTS_PARCH_CAR_TAB") ?: false) {
            val fragments = childFragmentManager.fragments
            // With the flag set, the press is left unconsumed (false) only when the last child is
            // a CarTabFragment. With no children, getOrNull(-1) gives null, so the base handling
            // runs.
            if (fragments.getOrNull(fragments.lastIndex) !is CarTabFragment) {
                super.onBackPressed()
            } else {
                false
            }
        } else {
            if (childFragmentManager.fragments.size > 0) {
                // This branch inspects the first child (index 0). A BackPressHandler decides
                // alone, while a DriveFragment falls back to the base handling when it returns
                // false.
                when (val lastFragment = childFragmentManager.fragments[0]) {
                    is BackPressHandler -> lastFragment.onBackPressed()
                    is DriveFragment -> if (lastFragment.onBackPressed()) {
                        true
                    } else {
                        super.onBackPressed()
                    }
                    else -> super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.car_root_fragment, container, false)
        return rootView
    }

    override fun handleNavigationBack() {
        // While back is blocked or disabled, nothing is popped and the request is only recorded in
        // backPending.
        if (isBackBlocked || isBackDisabled) {
            backPending = true
            return
        } else {
            // The count is read before popping the whole child back stack. If it was 0, the user
            // was already on the root tab, so a ComponentParallaxFragmentAAC there is scrolled to
            // the top instead.
            val backStackCount = childFragmentManager.backStackEntryCount
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            if (backStackCount < 1) {
                val fragment = childFragmentManager.findFragmentById(R.id.car_root_fragment_layout)
                if (fragment is ComponentParallaxFragmentAAC) {
                    fragment.scrollToTop()
                }
            }
        }
    }

}
