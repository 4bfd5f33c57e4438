/*
 * Order line model that kotlinx.serialization can encode and that Android can pass as a
 * Parcelable, holding the car, sales model, planned delivery date, category strings, current
 * status and status history. writeToParcel and OrderLineCreator.createFromParcel must handle
 * fields in the same order. Each nullable nested object is preceded by an int flag (0 absent, 1
 * present), and the history list is preceded by its count. The companion exposes CREATOR and the
 * string constants that the category and status fields are compared against.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.serialization.Serializable
import serialization.date.DateSerializer

/**
 * Every constructor parameter has a default, so kotlinx decoding accepts input that omits any key,
 * and statusHistory is an empty list rather than null.
 */
@Serializable
@Keep
data class OrderLine(
    val car: OrderCar? = null,
    val salesModelInfo: SalesModelInfo? = null,
    @Serializable(with = DateSerializer::class) val plannedDeliveryDate: Date? = null,
    val productCategory: String? = null,
    val productSubCategory: String? = null,
    val status: String? = null,
    val statusHistory: List<StatusHistory> = emptyList(),
    val carType: String? = null
) : Parcelable {

    /**
     * Returning 0 reports that the parcel contents include no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets the reader decide whether to call OrderCar.CREATOR; a null car writes only
        // 0, and the reader then skips straight to the salesModelInfo flag.
        if (car == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            car.writeToParcel(out, flags)
        }

        if (salesModelInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            salesModelInfo.writeToParcel(out, flags)
        }

        // The Date goes through Java serialization here rather than DateSerializer, and a null
        // date is written and read back as null.
        out.writeSerializable(plannedDeliveryDate)
        out.writeString(productCategory)
        out.writeString(productSubCategory)
        out.writeString(status)

        // Count prefix: three entries write 3 followed by each entry in list order, and an empty
        // list writes only 0.
        out.writeInt(statusHistory.size)
        statusHistory.forEach {
            it.writeToParcel(out, flags)
        }

        // carType is written last and must be read last; any new field has to be appended at the
        // same position on both sides.
        out.writeString(carType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLine> = OrderLineCreator()

        /**
         * Possible values of product category field.
         */
        public const val PRODUCT_CATEGORY_CAR = "CAR"

        /**
         * Possible values of status for OrderLine.
         */
        public const val STATUS_ORDER_APPROVED = "OrderApproved"
        public const val STATUS_CONNECTED_TO_BINDING_ORDER = "ConnectedToBindingOrder"
        public const val STATUS_PLANNED_FOR_PRODUCTION = "PlannedForProduction"
        public const val STATUS_IN_PRODUCTION = "InProduction"
        public const val STATUS_PRODUCTION_COMPLETE = "ProductionComplete"
        public const val STATUS_ARRIVED_AT_IMPORTER = "ArrivedAtImporter"
        public const val STATUS_READY_FOR_TRANSPORT = "ReadyForTransport"
        public const val STATUS_TRANSPORTING_TO_DEALER = "TransportingToDealer"
        public const val STATUS_ARRIVED_AT_DEALER = "ArrivedAtDealer"
        public const val STATUS_ERROR = "ErrorStatus"
        public const val STATUS_ORDER_DELIVERED = "OrderDelivered"
        public const val STATUS_ORDER_RETURNED = "OrderReturned"
        public const val STATUS_ORDER_CANCELED = "OrderCancelled"

        public const val STATUS_DISPATCHED = "Dispatched"

        public const val ORDER_TYPE_NEWSTOCK = "NEWSTOCK"
        public const val ORDER_TYPE_BTO = "BTO"

        public const val PRODUCT_SUBCATEGORY_CBV = "CBV"
    }

    class OrderLineCreator : Parcelable.Creator<OrderLine> {

        /**
         * Reads mirror writeToParcel step by step; reading one field out of order would misalign
         * every value that follows it.
         */
        override fun createFromParcel(parcel: Parcel): OrderLine? {
            val car =
                if (parcel.readInt() == 0) null else OrderCar.CREATOR.createFromParcel(parcel)

            val salesModelInfo =
                if (parcel.readInt() == 0) null else SalesModelInfo.CREATOR.createFromParcel(parcel)

            // The cast is to a nullable Date, so a null written by writeSerializable comes back as
            // null.
            val plannedDeliveryDate = parcel.readSerializable() as Date?
            val productCategory = parcel.readString()
            val productSubCategory = parcel.readString()
            val status = parcel.readString()

            val statusHistoryLength = parcel.readInt()
            // The list is pre-sized to the count, and each entry consumes its own fields from the
            // parcel before the next entry is read.
            val statusHistory = ArrayList<StatusHistory>(statusHistoryLength).apply {
                for (i in 0 until statusHistoryLength) {
                    this.add(StatusHistory.CREATOR.createFromParcel(parcel))
                }
            }

            val carType = parcel.readString()

            return OrderLine(
                car, salesModelInfo,
                plannedDeliveryDate, productCategory, productSubCategory, status, statusHistory,
                carType
            )
        }

        /**
         * Per the Creator contract, newArray returns an array of the requested size filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<OrderLine?> {
            return arrayOfNulls(size)
        }

    }
}
