/*
 * Models a vehicle record that Gson builds from JSON, using the keys in each @SerializedName. It
 * also lets the record travel between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order. Each nullable Long, Int, enum and nested reading gets a 1/0 presence
 * flag before it. Creator.createFromParcel reads the fields back in that same order, so the two
 * methods must always be changed together. Strings are written directly, since Parcel accepts null
 * strings, and dates are written as Serializable.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Vehicle(
  @SerializedName("id") val id: Long,

  @SerializedName("vehicle_id") val vehicleId: Long? = null,
  @SerializedName("dealership_id") val dealershipId: Long? = null,

  @SerializedName("vin") val vin: String? = null,
  @SerializedName("license_plate") val licensePlate: String? = null,
  @SerializedName("type") val type: Type? = null,
  @SerializedName("make") val make: String? = null,
  @SerializedName("state") val loanerState: LoanerState? = null,
  @SerializedName("model") val model: String? = null,
  @SerializedName("drive") val drive: String? = null,
  @SerializedName("engine") val engine: String? = null,
  @SerializedName("trim") val trim: String? = null,
  @SerializedName("year") val year: Int? = null,
  @SerializedName("base_color") val baseColor: String? = null,
  @SerializedName("color") val color: String? = null,
  @SerializedName("key_tag_code") val keyTagCode: String? = null,
  @SerializedName("transmission") val transmission: String? = null,
  @SerializedName("photo_url") val photoUrl: String? = null,

  @SerializedName("latest_odometer_reading") val latestOdometerReading: LatestOdometerReading? = null,
  @SerializedName("latest_fuel_reading") val latestFuelReading: LatestFuelReading? = null,

  @SerializedName("created_at") val createdAt: Date? = null,
  @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {

  enum class Type(val type: String) {
    @SerializedName("loaner")
    LOANER("loaner"),

    @SerializedName("fleet")
    FLEET("fleet"),

    @SerializedName("sale")
    SALE("sale")
  }

  /**
   * The JSON key for this enum is "state", although the property is named loanerState.
   */
  enum class LoanerState(val loanerState: String) {
    @SerializedName("ready")
    READY("ready"),

    @SerializedName("disabled_service")
    DISABLED_SERVICE("disabled_service"),

    @SerializedName("disabled_staff")
    DISABLED_STAFF("disabled_staff"),

    @SerializedName("loan")
    LOAN("loan")
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeLong(id)

      // Writes a presence flag, then the value. A vehicleId of 42 writes 1 and then 42, while null
      // writes only 0, which the reader turns back into null without reading a Long.
      vehicleId?.let {
        writeInt(1)
        writeLong(it)
      } ?: run { writeInt(0) }

      dealershipId?.let {
        writeInt(1)
        writeLong(it)
      } ?: run { writeInt(0) }

      writeString(vin)
      writeString(licensePlate)

      // Writes the enum by its constant name, such as "LOANER", rather than the JSON value
      // "loaner", because the reader rebuilds it with valueOf, which matches names.
      type?.let {
        writeInt(1)
        writeString(it.name)
      } ?: run { writeInt(0) }

      writeString(make)

      loanerState?.let {
        writeInt(1)
        writeString(it.name)
      } ?: run { writeInt(0) }

      writeString(model)
      writeString(drive)
      writeString(engine)
      writeString(trim)

      year?.let {
        writeInt(1)
        writeInt(it)
      } ?: run { writeInt(0) }

      writeString(baseColor)
      writeString(color)
      writeString(keyTagCode)
      writeString(transmission)
      writeString(photoUrl)

      // The nested reading writes its own fields inline right after the flag, so its layout
      // becomes part of this parcel's layout.
      latestOdometerReading?.let {
        writeInt(1)
        it.writeToParcel(this, 0)
      } ?: run { writeInt(0) }

      latestFuelReading?.let {
        writeInt(1)
        it.writeToParcel(this, 0)
      } ?: run { writeInt(0) }

      // Date is Serializable, so null is written as-is and read back as null.
      writeSerializable(createdAt)
      writeSerializable(updatedAt)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Vehicle> {
    override fun createFromParcel(parcel: Parcel): Vehicle {
      // Arguments are positional and are read in exactly the order writeToParcel writes them.
      // Adding or moving a field on only one side shifts every later read and breaks the rebuilt
      // object.
      return Vehicle(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else LoanerState.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else LatestOdometerReading.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LatestFuelReading.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
      )
    }

    override fun newArray(size: Int): Array<Vehicle?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    const val MAKE_POLESTAR = "Polestar"
    const val MAKE_VOLVO = "Volvo"

    @JvmField
    val CREATOR: Parcelable.Creator<Vehicle> = Creator()
  }
}
