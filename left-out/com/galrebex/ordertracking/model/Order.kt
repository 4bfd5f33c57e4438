/*
 * Carries an order between Android components as a Parcelable and builds one from an EventFactory.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. That order
 * is the id, a 0/1 flag before each of customer, partner and car, the date, the status, then the
 * history count followed by its entries. fromDTO uses only the first tracker of the event for
 * partner details, car, dates and status.
 */
package com.galrebex.ordertracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import pg.EventFactory

@Keep
data class Order(
  val externalOrderId: String? = null,
  val customer: Customer? = null,
  val partner: Partner? = null,
  val car: OrderCar? = null,
  val plannedDeliveryDate: Date? = null,
  val status: String? = null,
  val statusHistory: List<StatusHistory> = emptyList()
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(externalOrderId)
    // A 0 marks a missing customer, and createFromParcel then skips the nested read, so each flag
    // must come directly before its object.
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
    if (car == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      car.writeToParcel(out, flags)
    }
    out.writeSerializable(plannedDeliveryDate)
    out.writeString(status)
    // The count tells createFromParcel how many StatusHistory entries to read; an empty list
    // writes 0 and nothing after it.
    out.writeInt(statusHistory.size)
    statusHistory.forEach { it.writeToParcel(out, flags) }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
      override fun createFromParcel(parcel: Parcel) =
        Order(
          parcel.readString(),
          if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else Partner.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else OrderCar.CREATOR.createFromParcel(parcel),
          parcel.readSerializable() as Date?,
          parcel.readString(),
          (0 until parcel.readInt()).map { StatusHistory.CREATOR.createFromParcel(parcel) }
        )

      override fun newArray(i: Int) = arrayOfNulls<Order>(i)
    }

    @JvmStatic
    fun fromDTO(dto: EventFactory): Order {
      // With no trackers, tracker is null, so partner details, car, date and status are passed or
      // set as null, and the history becomes an empty list.
      val tracker = dto.trackers.firstOrNull()
      return Order(
        dto.externalOrderId ?: "",
        Customer.fromDTO(dto.customer),
        Partner.fromDTO(dto.partner, tracker?.partnerDetails),
        OrderCar.fromDTO(tracker?.car),
        tracker?.plannedDeliveryDate,
        tracker?.status,
        tracker?.statusHistory?.let { statusHistoryList -> statusHistoryList.map { StatusHistory.fromDTO(it) } }
          ?: emptyList()
      )
    }

  }

}
