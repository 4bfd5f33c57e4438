/*
 * Holds the state of one heating setting, a seat or steering-wheel side, for the timer-settings
 * UI, and lets it travel through a Parcel. Equality and hashing use only id, selectedValue,
 * initialValue and isExpanded. writeToParcel and CREATOR must keep the same field order.
 */
package com.galrebex.car.climate.ui.timersettings.interior

import android.os.Parcel
import android.os.Parcelable

data class HeatingSettingViewData(
    val id: Int,
    val positionVerticalFactor: Float,
    val positionHorizontalFactor: Float,
    val positionExpandedHorizontalFactor: Float,
    var isSelected: Boolean = false,
    var isExpanded: Boolean = false,
    var selectedValue: Int = 0,
    var initialValue: Int = 0,
    val type: Type
) : Parcelable {

    enum class Type {
        FRONT_LEFT,
        FRONT_RIGHT,
        REAR_LEFT,
        REAR_RIGHT,
        STEERING_WHEEL_LEFT,
        STEERING_WHEEL_RIGHT,
    }

    /**
     * Two instances that differ only in position factors, isSelected or type are equal. Any other
     * type falls back to Any identity, which is false here.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HeatingSettingViewData) {
            return other.id == this.id && other.selectedValue == this.selectedValue &&
                other.initialValue == this.initialValue && other.isExpanded == this.isExpanded
        }
        return super.equals(other)
    }

    /**
     * Built from the same four fields as equals, so equal objects hash alike; changing one of
     * those vars changes the hash.
     */
    override fun hashCode(): Int = listOf(id, selectedValue, initialValue, isExpanded).hashCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeFloat(positionVerticalFactor)
        out.writeFloat(positionHorizontalFactor)
        out.writeFloat(positionExpandedHorizontalFactor)
        // Booleans are written as ints, 1 or 0; reading treats any non-zero value as true.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isExpanded) 1 else 0)
        out.writeInt(selectedValue)
        out.writeInt(initialValue)
        // Stored by name, so renaming a Type constant makes older parcels fail in enumValueOf.
        out.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<HeatingSettingViewData> {
        override fun createFromParcel(parcel: Parcel): HeatingSettingViewData {
            return HeatingSettingViewData(
                id = parcel.readInt(),
                positionVerticalFactor = parcel.readFloat(),
                positionHorizontalFactor = parcel.readFloat(),
                positionExpandedHorizontalFactor = parcel.readFloat(),
                isSelected = parcel.readInt() != 0,
                isExpanded = parcel.readInt() != 0,
                selectedValue = parcel.readInt(),
                initialValue = parcel.readInt(),
                type = enumValueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<HeatingSettingViewData?> {
            return arrayOfNulls(size)
        }
    }
}
