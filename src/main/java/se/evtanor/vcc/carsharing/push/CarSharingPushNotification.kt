/*
 * Holds one car-sharing push payload, which Gson fills from its hyphenated JSON keys, and checks
 * whether the payload names an action.
 */
package se.evtanor.vcc.carsharing.push

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName

import se.evtanor.vcc.common.push.PushNotification.Aps

/**
 * Every field is nullable, so a key missing from the payload leaves null instead of failing the
 * parse. Serializable lets the object be put into an Intent or Bundle extra.
 */
data class CarSharingPushNotification(
	@SerializedName("carsharing-action")
	val action: String?,
	@SerializedName("carsharing-vin")
	val vin: String?,
	@SerializedName("aps")
	val aps: Aps?,
	@SerializedName("carsharing-booking-id")
	val bookingId: String?,
	@SerializedName("engine-running-state")
	val engineRunningState: String?,
	@SerializedName("engine-running-timestamp")
	val engineRunningTimestamp: Date?,
	@SerializedName("location-latitude")
	val locationLatitude: String?,
	@SerializedName("location-longitude")
	val locationLongitude: String?
) : Serializable {
	/**
	 * Only the action is required; a payload whose other fields are all null still counts as
	 * valid.
	 */
	fun isValid(): Boolean {
		return action != null
	}
}
