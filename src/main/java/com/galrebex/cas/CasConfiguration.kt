/*
 * Holds a list of combinations and two maps from names to template parameters. It can be encoded
 * with kotlinx.serialization and also passed through an Android Parcel. In the Parcel, each
 * collection is written as an int count followed by its elements, and each map entry as its key
 * string followed by its parameter. createFromParcel must read the three collections in the same
 * order writeToParcel writes them: combinations, then URL template parameters, then query
 * parameters.
 */
package com.galrebex.cas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CasConfiguration(
    val combinations: List<Combination>,
    val urlTemplateParameters: Map<String, CasTemplateParameter>,
    val queryParameters: Map<String, CasTemplateParameter>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasConfiguration> = object : Parcelable.Creator<CasConfiguration> {
            override fun createFromParcel(parcel: Parcel): CasConfiguration {
                val combinationsSize = parcel.readInt()
                val combinations = mutableListOf<Combination>()
                for (i in 0..<combinationsSize) {
                    // The creator that parcelableCreator finds for Combination must read exactly
                    // the bytes that Combination.writeToParcel wrote, or every later read in this
                    // method is misaligned.
                    combinations.add(parcelableCreator<Combination>().createFromParcel(parcel))
                }

                val urlTemplateParametersSize = parcel.readInt()
                // mutableMapOf builds a LinkedHashMap, so entries keep the order in which they
                // were written to the Parcel.
                val urlTemplateParameters = mutableMapOf<String, CasTemplateParameter>()
                for (i in 0..<urlTemplateParametersSize) {
                    // The key is read before its value, matching writeToParcel. The !! throws if a
                    // null string was stored, but writeToParcel only writes non-null map keys.
                    urlTemplateParameters[parcel.readString()!!] =
                        CasTemplateParameter.CREATOR.createFromParcel(parcel)
                }

                val queryParametersSize = parcel.readInt()
                val queryParameters = mutableMapOf<String, CasTemplateParameter>()
                for (i in 0..<queryParametersSize) {
                    queryParameters[parcel.readString()!!] =
                        CasTemplateParameter.CREATOR.createFromParcel(parcel)
                }

                return CasConfiguration(
                    combinations = combinations,
                    urlTemplateParameters = urlTemplateParameters,
                    queryParameters = queryParameters
                )
            }

            override fun newArray(size: Int): Array<CasConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many elements follow. An empty list writes
        // only 0.
        dest.writeInt(this.combinations.size)
        for (combination in this.combinations) {
            combination.writeToParcel(dest = dest, flags = flags)
        }

        dest.writeInt(this.urlTemplateParameters.size)
        for (entry in this.urlTemplateParameters.entries) {
            dest.writeString(entry.key)
            entry.value.writeToParcel(dest = dest, flags = flags)
        }

        dest.writeInt(this.queryParameters.size)
        for (entry in this.queryParameters.entries) {
            dest.writeString(entry.key)
            entry.value.writeToParcel(dest = dest, flags = flags)
        }
    }
}
