/*
 * Holds metadata read from JSON by Gson, which maps each property through its SerializedName key,
 * and makes it Parcelable so it can be passed between Android components. Writing and reading a
 * parcel must stay in lockstep: writeToParcel emits four nullable Long fields, each preceded by a
 * 1/0 presence flag, then six nullable strings. The Parcel constructor consumes them in that same
 * order.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetaInfo(
    @SerializedName("current_privacy_policy_version")
    val currentPrivacyPolicyVersion: Long? = null,
    @SerializedName("min_privacy_policy_version_required")
    val minPrivacyPolicyVersionRequired: Long? = null,
    @SerializedName("current_tos_version")
    val currentTosVersion: Long? = null,
    @SerializedName("min_tos_version_required")
    val minTosVersionRequired: Long? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("client_name")
    val clientName: String? = null,
    @SerializedName("tos_url")
    val tosUrl: String? = null,
    @SerializedName("privacy_policy_url")
    val privacyPolicyUrl: String? = null,
    @SerializedName("request_id")
    val requestId: String? = null
) : Parcelable {
    /**
     * Each Long is read only when its flag is nonzero. For example, the sequence 0, 1, 42 gives
     * currentPrivacyPolicyVersion = null and minPrivacyPolicyVersionRequired = 42, because a 0
     * flag consumes no long. Reordering these reads would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Parcel has no nullable long, so a presence int is written first and the value follows only
     * when it is non-null. Strings need no flag because writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(currentPrivacyPolicyVersion != null){
            parcel.writeInt(1)
            parcel.writeLong(currentPrivacyPolicyVersion)
        }
        else {
            parcel.writeInt(0)
        }

        if(minPrivacyPolicyVersionRequired != null){
            parcel.writeInt(1)
            parcel.writeLong(minPrivacyPolicyVersionRequired)
        }
        else {
            parcel.writeInt(0)
        }

        if(currentTosVersion != null){
            parcel.writeInt(1)
            parcel.writeLong(currentTosVersion)
        }
        else{
            parcel.writeInt(0)
        }

        if(minTosVersionRequired != null){
            parcel.writeInt(1)
            parcel.writeLong(minTosVersionRequired)
        }
        else {
            parcel.writeInt(0)
        }

        parcel.writeString(userType)
        parcel.writeString(locale)
        parcel.writeString(clientName)
        parcel.writeString(tosUrl)
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(requestId)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MetaInfo> {
        override fun createFromParcel(parcel: Parcel): MetaInfo {
            return MetaInfo(parcel)
        }

        override fun newArray(size: Int): Array<MetaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
