/*
 * Models a document record with optional notes and timestamps, filled by Gson from the annotated
 * keys and passable as a Parcelable. writeToParcel writes the id, the notes and both dates in
 * order, and Creator reads them back in that same order. No presence flags are needed, because
 * Parcel handles null strings and null serializable values directly.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class VehicleDocument(
  @SerializedName("id") val id: Long,
  @SerializedName("notes") val notes: String? = null,
  @SerializedName("created_at") val createdAt: Date? = null,
  @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeLong(id)
      writeString(notes)
      writeSerializable(createdAt)
      writeSerializable(updatedAt)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<VehicleDocument> {
    override fun createFromParcel(parcel: Parcel): VehicleDocument {
      // The read order must match writeToParcel, and the nullable Date casts accept null
      // timestamps.
      return VehicleDocument(
        parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
      )
    }

    override fun newArray(size: Int): Array<VehicleDocument?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VehicleDocument> = Creator()
  }
}
