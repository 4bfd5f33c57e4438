/*
 * Describes one invoice and writes it into a Parcel field by field. Parcel values carry no names,
 * so writeToParcel and InvoiceCreator.createFromParcel must keep the same field order. The nested
 * Amount is written inline through its own writeToParcel and read back through Amount.CREATOR.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class Invoice(
    var invoiceId: String? = null,
    val creationDate: Date? = null,
    var dueDate: Date? = null,
    var amount: Amount? = null,
    val periodStart: String? = null,
    var periodEnd: String? = null,
    var contractType: String? = null,
    var vin: String? = null
): Parcelable {

    class InvoiceCreator : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            // Reads the fields in the exact order they were written. The dates come back as
            // Serializable objects and are cast to Date, so a date written as null reads back as
            // null.
            return Invoice(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceId)
        dest.writeSerializable(creationDate)
        dest.writeSerializable(dueDate)
        // Uses the same 0/1 presence flag as Amount. A 1 is followed directly by the Amount's own
        // fields, with no extra header, and a 0 is followed by nothing for this field.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amount!!.writeToParcel(dest, flags)
        }
        dest.writeString(periodStart)
        dest.writeString(periodEnd)
        dest.writeString(contractType)
        dest.writeString(vin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = InvoiceCreator()
    }
}
