/*
 * Picks which fragment opens the journal screen by evaluating a suspend feature-flag check. When
 * the check passes, it opens the new-design view keyed by the selected vehicle's VIN; otherwise it
 * opens the legacy journal fragment.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel.journal.navigator

import androidx.fragment.app.Fragment
import com.galrebex.vallevel.ui.lanrebex.view.LanreBexView
import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.ui.fragments.postlogin.vallevel.journal.JournalFragmentFactory
import vehicle.info.VehicleService as Vehicle2

internal class ValleVelNavigatorImpl(
    private val supportsNewDesignForValleVel: suspend () -> Boolean,
    private val selectedVehicle: Vehicle2?,
) : ValleVelNavigator {

    /**
     * runBlocking holds the calling thread until the flag check returns, so a slow check delays
     * fragment creation.
     */
    override fun launchFragment(): Fragment {
        // Blocks until the feature flag has been evaluated.
        return runBlocking {
            when (supportsNewDesignForValleVel()) {
                true -> {
                    // A null vehicle or VIN is passed on as an empty string.
                    LanreBexView.newInstance(vin = selectedVehicle?.vin ?: "")
                }

                false -> {
                    JournalFragmentFactory.createLegacyFragment()
                }
            }
        }
    }
}
