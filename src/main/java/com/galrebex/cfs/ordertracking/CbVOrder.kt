/*
 * Describes one order, with its customer, partner, order lines, product type and creation time,
 * and lets it cross process boundaries in a Parcel. writeToParcel and
 * CbVOrderParcelCreator.createFromParcel form a pair that must handle fields in the same order.
 * That order is: id, customer flag and body, partner flag and body, line count and lines, then
 * product type and creation time.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CbVOrder(
    val externalOrderId: String? = null,
    val customer: CbvCustomer? = null,
    val partner: Partner? = null,
    val orderLines: List<OrderLine> = emptyList(),
    val productType: String? = null,
    val orderCreated: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(externalOrderId)
        // A 0 or 1 int marks whether a customer body follows. A null customer writes no body, and
        // the reader then skips the CbvCustomer creator.
        if (customer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            customer.writeToParcel(out, flags)
        }
        if (partner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            partner.writeToParcel(out, flags)
        }
        // The count lets the reader rebuild the list. An empty list writes 0 and no lines.
        out.writeInt(orderLines.size)
        orderLines.forEach { it.writeToParcel(out, flags) }
        out.writeString(productType)
        out.writeString(orderCreated)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CbVOrder> = CbVOrderParcelCreator()
        const val PRODUCT_TYPE_CBV = "CBV"
    }

    class CbVOrderParcelCreator : Parcelable.Creator<CbVOrder> {

        override fun createFromParcel(parcel: Parcel): CbVOrder {
            val externalOrderId = parcel.readString()
            val customer = if (parcel.readInt() == 0) {
                null
            } else {
                CbvCustomer.CREATOR.createFromParcel(parcel)
            }
            val partner = if (parcel.readInt() == 0) {
                null
            } else {
                Partner.CREATOR.createFromParcel(parcel)
            }
            val orderLinesSize = parcel.readInt()
            val orderLines = MutableList(orderLinesSize) {
                OrderLine.CREATOR.createFromParcel(parcel)
            }

            // productType and orderCreated are read here, after the lines, which matches their
            // write order.
            return CbVOrder(
                externalOrderId,
                customer,
                partner,
                orderLines,
                productType = parcel.readString(),
                orderCreated = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CbVOrder?> {
            return arrayOfNulls(size)
        }
    }
}
