/*
 * Represents one tracked order as a Parcelable data class, built from a remote OrderEntity and
 * handed between components in parcels. fromEntity flattens the entity's header fields and its
 * first order line into one flat object. writeToParcel and VehicleCreator form a matched pair:
 * each nullable nested object is written as a 1 or 0 presence flag followed by its own parcel
 * form, the date goes through Java serialization, and the status history is a count followed by
 * its records. Field order on one side must match the other exactly.
 */
package com.galrebex.cfs.ordertracking.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.OrderEntity

@Keep
data class OrderVehicleData(
    val externalOrderId: String? = null,
    val customer: CustomerData? = null,
    val partner: PartnerData? = null,
    val productType: String? = null,
    val orderCreated: String? = null,
    val car: OrderCarData? = null,
    val plannedDeliveryDate: Date? = null,
    val productCategory: String? = null,
    val productSubCategory: String? = null,
    val status: String? = null,
    val statusHistory: List<StatusHistoryData> = emptyList()
) : Parcelable {
    companion object {

        @JvmStatic
        fun fromEntity(entity: OrderEntity): OrderVehicleData {
            // Only the first order line is used. When there is none, every line-derived field
            // is null and statusHistory is empty.
            return entity.orderLines.firstOrNull().let { details ->
                OrderVehicleData(
                    externalOrderId = entity.externalOrderId ?: "",
                    customer = entity.customer?.let { CustomerData.fromEntity(it) },
                    partner = PartnerData.fromEntity(entity.partner),
                    productType = entity.productType,
                    orderCreated = entity.orderCreated,
                    car = OrderCarData.fromEntity(details?.car),
                    plannedDeliveryDate = details?.plannedDeliveryDate,
                    productCategory = details?.productCategory,
                    productSubCategory = details?.productSubCategory,
                    status = details?.status,
                    statusHistory = details?.statusHistory
                        ?.map { StatusHistoryData(it.status, it.occurredOn, it.plannedToOccurOn) }
                        ?: emptyList(),
                )
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderVehicleData> = VehicleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the exact sequence VehicleCreator reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(externalOrderId)
        // The elvis branch runs only when the object is null, because let returns Unit otherwise;
        // a null customer writes just 0, a present one writes 1 and then its fields.
        customer?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        partner?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        out.writeString(productType)
        out.writeString(orderCreated)

        car?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // writeSerializable accepts null, so a missing planned delivery date needs no separate
        // flag.
        out.writeSerializable(plannedDeliveryDate)
        out.writeString(productCategory)
        out.writeString(productSubCategory)
        out.writeString(status)

        // The list is never null, so it carries a count but no presence flag.
        statusHistory.also {
            out.writeInt(it.size)

            it.forEach { statusHistoryData ->
                statusHistoryData.writeToParcel(out, flags)
            }
        }
    }

    class VehicleCreator : Parcelable.Creator<OrderVehicleData> {
        /**
         * Each read mirrors a write: a presence flag of 0 yields null and skips the nested object,
         * anything else reads it through that type's creator.
         */
        override fun createFromParcel(parcel: Parcel): OrderVehicleData {
            return OrderVehicleData(
                externalOrderId = parcel.readString(),
                customer = if (parcel.readInt() != 0) {
                    parcelableCreator<CustomerData>().createFromParcel(parcel)
                } else {
                    null
                },
                partner = if (parcel.readInt() != 0) {
                    PartnerData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                productType = parcel.readString(),
                orderCreated = parcel.readString(),
                car = if (parcel.readInt() != 0) {
                    OrderCarData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                plannedDeliveryDate = parcel.readSerializable() as Date?,
                productCategory = parcel.readString(),
                productSubCategory = parcel.readString(),
                status = parcel.readString(),
                statusHistory = parcel.readInt().let { count ->
                    ArrayList<StatusHistoryData>(count).also {
                        repeat(count) { _ ->
                            it.add(
                                StatusHistoryData.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator; the returned array holds only nulls.
         */
        override fun newArray(size: Int): Array<OrderVehicleData?> {
            return arrayOfNulls(size)
        }

    }
}
