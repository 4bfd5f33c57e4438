/*
 * Models one subscription entry with trial, expiry, device and link details, and passes the shared
 * fields up to the Subscription constructor. Instances can cross Android Parcel boundaries.
 * writeToParcel writes every field in a fixed order, and CREATOR reads them back in that same
 * order as the constructor's positional arguments. Adding or reordering a field means changing
 * both places in step.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import android.os.Parcel
import android.os.Parcelable

data class NaSubscription(
    override val id: String,
    override val title: String,
    override val subtitle: String,
    override val isExpired: Boolean,
    val isTrial: Boolean,
    val expiration: String?,
    val message: String,
    val deviceId: String,
    val buttonText: String,
    val url: String,
    val usage: String = "",
    val stateMessage: String = "",
    val isTrialAvail: Boolean = false,
    override val enabled: Boolean = true,
    override val servicesLeft: String? = null,
    override val nextStartsDate: String? = null,
    override val isExtendable: Boolean = true,
    override var isLastElement: Boolean = false
) : Subscription(
    id = id,
    enabled = enabled,
    title = title,
    subtitle = subtitle,
    isExpired = isExpired,
    servicesLeft = servicesLeft,
    nextStartsDate = nextStartsDate,
    isExtendable = isExtendable,
    isLastElement = isLastElement
) {

    /**
     * The write order must match the positional argument order in createFromParcel; a mismatch
     * shifts every later field into the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(
            id
        )
        out.writeString(title)
        out.writeString(subtitle)
        // Booleans are written as 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        out.writeInt(if (isExpired) 1 else 0)
        out.writeInt(if (isTrial) 1 else 0)
        // expiration, servicesLeft and nextStartsDate are nullable, so they are written as they
        // are and read back without a non-null assertion.
        out.writeString(expiration)
        out.writeString(message)
        out.writeString(deviceId)
        out.writeString(buttonText)
        out.writeString(url)
        out.writeString(usage)
        out.writeString(stateMessage)
        out.writeInt(if (isTrialAvail) 1 else 0)
        out.writeInt(
            if (enabled) 1 else 0
        )
        out.writeString(servicesLeft)
        out.writeString(nextStartsDate)
        out.writeInt(if (isExtendable) 1 else 0)
        // isLastElement is a var, so whatever value it holds at write time is the one that gets
        // restored.
        out.writeInt(if (isLastElement) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NaSubscription> =
            object : Parcelable.Creator<NaSubscription> {
                // Every non-nullable string is read with !!, so a null at one of those positions
                // throws instead of producing an object.
                override fun createFromParcel(parcel: Parcel): NaSubscription {
                    return NaSubscription(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                // Returns an all-null array of the requested size for the platform to fill.
                override fun newArray(size: Int): Array<NaSubscription?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
