/*
 * Holds a customer's license or insurance document as Gson decodes it from the Luxe service, with
 * its review state, attached photos and lifecycle dates, and makes it Parcelable. writeToParcel
 * writes a fixed sequence: the id, the flagged type and state names, a flagged photo list, then
 * six dates. Creator.createFromParcel reads the same sequence and hands each photo to
 * CustomerDocumentPhoto's own parcel format. Because photos are nested inline, any change to the
 * photo layout also shifts everything read after the list here.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/*
* Class represents a 'CustomerDocument' data model from Luxe Service.
* */
data class CustomerDocument(
    @SerializedName("id") val id: Long,
    @SerializedName("type") var type: Type? = null,
    @SerializedName("state") var state: State? = null,
    @SerializedName("photos") val photos: List<CustomerDocumentPhoto>? = null,
    @SerializedName("reviewed_at") val reviewedAt: Date? = null,
    @SerializedName("rejected_at") val rejectedAt: Date? = null,
    @SerializedName("deprecated_at") val deprecatedAt: Date? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("deleted_at") val deletedAt: Date? = null
) : Parcelable {

    @Suppress("unused")
    enum class Type(val type:String) {

        @SerializedName("license") LICENSE("license"),
        @SerializedName("insurance") INSURANCE("insurance")
    }

    @Suppress("unused")
    enum class State(val state:String) {

        @SerializedName("created") CREATED("created"),
        @SerializedName("reviewed") REVIEWED("reviewed"),
        @SerializedName("rejected") REJECTED("rejected"),
        @SerializedName("deprecated") DEPRECATED("deprecated")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // type is a var, so it is copied into a local val that Kotlin can smart-cast to non-null;
        // the mutable property itself cannot be smart-cast. state below is handled the same way.
        val type = this.type
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        val state = this.state
        if (state != null) {
            parcel.writeInt(1)
            parcel.writeString(state.name)
        } else {
            parcel.writeInt(0)
        }
        // The 1/0 flag keeps a null list apart from an empty one. An empty list writes 1 then 0
        // and reads back as an empty list, while null writes only 0 and reads back as null. Two
        // photos write 1, then 2, then two photo records.
        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            // Each photo writes its own fields with flags 0, and the reader must consume them with
            // CustomerDocumentPhoto.CREATOR at this same position.
            photos.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        // The six dates are matched by position only, so their order here must equal the order of
        // the six readSerializable calls in createFromParcel.
        parcel.writeSerializable(reviewedAt)
        parcel.writeSerializable(rejectedAt)
        parcel.writeSerializable(deprecatedAt)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
    }

    class Creator : Parcelable.Creator<CustomerDocument> {
        override fun createFromParcel(parcel: Parcel): CustomerDocument {
            return CustomerDocument(
                parcel.readLong(),
                if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) State.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) {
                    // Photos are written as a count followed by each photo's own parcel data
                    val size = parcel.readInt()
                    // The list is presized to the stored count and filled by repeated photo reads,
                    // each of which moves the parcel past one photo's fields.
                    ArrayList<CustomerDocumentPhoto>(size).apply {
                        repeat(size) { add(CustomerDocumentPhoto.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<CustomerDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDocument> = Creator()
    }
}
