/*
 * Holds one dealership record that Gson fills from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel flattens the fields into a Parcel, and
 * CREATOR.createFromParcel rebuilds them by reading the same sequence back. Nested Location and
 * CoverageArea values write and read their own contents inline within that stream. Any added or
 * reordered field must change both methods at the same position, or every later read will be
 * misaligned.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Dealership (
	@SerializedName("id")
	val id: Long,
	@SerializedName("vcc_id")
	val vccId: String?,
	@SerializedName("vcc_parma_partner_code")
	val vccParmaPartnerCode: String?,
	@SerializedName("name")
	val name: String,
	@SerializedName("email")
	val email: String? = null,
	@SerializedName("phone_number")
	val phoneNumber: String? = null,
	@SerializedName("location")
	val location: Location,
	@SerializedName("hours_of_operation")
	val hoursOfOperation: String? = null,
	@SerializedName("timezone")
	val timezone: String? = null,
	@SerializedName("currency_id")
	val currencyId: Long? = null,
	@SerializedName("enabled")
	val enabled: Boolean,
	@SerializedName("loaner_program_enabled")
	val loanerProgramEnabled: Boolean,
	@SerializedName("dealership_vehicle_inspection_required")
	val dealershipVehicleInspectionRequired: Boolean? = null,
	@SerializedName("dealership_loaner_vehicle_inspection_required")
	val dealershipLoanerVehicleInspectionRequired: Boolean? = null,
	@SerializedName("preferred_vehicle_odometer_reading_unit")
	val preferredVehicleOdometerReadingUnit: String? = null,
	@SerializedName("loaner_vehicle_odometer_reading_required")
	val loanerVehicleOdometerReadingRequired: Boolean? = null,
	@SerializedName("loaner_vehicle_fuel_reading_required")
	val loanerVehicleFuelReadingRequired: Boolean? = null,
	@SerializedName("coverage_area")
	val coverageArea: CoverageArea? = null,
	@SerializedName("created_at")
	val createdAt: Date? = null,
	@SerializedName("updated_at")
	val updatedAt: Date? = null) : Parcelable {

	// Returning 0 declares that the parcel contains no file descriptors or other special objects.
	override fun describeContents(): Int {
		return 0
	}

	// Fields are written in constructor-parameter order so that createFromParcel can pass its
	// reads positionally to the constructor.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(vccId)
		parcel.writeString(vccParmaPartnerCode)
		// A null name is written here without complaint, but the reader's !! would then throw on
		// restore.
		parcel.writeString(name)
		parcel.writeString(email)
		parcel.writeString(phoneNumber)
		// Location has no presence flag, so it must be non-null, and its contents sit directly in
		// this stream.
		location.writeToParcel(parcel, 0)
		parcel.writeString(hoursOfOperation)
		parcel.writeString(timezone)
		// Nullable values are prefixed with a presence flag
		currencyId?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)
		// Non-null booleans take a single int, 1 or 0, and the reader treats any nonzero value as
		// true.
		parcel.writeInt(if (enabled) 1 else 0)
		parcel.writeInt(if (loanerProgramEnabled) 1 else 0)
		// A nullable Boolean takes two ints when present and one when null: true writes 1,1, false
		// writes 1,0, and null writes only 0.
		dealershipVehicleInspectionRequired?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		dealershipLoanerVehicleInspectionRequired?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		parcel.writeString(preferredVehicleOdometerReadingUnit)
		loanerVehicleOdometerReadingRequired?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		loanerVehicleFuelReadingRequired?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		coverageArea?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, 0)
		} ?: parcel.writeInt(0)
		// Dates go through Java serialization, which also carries null, so the reader's cast to
		// Date? covers both cases.
		parcel.writeSerializable(createdAt)
		parcel.writeSerializable(updatedAt)
	}

	companion object CREATOR : Parcelable.Creator<Dealership> {
		override fun createFromParcel(parcel: Parcel): Dealership {
			return Dealership(
				parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				Location.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readLong() else null,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
				if (parcel.readInt() != 0) CoverageArea.CREATOR.createFromParcel(parcel) else null,
				parcel.readSerializable() as Date?,
				parcel.readSerializable() as Date?)
		}

		/**
		 * Parcelable.Creator requires this to supply a typed array of the given size filled with
		 * nulls.
		 */
		override fun newArray(size: Int): Array<Dealership?> {
			return arrayOfNulls(size)
		}
	}
}
