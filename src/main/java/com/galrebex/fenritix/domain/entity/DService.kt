/*
 * Holds a service record whose fields are all nullable, and copies it through an Android Parcel by
 * hand. writeToParcel writes every field in declaration order, and Creator.createFromParcel reads
 * them back in that same order, passing each value to the constructor by position. The two methods
 * must stay in lockstep: a field added, removed or reordered in one must change the same way in
 * the other, or every later value is read from the wrong bytes. Nested CpoIdentifier,
 * SubscriptionFee and DVehicle values are written inline by their own writeToParcel and read back
 * by their creators.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DService(
    val allowedActions: String? = null,
    val cancellationPeriodRecurrence: String? = null,
    val cardNumber: String? = null,
    val cardState: String? = null,
    val code: String? = null,
    val cpoIdentifiers: List<CpoIdentifier>? = null,
    val cpoNewCustomer: Boolean? = null,
    val externalReferenceId: String? = null,
    val freeUntil: Long? = null,
    val groupCode: String? = null,
    val id: String? = null,
    val manageExternally: Boolean? = null,
    val minimumEndDate: Long? = null,
    val minimumPeriodRecurrence: String? = null,
    val nextPossibleCancellationDate: Long? = null,
    val state: String? = null,
    val subscriptionFee: SubscriptionFee? = null,
    val type: String? = null,
    val vehicle: DVehicle? = null,
    val version: Int? = null,
    val vin: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DService> = Creator()
    }

    class Creator : Parcelable.Creator<DService> {
        override fun createFromParcel(parcel: Parcel): DService {
            // Arguments are positional, so this order must match both the constructor's parameter
            // order and the write order in writeToParcel.
            return DService(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is read as a presence flag, a count, then that many elements. Two
                    // elements arrive as 1, 2, element, element. An empty list arrives as 1, 0 and
                    // becomes an empty list, not null.
                    ArrayList<CpoIdentifier>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(CpoIdentifier.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A Boolean takes two ints: the presence flag, then the value. Any nonzero
                    // value reads as true.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SubscriptionFee.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The vehicle's bytes come from vehicle.writeToParcel, so the creator here
                    // must read the same layout.
                    parcelableCreator<DVehicle>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        /**
         * Called by the framework when it needs an array of this type. Each slot starts out null.
         */
        override fun newArray(size: Int): Array<DService?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, which flags no special content in the written data.
     */
    override fun describeContents() = 0

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(allowedActions)
        dest.writeString(cancellationPeriodRecurrence)
        dest.writeString(cardNumber)
        dest.writeString(cardState)
        dest.writeString(code)
        // The flag keeps null apart from an empty list, which writes 1 followed by a count of 0.
        if (cpoIdentifiers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cpoIdentifiers.size)
            cpoIdentifiers.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (cpoNewCustomer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // false is written as 1, 0; null is written as a single 0 with no value after it.
            dest.writeInt(if (cpoNewCustomer) 1 else 0)
        }
        dest.writeString(externalReferenceId)
        // writeLong has no null form, so the flag tells the reader whether a long follows.
        if (freeUntil == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(freeUntil)
        }
        dest.writeString(groupCode)
        dest.writeString(id)
        if (manageExternally == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (manageExternally) 1 else 0)
        }
        if (minimumEndDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(minimumEndDate)
        }
        dest.writeString(minimumPeriodRecurrence)
        if (nextPossibleCancellationDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(nextPossibleCancellationDate)
        }
        dest.writeString(state)
        if (subscriptionFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes straight into the same parcel, so its own fields take up
            // space between the flag and the type string.
            subscriptionFee.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        if (vehicle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vehicle.writeToParcel(dest, flags)
        }
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(version)
        }
        // vin is written last, so createFromParcel must read it last.
        dest.writeString(vin)
    }
}
