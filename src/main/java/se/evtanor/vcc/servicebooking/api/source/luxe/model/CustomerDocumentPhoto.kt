/*
 * Holds one photo attached to a customer document, with the owning document's id, an optional URL
 * and timestamps, and makes it Parcelable. writeToParcel and the Creator write and read the same
 * field order. CustomerDocument writes these records inline inside its own parcel, so this layout
 * is also part of that class's format.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/*
* Class represents a 'CustomerDocumentPhoto' data model from Luxe Service.
* */
data class CustomerDocumentPhoto(
    @SerializedName("id") val id: Long,
    @SerializedName("customer_document_id") val customerDocumentId: Long,
    @SerializedName("url") val url: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(customerDocumentId)
        parcel.writeString(url)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    class Creator : Parcelable.Creator<CustomerDocumentPhoto> {
        /**
         * Both longs come back by position, id first and then customerDocumentId. Swapping either
         * side would silently exchange the two ids, because nothing in the parcel tells them
         * apart.
         */
        override fun createFromParcel(parcel: Parcel): CustomerDocumentPhoto {
            return CustomerDocumentPhoto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<CustomerDocumentPhoto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDocumentPhoto> = Creator()
    }
}
