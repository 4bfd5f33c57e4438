/*
 * Holds a URL template with its resolution and two keyed maps of template parameters. It can be
 * serialized, and it is also written to and read from Android Parcels by hand. writeToParcel sets
 * the byte layout and Creator.createFromParcel reads it back in the same order, so any change to
 * one must be made to the other.
 */
package com.galrebex.cas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CasView(
    val urlTemplate: String,
    val resolution: CasResolution,
    val urlTemplateParameters: Map<String, CasTemplateParameter>,
    val queryParameters: Map<String, CasTemplateParameter>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel format: template string, resolution, template-parameter count
     * and entries, then query-parameter count and entries. For example, one template parameter and
     * no query parameters gives string, resolution, 1, key, value, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlTemplate)
        resolution.writeToParcel(dest, flags)
        // Each count must come before its entries so the reader knows how many key/value pairs to
        // read before the next section starts.
        dest.writeInt(urlTemplateParameters.size)
        urlTemplateParameters.forEach {
            dest.writeString(it.key)
            it.value.writeToParcel(dest, flags)
        }
        dest.writeInt(queryParameters.size)
        queryParameters.forEach {
            dest.writeString(it.key)
            it.value.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasView> = Creator()
    }

    class Creator : Parcelable.Creator<CasView> {
        override fun createFromParcel(parcel: Parcel): CasView {
            val urlTemplateParam = parcel.readString()
            val resolution = CasResolution.CREATOR.createFromParcel(parcel)
            val urlTemplateParameterSize = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were read, which is the order the
            // written map gave. The count is only an initial capacity.
            val urlTemplateMap = LinkedHashMap<String, CasTemplateParameter>(urlTemplateParameterSize)
            for (index in 0..<urlTemplateParameterSize) {
                // The key is read before its value, matching the write loop. The keys are non-null
                // Strings when written, so the non-null assertion holds for parcels produced by
                // writeToParcel.
                urlTemplateMap[parcel.readString()!!] =
                    CasTemplateParameter.CREATOR.createFromParcel(parcel)
            }
            val queryParameterSize = parcel.readInt()
            val queryParamMap = LinkedHashMap<String, CasTemplateParameter>(queryParameterSize)
            for (index in 0..<queryParameterSize) {
                queryParamMap[parcel.readString()!!] =
                    CasTemplateParameter.CREATOR.createFromParcel(parcel)
            }
            return CasView(
                urlTemplate = urlTemplateParam!!,
                resolution = resolution,
                urlTemplateParameters = urlTemplateMap,
                queryParameters = queryParamMap
            )
        }

        /**
         * Parcelable.Creator uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CasView?> {
            return arrayOfNulls(size)
        }
    }
}
