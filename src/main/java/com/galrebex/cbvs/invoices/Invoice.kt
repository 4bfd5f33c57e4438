package com.galrebex.cbvs.invoices

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

/**
 * The Invoice is a model for serializing the invoices for the customer.
 *
 * @property invoiceId Invoice identifier
 * @property creationDate Invoice creation date
 * @property dueDate Due date
 * @property amount Price model as {@link Amount}
 * @property periodStart Start date of the subscription
 * @property periodEnd End date of the subscription
 * @property contractType Contract type
 * @property vin Vehicle identification number
 */
@Keep
data class Invoice(
    var invoiceId: String? = null,
    val creationDate: Date? = null,
    var dueDate: Date? = null,
    var amount: Amount? = null,
    val periodStart: String? = null,
    var periodEnd: String? = null,
    var contractType: String? = null,
    var vin: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(invoiceId)
        // Dates are written as Serializable objects. A null date is allowed and reads back as
        // null.
        out.writeSerializable(creationDate)
        out.writeSerializable(dueDate)
        // Invoice writes its own 0 or 1 presence flag. Amount's fields then follow inline, with
        // nothing between them and the flag.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            amount?.writeToParcel(out, flags)
        }
        out.writeString(periodStart)
        out.writeString(periodEnd)
        out.writeString(contractType)
        out.writeString(vin)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = InvoiceCreator()
    }

    class InvoiceCreator : Parcelable.Creator<Invoice> {

        override fun createFromParcel(parcel: Parcel): Invoice {
            // Fields are read in exactly the order writeToParcel writes them. Any reorder or
            // insertion in one method must be mirrored in the other.
            val invoiceId = parcel.readString()
            // The cast is to a nullable Date because null dates are written as-is.
            val creationDate = parcel.readSerializable() as Date?
            val dueDate = parcel.readSerializable() as Date?
            val amount = if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel)
            val periodStart = parcel.readString()
            val periodEnd = parcel.readString()
            val contractType = parcel.readString()
            val vin = parcel.readString()

            return Invoice(
                invoiceId, creationDate, dueDate, amount, periodStart, periodEnd, contractType,
                vin,
            )
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
