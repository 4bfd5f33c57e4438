/*
 * Closes the picker screen, optionally handing the chosen RecentLocation back through the fragment
 * result API before the injected ScreenCloser does the actual close.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.core.os.bundleOf
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser

internal class RecentLocationNavigation(
    private val backNavigation: ScreenCloser,
    private val androidScreenHelper: AndroidScreenHelper
) : ScreenCloser {
    fun returnResult(recentLocation: RecentLocation?) {
        androidScreenHelper.fragmentManager.setFragmentResult(
            "req_recent_location_key",
            bundleOf(Pair("arg_recent_location_key", recentLocation))
        )
        // The result is set before closing. A null recentLocation is still posted under the same
        // key, so the listener receives a bundle holding null.
        close()
    }

    override fun close() {
        backNavigation.close()
    }
}
