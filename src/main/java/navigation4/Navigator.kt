/*
 * Declares fragment navigation that works on a nullable FragmentManager, plus shared animation
 * lists. Callers pass a companion list or null as customAnimation; DefaultNavigator then falls
 * back to horizontalAnimations.
 */
package navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.servicebooking2.AnimationIds

interface Navigator {
    /**
     * backStackName defaults to null, so callers may omit it and get a plain pop.
     */
    fun navigateBack(withFragmentManager: FragmentManager?, backStackName: String? = null)

    /**
     * Any customAnimation list needs at least four entries, read as enter, exit, pop-enter and
     * pop-exit.
     */
    fun navigateTo(
        withFragmentManager: FragmentManager?,
        containerId: Int,
        toFragment: Fragment,
        withFragmentTag: String?,
        customAnimation: List<Int>?
    )

    companion object {
        val bottomAnimations: List<Int> = listOf(
            AnimationIds.service_booking_fragment_slide_bottom_enter,
            AnimationIds.service_booking_fragment_slide_left_exit,
            AnimationIds.service_booking_fragment_slide_left_enter,
            AnimationIds.service_booking_fragment_slide_bottom_exit
        )
        val horizontalAnimations: List<Int> = listOf(
            AnimationIds.service_booking_fragment_slide_left_enter,
            AnimationIds.service_booking_fragment_slide_left_exit,
            AnimationIds.service_booking_fragment_slide_right_enter,
            AnimationIds.service_booking_fragment_slide_right_exit
        )
    }
}
