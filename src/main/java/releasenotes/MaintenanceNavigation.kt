package releasenotes

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin

/**
 * The car tab's legacy way into a car's software release notes: it hands back the screen to show,
 * which the tab pushes itself (ContentEventSink.navigateTo takes a Fragment).
 */
interface MaintenanceNavigation {

    fun releaseNotesDestination(vin: Vin): Fragment

    companion object
}
