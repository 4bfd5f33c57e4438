package se.evtanor.vcc.plugins.voccomponentframework.viewModel



import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.io.Serializable

/**
 * Interface for helper methods for the component
 */
interface IComponentHelper : Serializable {

    /**
     * Setup the toolbar with the specified model
     *
     * @param activity         the current activity
     * @param model - the model describing the toolbar
     */
    fun setupToolbar(
        activity: AppCompatActivity,
        model: ToolbarState
    )

    /**
     * Open the specified fragment
     *
     * @param fragmentManager  the current fragment manager
     * @param fragment         the fragment to open
     * @param tag              the tag for the fragment
     */
    fun openFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        tag: String?
    )
}
