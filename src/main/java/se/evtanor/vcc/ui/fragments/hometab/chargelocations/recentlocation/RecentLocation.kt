/*
 * Holds one recent location as an immutable Parcelable value. Every field is nullable or
 * defaulted, so RecentLocation() is valid and the value can travel inside a Bundle.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentLocation(
	val evteRel: String? = null,
	val startTime: String? = null,
	val stopTime: String? = null,
	val name: String? = null,
	val address: String? = null,
	val city: String? = null,
	val plugInReminderEnabled: Boolean = false,
	val vehicleAtLocation: Boolean = false,
	val isSelected: Boolean = false,
	val locationLat: Double? = null,
	val locationLong: Double? = null
) : Parcelable
