/*
 * Carries a problem report (type code, title, optional numeric status, detail, instance and a list
 * of document URIs) between Android components by writing it into a Parcel. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order. CREATOR is the entry point
 * the platform uses to rebuild an instance, and it does so through that constructor. Only type and
 * detail can be changed after creation, and type defaults to the TYPE_UNKNOWN code from the
 * companion.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class ProblemModel(
    var type: String = TYPE_UNKNOWN,
    val title: String? = null,
    val status: Int? = null,
    var detail: String? = null,
    val instance: String? = null,
    val requiredDocumentUris: MutableList<String>? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. type is always written from a
     * non-null String, so the !! holds for parcels that writeToParcel produced. status is read
     * only after a non-zero flag: flag 1 followed by 404 gives status 404, while flag 0 gives
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    @Retention(AnnotationRetention.SOURCE)
    annotation class ProblemType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // Presence flag, followed by the value only when status is set
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(detail)
        parcel.writeString(instance)
        // A null list written here comes back as null from createStringArrayList on the read side.
        parcel.writeStringList(requiredDocumentUris)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val NO_DEALER = "NO_DEALER_IN_RESPONSE"
        const val NO_SEARCH_DETAILS = "NO_SEARCH_DETAILS"
        const val DSB_NO_AVAILABLE = "DSB_NO_AVAILABLE"
        const val NO_VEHICLE_MARKET = "NO_VEHICLE_MARKET"
        const val NO_VEHICLE_VIN = "NO_VEHICLE_VIN"
        const val NO_RETAILER_LINKED_TO_USER = "NO_RETAILER_LINKED_TO_USER"
        const val TYPE_UNKNOWN_USER_PROFILE = "TYPE_UNKNOWN_USER_PROFILE"
        const val TYPE_FEATURE_NOT_YET_IMPLEMENTED = "TYPE_FEATURE_NOT_YET_IMPLEMENTED"
        const val TYPE_UNKNOWN = "TYPE_UNKNOWN"
        const val TYPE_BAD_REQUEST = "TYPE_BAD_REQUEST"
        const val TYPE_RESPONSE_NULL = "TYPE_RESPONSE_NULL"
        const val TYPE_RESPONSE_PARSING = "TYPE_RESPONSE_PARSING"
        const val TYPE_CONNECTIVITY = "TYPE_CONNECTIVITY"
        const val TYPE_CONSENT_CHECK_FAIL = "TYPE_CONSENT_CHECK_FAIL"
        const val TYPE_NO_DEALER_FOR_PARMA_CODE = "TYPE_UNKNOWN_USER_PROFILE"

        @JvmField
        val CREATOR: Parcelable.Creator<ProblemModel> = object : Parcelable.Creator<ProblemModel> {
            override fun createFromParcel(parcel: Parcel): ProblemModel {
                return ProblemModel(parcel)
            }

            override fun newArray(size: Int): Array<ProblemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
