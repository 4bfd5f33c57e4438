/*
 * A user record whose fields take their JSON keys from Gson's SerializedName annotations, and
 * which Android can also pass between components as a Parcelable. writeToParcel writes every field
 * in declaration order, and the private Parcel constructor reads them back in that same order, so
 * the two must be changed together. Nullable numbers and booleans, the enum, the nested Location
 * and the document list are each preceded by an int flag: 1 means a value follows, 0 means null.
 * Android rebuilds instances through the static CREATOR, which calls the private constructor.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class User(
        @SerializedName("id") val id: Long,
        @SerializedName("volvo_uuid") val volvoUuid: String? = null,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("language_code") val languageCode: String,
        @SerializedName("email") val email: String,
        @SerializedName("tos_version") val tosVersion: Long? = null,
        @SerializedName("privacy_policy_version") val privacyPolicyVersion: Long? = null,
        @SerializedName("min_privacy_policy_version") val minPrivacyPolicyVersion: Long? = null,
        @SerializedName("min_tos_version") val minTosVersion: Long? = null,
        @SerializedName("password_reset_required") val isPasswordResetRequired: Boolean,
        @SerializedName("last_login_at") val lastLoginAt: Date? = null,
        @SerializedName("phone_number") val phoneNumber: String? = null,
        @SerializedName("phone_number_verified") val isPhoneNumberVerified: Boolean? = null,
        @SerializedName("work_phone_number") val workPhoneNumber: String? = null,
        @SerializedName("work_phone_number_verified") val isWorkPhoneNumberVerified: Boolean? = null,
        @SerializedName("personal_phone_number") val personalPhoneNumber: String? = null,
        @SerializedName("personal_phone_number_verified") val isPersonalPhoneNumberVerified: Boolean? = null,
        @SerializedName("photo_url") val photoUrl: String? = null,
        @SerializedName("type") var type: Type? = null,
        @SerializedName("location") val location: Location? = null,
        @SerializedName("enabled") val enabled: Boolean,
        @SerializedName("release_note_version") val releaseNoteVersion: Long? = null,
        @SerializedName("latest_release_note_version") val latestReleaseNoteVersion: Long? = null,
        @SerializedName("documents") val documents: List<CustomerDocument>? = null,
        @SerializedName("created_at") val createdAt: Date? = null,
        @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {
    // Each read must match the write at the same position, or every later field is misread. The
    // four required strings are unwrapped with !!, so they must have been written non-null. A
    // nullable boolean takes two ints: isPhoneNumberVerified = false is written as 1 then 0 and
    // read back as false, while null is written as a single 0 and read back as null.
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) {
                (0 until parcel.readInt()).mapTo(ArrayList()) {
                    // Each document is read in place from the same parcel, using the count written
                    // before the elements. An empty list is written as flag 1 and size 0, so it is
                    // rebuilt as an empty ArrayList, not as null.
                    CustomerDocument.CREATOR.createFromParcel(parcel)
                }
            } else null,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?
    )

    // Writes the fields in the exact order the Parcel constructor reads them; the flags are always
    // passed on as 0 to nested objects.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(volvoUuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(languageCode)
        parcel.writeString(email)
        // The presence flag comes before the value so that the reader knows whether a long
        // follows; null writes only the 0.
        if (tosVersion != null) {
            parcel.writeInt(1)
            parcel.writeLong(tosVersion)
        } else parcel.writeInt(0)
        if (privacyPolicyVersion != null) {
            parcel.writeInt(1)
            parcel.writeLong(privacyPolicyVersion)
        } else parcel.writeInt(0)
        if (minPrivacyPolicyVersion != null) {
            parcel.writeInt(1)
            parcel.writeLong(minPrivacyPolicyVersion)
        } else parcel.writeInt(0)
        if (minTosVersion != null) {
            parcel.writeInt(1)
            parcel.writeLong(minTosVersion)
        } else parcel.writeInt(0)
        parcel.writeInt(if (isPasswordResetRequired) 1 else 0)
        // writeSerializable accepts a null Date itself, so no flag is written here; the
        // constructor casts the result back to Date?.
        parcel.writeSerializable(lastLoginAt)
        parcel.writeString(phoneNumber)
        if (isPhoneNumberVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPhoneNumberVerified) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(workPhoneNumber)
        if (isWorkPhoneNumberVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isWorkPhoneNumberVerified) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(personalPhoneNumber)
        if (isPersonalPhoneNumberVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPersonalPhoneNumberVerified) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(photoUrl)
        // type is a var, so it is copied to a local before the null check to allow the smart cast.
        val type = this.type
        if (type != null) {
            parcel.writeInt(1)
            // The constant's name (for example SYSTEM_ADMIN), not its type string, is written; the
            // reader's valueOf throws unless the name matches an existing constant.
            parcel.writeString(type.name)
        } else parcel.writeInt(0)
        if (location != null) {
            parcel.writeInt(1)
            // Location writes its fields inline, and Location.CREATOR in the constructor must
            // consume exactly those bytes.
            location.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeInt(if (enabled) 1 else 0)
        if (releaseNoteVersion != null) {
            parcel.writeInt(1)
            parcel.writeLong(releaseNoteVersion)
        } else parcel.writeInt(0)
        if (latestReleaseNoteVersion != null) {
            parcel.writeInt(1)
            parcel.writeLong(latestReleaseNoteVersion)
        } else parcel.writeInt(0)
        if (documents != null) {
            parcel.writeInt(1)
            // The size goes before the elements so that the reader knows how many documents to
            // read.
            parcel.writeInt(documents.size)
            documents.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
         * lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    // Gson maps the JSON strings through the SerializedName annotations; the type property repeats
    // the same string for code use, but parceling uses the constant name instead.
    enum class Type(val type: String) {
        @SerializedName("system_admin")
        SYSTEM_ADMIN("system_admin"),

        @SerializedName("operations_admin")
        OPERATIONS_ADMIN("operations_admin"),

        @SerializedName("customer_care_agent")
        CUSTOMER_CARE_AGENT("customer_care_agent"),

        @SerializedName("driver")
        DRIVER("driver"),

        @SerializedName("advisor")
        ADVISOR("advisor"),

        @SerializedName("customer")
        CUSTOMER("customer"),

        @SerializedName("service")
        SERVICE("service")
    }
}
