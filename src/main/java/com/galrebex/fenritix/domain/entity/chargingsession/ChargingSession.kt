/*
 * Holds one charging session's details and makes them Parcelable by hand: writeToParcel writes
 * each field in constructor order, and CREATOR reads them back by position in that same order.
 * Enums are written as their name strings. The nullable nested charger and currentPower are each
 * preceded by an int flag saying whether their fields follow.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ChargingSession(
    val balanceStatus: BalanceStatus = BalanceStatus.PROCESSING,
    val charger: Charger? = Charger(),
    val connectorId: String? = null,
    val duration: String = "",
    val energy: Energy = Energy(),
    val paymentMethod: PaymentMethod = PaymentMethod.CREDIT_CARD,
    val price: Price = Price(),
    val receiptAvailable: Boolean = false,
    val sessionId: String = "",
    val site: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val durationInSeconds: Long = 0,
    val sessionStatus: SessionStatus = SessionStatus.UNKNOWN,
    val sessionStatusReason: StatusReason = StatusReason.NONE,
    val vin: String = "",
    val paymentOptionId: String = "",
    val currentPower: Power? = null
) : Parcelable {

    /**
     * Field order here must match the argument order in createFromParcel exactly, because the
     * parcel carries no field names; one shifted write makes every later field misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balanceStatus.name)
        // Writes 0 for a null charger and nothing more, or 1 followed by its fields; the reader
        // checks this flag before it creates a Charger.
        if (charger == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            charger.writeToParcel(parcel, flags)
        }
        parcel.writeString(connectorId)
        parcel.writeString(duration)
        energy.writeToParcel(parcel, flags)
        parcel.writeString(paymentMethod.name)
        price.writeToParcel(parcel, flags)
        // Stored as 1 or 0, and read back as true for any non-zero int.
        parcel.writeInt(if (receiptAvailable) 1 else 0)
        parcel.writeString(sessionId)
        parcel.writeString(site)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeLong(durationInSeconds)
        // Enum names are read back with valueOf, which throws IllegalArgumentException for a name
        // that matches no constant.
        parcel.writeString(sessionStatus.name)
        parcel.writeString(sessionStatusReason.name)
        parcel.writeString(vin)
        parcel.writeString(paymentOptionId)
        if (currentPower == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            currentPower.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChargingSession> {
        /**
         * Strings other than connectorId are read with !!, so a null in any of those slots throws
         * instead of building a session.
         */
        override fun createFromParcel(parcel: Parcel): ChargingSession {
            return ChargingSession(
                BalanceStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcelableCreator<Charger>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                Energy.CREATOR.createFromParcel(parcel),
                PaymentMethod.valueOf(parcel.readString()!!),
                Price.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                SessionStatus.valueOf(parcel.readString()!!),
                StatusReason.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Power.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ChargingSession?> {
            return arrayOfNulls(size)
        }
    }
}
