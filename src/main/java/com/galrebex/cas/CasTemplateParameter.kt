/*
 * A parameter made of a required flag and a list of string values. It can be encoded with
 * kotlinx.serialization or passed through a Parcel, where it is stored as an int flag followed by
 * a string list.
 */
package com.galrebex.cas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CasTemplateParameter(val required: Boolean, val values: List<String>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasTemplateParameter> = object : Parcelable.Creator<CasTemplateParameter> {
            override fun createFromParcel(parcel: Parcel): CasTemplateParameter {
                return CasTemplateParameter(
                    required = parcel.readInt() != 0,
                    values = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<CasTemplateParameter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.required) 1 else 0)
        dest.writeStringList(this.values)
    }
}
