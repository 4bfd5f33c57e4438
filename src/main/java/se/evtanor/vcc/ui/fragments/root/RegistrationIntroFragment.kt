/*
 * Hosts a car locator map fragment as its child and routes back presses to it. newInstance packs
 * an optional FragmentType and VIN into the arguments. onActivityCreated reads them back and adds
 * the locator into R.id.fragment_container. The locator is told to open the registration intro
 * only when the type is FENRITIX_REGISTRATION_INTRO. onBackPressed and popChildBackStack then act
 * on the child fragment manager that this setup fills.
 */
package se.evtanor.vcc.ui.fragments.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.ui.map.CarLocatorView2
import com.galrebex.presentation.BackPressHandler
import app.android.extensions.getVin
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.FragmentType

/**
 * Root fragment hosting the car locator map as its child.
 */
internal class RegistrationIntroFragment : RootFragment() {

    private lateinit var rootView: View

    override fun popChildBackStack() {
        // Popping after state is saved makes FragmentManager throw IllegalStateException, so while
        // paused or after a state save the request is only recorded in backPending.
        if (!isPaused && !isStateSaved) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the child back stack.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            backPending = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On recreation the child manager restores the existing locator, so a new one is added
        // only when the container is empty.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val navigateToRegistrationIntroKey = arguments?.getSerializable(KEY_NAVIGATE_TO_REGISTRATION_INTRO)
            // Anything that is not a FragmentType, including a missing argument, is treated as
            // null.
            val fragmentType =
                if (navigateToRegistrationIntroKey is FragmentType) navigateToRegistrationIntroKey else null

            val carLocatorFragment = CarLocatorView2.newInstance(
                navigateToRegistrationIntro = fragmentType == FragmentType.FENRITIX_REGISTRATION_INTRO,
                vin = arguments?.getVin("") ?: Vin("")
            )

            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    carLocatorFragment
                )
                .commit()
        }
    }

    /**
     * Only the first child is consulted. If it declines the press, the child back stack is popped
     * and the press still counts as handled. With no children, or a first child that is not a
     * BackPressHandler, RootFragment decides.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.fragments.size > 0) {
            val fragment = childFragmentManager.fragments[0]
            if (fragment is BackPressHandler) {
                return if (fragment.onBackPressed()) {
                    true
                } else {
                    childFragmentManager.popBackStack()
                    true
                }
            }
        }

        return super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.registration_intro_layout, container, false)
        return rootView
    }

    companion object {
        private const val KEY_NAVIGATE_TO_REGISTRATION_INTRO = "navigateToRegistrationIntro"

        fun newInstance(fragmentType: FragmentType?, vin: Vin?): RegistrationIntroFragment =
            RegistrationIntroFragment().apply {
                val bundle = Bundle()
                // A null fragmentType is stored as is and later means no registration intro.
                bundle.putSerializable(KEY_NAVIGATE_TO_REGISTRATION_INTRO, fragmentType)
                bundle.putString("", vin?.value ?: "")
                this.arguments = bundle
            }
    }
}
