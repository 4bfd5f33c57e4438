/*
 * Factory that exposes a BookingDeepLinker only through the VehicleBookingNavigation interface.
 */
package app.booking.navigation

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.service.booking.ui.navigation.VehicleBookingNavigation

fun createBookingDeepLinker(activity: AppCompatActivity): VehicleBookingNavigation = BookingDeepLinker(activity)
