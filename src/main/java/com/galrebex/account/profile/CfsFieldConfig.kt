package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CfsFieldConfig(
    /**
     * In case of a ChoiceField, this structure holds all mapping from its choice keys to labels.
     */
    var choices: Map<String, String>,
    /**
     * Indicates what input the server expects.
     */
    var fieldType: String,
    /**
     * Indicates what input the clients are expected to send into the property with the same name. Eg: (fieldType: String -> Field -> John).
     */
    var propertyName: String,
    /**
     * Determined whether the clients need to send the specific field, or not.
     */
    var required: Boolean,
    /**
     * Indicates that the field must be displayed for the user, but not allowed to change it.
     */
    var readOnly: Boolean,
    /**
     * Indicates whether the field must be visible to the user. True is visible otherwise false.
     */
    var visible: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CfsFieldConfig> = CfsFieldConfigCreator()
    }

    override fun describeContents(): Int = 0

    class CfsFieldConfigCreator : Parcelable.Creator<CfsFieldConfig> {

        /**
         * Fields are read in the exact order writeToParcel writes them: choice count, key/value
         * pairs, fieldType, propertyName, then required, readOnly and visible.
         */
        override fun createFromParcel(parcel: Parcel): CfsFieldConfig = CfsFieldConfig(
            choices = mutableMapOf<String, String>().apply {
                repeat(parcel.readInt()) {
                    // The !! throws if a null string comes back. The writer only stores non-null
                    // keys and values, so a matching parcel never has one.
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            },
            fieldType = parcel.readString()!!,
            propertyName = parcel.readString()!!,
            required = parcel.readInt() != 0,
            readOnly = parcel.readInt() != 0,
            visible = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CfsFieldConfig?> = arrayOfNulls(size)
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The count goes first so the reader knows how many pairs to read. An empty map writes 0
        // and no pairs.
        dest.writeInt(choices.size)
        for (entry in choices.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
        dest.writeString(fieldType)
        dest.writeString(propertyName)
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (required) 1 else 0)
        dest.writeInt(if (readOnly) 1 else 0)
        dest.writeInt(if (visible) 1 else 0)
    }
}
