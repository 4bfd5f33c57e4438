/*
 * Handles vehicle-booking navigation by restarting the bottom-tabs activity with one parcelable
 * extra. The extra's key names the requested action, for example switching vehicle for a new
 * booking or opening booking details.
 */
package app.booking.navigation

import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.logging.debug
import com.galrebex.service.booking.ui.navigation.VehicleBookingNavigation
import com.galrebex.servicebooking.domain.model.BookingDetailsParameters
import com.galrebex.servicebooking.domain.model.SwitchVehicleModel
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

class BookingDeepLinker(private val activity: AppCompatActivity): VehicleBookingNavigation {

  override fun switchVehicle(vehicle: SwitchVehicleModel) {
    restartWithParameters("SWITCH_VEHICLE_NEW_BOOKING", vehicle)
  }

  override fun openBookingDetails(bookingDetails: BookingDetailsParameters) {
    restartWithParameters("SWITCH_VEHICLE_BOOKING_DETAILS", bookingDetails)
  }

  /**
   * Does nothing unless the activity is a BottomTabsActivity. Otherwise it finishes the current
   * instance and starts a fresh one. The new instance reads the key from its launch intent. A null
   * parameter is still put under the key.
   */
  private fun <T: Parcelable?> restartWithParameters(key: String, parameters: T) {
    (activity as? BottomTabsActivity)?.let { activity ->
      debug("BookingDetailsDeepLink", "Restarting app")
      activity.finish()
      // NEW_TASK with CLEAR_TASK discards the existing task, so only the new activity remains.
      val intent = Intent(activity, BottomTabsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK).apply {
        putExtra(key, parameters)
      }
      activity.startActivity(intent)
    }
  }

}
