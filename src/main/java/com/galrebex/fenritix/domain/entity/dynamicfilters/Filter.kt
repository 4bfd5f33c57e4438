package com.galrebex.fenritix.domain.entity.dynamicfilters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Represents a filter in the filter system.
 *
 * @property id The unique identifier of the filter.
 * @property type The type of the filter.
 * @property header The header of the filter.
 * @property active Whether the filter is active or not.
 * @property steps The steps to be displayed in the filter.
 * @property values The values to be displayed in the filter.
 * @property text The text associated with the filter.
 */
@Serializable
@Keep
data class Filter(
    val id: String = "",
    val type: FilterType = FilterType.NONE,
    val header: String = "",
    val active: Boolean = false,
    val steps: List<Step>? = null,
    val values: List<Value>? = null,
    val text: String = "",
) : Parcelable {
    /**
     * Represents the type of a filter.
     */
    enum class FilterType(val filterTypeName: String) {
        NONE(""),
        RANGE_SLIDER("range-slider"),
        HEADER("header"),
        CHECKBOX("checkbox"),
        MULTI_VALUE_TOGGLE("multi-value-toggle"),
        INFORMATION_BOX("information-box")
        ;

        companion object {
            /**
             * Returns the [FilterType] corresponding to the given name.
             *
             * @param filterTypeName The name of the filter type.
             * @return The corresponding filter type, or null if not found.
             */
            operator fun invoke(filterTypeName: String): FilterType? {
                // Matches the wire name such as "range-slider", not the constant name. Unknown
                // names return null instead of throwing.
                return FilterType.values().find { it.filterTypeName == filterTypeName }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The constant name is written rather than filterTypeName, because createFromParcel
        // restores it with valueOf. Renaming a constant therefore changes what is read back, and
        // an unknown name makes valueOf throw.
        dest.writeString(type.name)
        dest.writeString(header)
        // Stored as an int. Any nonzero value reads back as true.
        dest.writeInt(if (active) 1 else 0)
        // A 1/0 presence flag comes before the size, so a null list and an empty list stay
        // distinct after a round trip.
        steps?.let {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            steps.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        values?.let {
            dest.writeInt(1)
            dest.writeInt(values.size)
            values.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeString(text)
    }

    /**
     * Reads must follow exactly the order of writeToParcel: id, type, header, active, steps,
     * values, text. Any mismatch shifts every later field.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter {
                val id = parcel.readString()!!
                val type = FilterType.valueOf(parcel.readString()!!)
                val header = parcel.readString()!!
                val active = parcel.readInt() != 0

                var steps: ArrayList<Step>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    steps = ArrayList(size)
                    for (i in 0 until size) {
                        steps.add(parcelableCreator<Step>().createFromParcel(parcel))
                    }
                }

                var values: ArrayList<Value>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    values = ArrayList(size)
                    for (i in 0 until size) {
                        values.add(parcelableCreator<Value>().createFromParcel(parcel))
                    }
                }

                val text = parcel.readString()!!
                return Filter(id, type, header, active, steps, values, text)
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
