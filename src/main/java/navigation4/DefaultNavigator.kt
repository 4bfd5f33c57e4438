package navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class DefaultNavigator : Navigator {
    override fun navigateBack(withFragmentManager: FragmentManager?, backStackName: String?) {
        if (backStackName != null) {
            // With a manager present, the named pop is the only one tried, whatever its result
            val popped = withFragmentManager?.popBackStackImmediate(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (popped != null) return
        }
        // Reached when no name is given or the manager is null.
        withFragmentManager?.popBackStack()
    }

    override fun navigateTo(
        withFragmentManager: FragmentManager?,
        containerId: Int,
        toFragment: Fragment,
        withFragmentTag: String?,
        customAnimation: List<Int>?
    ) {
        // A list shorter than four entries throws IndexOutOfBoundsException below.
        val animation = customAnimation ?: Navigator.horizontalAnimations

        // A null manager makes this call do nothing. A null tag becomes an empty string for replace,
        // while addToBackStack still receives null.
        withFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                animation[0],
                animation[1],
                animation[2],
                animation[3]
            )
            ?.replace(containerId, toFragment, withFragmentTag ?: "")
            ?.addToBackStack(withFragmentTag)
            ?.commit()
    }
}
