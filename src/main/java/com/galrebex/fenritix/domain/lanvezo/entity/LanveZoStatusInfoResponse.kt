/*
 * Pairs a PnCStatus with a description and makes the pair Parcelable by hand. writeToParcel stores
 * the enum name and the description as two strings, and the nested Creator reads them back in the
 * same order. The companion's CREATOR field exposes that Creator to the platform.
 */
package com.galrebex.fenritix.domain.lanvezo.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LanveZoStatusInfoResponse(val name: PnCStatus = PnCStatus.UNKNOWN, val description: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel: name first, then description, or the fields are
     * swapped on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name.name)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<LanveZoStatusInfoResponse> {
        /**
         * valueOf throws IllegalArgumentException on a name with no matching constant, and !!
         * throws if either string is null.
         */
        override fun createFromParcel(source: Parcel): LanveZoStatusInfoResponse {
            return LanveZoStatusInfoResponse(
                PnCStatus.valueOf(source.readString()!!),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out LanveZoStatusInfoResponse?> {
            return arrayOfNulls<LanveZoStatusInfoResponse>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanveZoStatusInfoResponse> = Creator()
    }

    /**
     * Each constant's status text equals its own name, so matching on status gives the same result
     * as matching on name.
     */
    enum class PnCStatus(val status: String) {
        UNKNOWN("UNKNOWN"),
        AVAILABLE("AVAILABLE"),
        PROCESSING_NEW_CONTRACT("PROCESSING_NEW_CONTRACT"),
        PROCESSING_AVAILABILITY("PROCESSING_AVAILABILITY"),
        PROCESSING_ACTIVATION("PROCESSING_ACTIVATION"),
        UNKNOWN_PCID("UNKNOWN_PCID"),
        CERT_DELIVERY_PENDING("CERT_DELIVERY_PENDING"),
        CERT_DELIVERY_FAILED("CERT_DELIVERY_FAILED"),
        PNC_NOT_AVAILABLE("PNC_NOT_AVAILABLE"),
        PNC_ACTIVE("PNC_ACTIVE");

        companion object {
            /**
             * Returns null for unknown text instead of throwing; it is not declared operator, so
             * callers must write PnCStatus.invoke(name).
             */
            fun invoke(statusName: String): PnCStatus? {
                return entries.firstOrNull { it.status == statusName }
            }
        }
    }
}
