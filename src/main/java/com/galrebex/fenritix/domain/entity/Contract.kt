/*
 * Holds one contract's data, with every field optional, and copies it through an Android Parcel by
 * hand. writeToParcel writes the sixteen fields in declaration order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. Nullable numbers, nested objects and object lists carry a presence flag. Object lists
 * then add their size and each element's own parcel form, while strings and string lists are
 * written directly without a flag.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Contract(
    val activationDate: Long? = null,
    val allowedActions: List<String>? = null,
    val blockingReasons: List<BlockingReason>? = null,
    val emaid: String? = null,
    val id: String? = null,
    val missingConsents: List<MissingConsent>? = null,
    val name: String? = null,
    val promoCodes: List<String>? = null,
    val reason: String? = null,
    val services: List<DService>? = null,
    val state: String? = null,
    val tariffChange: TariffChange? = null,
    val tariffId: String? = null,
    val validTo: Long? = null,
    val validToMin: Long? = null,
    val vin: String? = null
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 for present.
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),
        source.createStringArrayList(),
        if (source.readInt() == 0) null else List(source.readInt()) { parcelableCreator<BlockingReason>().createFromParcel(source) },
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else List(source.readInt()) { MissingConsent.CREATOR.createFromParcel(source) },
        source.readString(),
        source.createStringArrayList(),
        source.readString(),
        if (source.readInt() == 0) null else List(source.readInt()) { DService.CREATOR.createFromParcel(source) },
        source.readString(),
        if (source.readInt() == 0) null else TariffChange.CREATOR.createFromParcel(source),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must be mirrored in the Parcel constructor, or
     * every later read shifts and picks up the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (activationDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(activationDate)
            }
            // String lists go through writeStringList with no presence flag of their own, and the
            // constructor pairs each one with createStringArrayList at the same position.
            writeStringList(allowedActions)
            if (blockingReasons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: two blocking reasons are written as 1, then 2, then each reason's own
                // fields, and the reader uses that 2 to build a List of length two.
                writeInt(blockingReasons.size)
                for (blockingReason in blockingReasons) {
                    blockingReason.writeToParcel(this, flags)
                }
            }
            writeString(emaid)
            writeString(id)
            if (missingConsents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(missingConsents.size)
                for (consent in missingConsents) {
                    consent.writeToParcel(this, flags)
                }
            }
            writeString(name)
            writeStringList(promoCodes)
            writeString(reason)
            if (services == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(services.size)
                for (service in services) {
                    service.writeToParcel(this, flags)
                }
            }
            writeString(state)
            // A single nested object gets only the flag before its fields, with no size, unlike
            // the lists above.
            if (tariffChange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tariffChange.writeToParcel(this, flags)
            }
            writeString(tariffId)
            // validTo and validToMin are separate flagged longs written back to back, so a null in
            // one does not affect how the other is read.
            if (validTo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(validTo)
            }
            if (validToMin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(validToMin)
            }
            writeString(vin)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contract> = object : Parcelable.Creator<Contract> {
            override fun createFromParcel(source: Parcel): Contract = Contract(source)
            // The framework receives an array of nulls of the requested size and fills it itself.
            override fun newArray(size: Int): Array<Contract?> = arrayOfNulls(size)
        }
    }
}
