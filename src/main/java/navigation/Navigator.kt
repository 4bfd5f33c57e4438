package navigation

import Uo.NavigationDestination
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.ui.FragmentType

/**
 * Navigation as screens see it: closes the screen, opens a destination or a web page, and opens
 * the legacy fragment screens by their [FragmentType].
 */
interface Navigator : ScreenCloser {
    fun navigate(destination: NavigationDestination)

    fun openUrl(url: String)

    fun openFragment(fragmentType: FragmentType)
}
