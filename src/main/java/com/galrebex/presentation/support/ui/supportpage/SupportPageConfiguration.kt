package com.galrebex.presentation.support.ui.supportpage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A support page configuration with a parcelable implementation.
 *
 * @property analyticsScreenName the name to use for reporting analytics. Defaults to "support_tab_view"
 * @property hasToolbar if the support page root view should have a toolbar
 * @property headerColor a color to use in the header
 * @property headerHighlightColor a highlight color to use in the header
 * @property hasSearch show/hide search field in support page
 * @property hasCyteVik show/hide in-app feedback
 * @property hasInternalFeedback show/hide internal feedback
 * @property hasRoadsideAssistance show/hide roadside assistance
 * @property hasServiceBooking show/hide service booking
 * @property hasContactDealer show/hide contact dealer
 * @property hasFAQ show/hide frequently asked questions
 * @property hasCarousel show/hide support carousel
 * @property functionIdList A list of function IDs
 * @property informationTypeIdList A list of information type IDs
 * @property isDebug if the support page runs in debug mode
 */
@Keep
class SupportPageConfiguration(
    val analyticsScreenName: String = "support_tab_view",
    val hasToolbar: Boolean = false,
    val headerColor: Int? = null,
    val headerHighlightColor: Int? = null,
    val hasSearch: Boolean = false,
    val hasCyteVik: Boolean = false,
    val hasInternalFeedback: Boolean = false,
    val hasRoadsideAssistance: Boolean = false,
    val hasServiceBooking: Boolean = false,
    val hasContactDealer: Boolean = false,
    val hasFAQ: Boolean = false,
    val hasCarousel: Boolean = false,
    val functionIdList: List<String> = emptyList(),
    val informationTypeIdList: List<String> = emptyList(),
    val isDebug: Boolean = false
) : Parcelable {
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. createFromParcel reads the same sequence, so adding,
     * removing or reordering a field must change both together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeString(analyticsScreenName)
            // Booleans are written as 1 or 0 and read back as true when non-zero.
            it.writeInt(if (hasToolbar) 1 else 0)
            // A nullable Int is written as a presence flag, then the value. Null gives a single 0,
            // and a color c gives 1 followed by c.
            headerColor?.let { color ->
                it.writeInt(1)
                it.writeInt(color)
            } ?: it.writeInt(0)
            headerHighlightColor?.let { color ->
                it.writeInt(1)
                it.writeInt(color)
            } ?: it.writeInt(0)
            it.writeInt(if (hasSearch) 1 else 0)
            it.writeInt(if (hasCyteVik) 1 else 0)
            it.writeInt(if (hasInternalFeedback) 1 else 0)
            it.writeInt(if (hasRoadsideAssistance) 1 else 0)
            it.writeInt(if (hasServiceBooking) 1 else 0)
            it.writeInt(if (hasContactDealer) 1 else 0)
            it.writeInt(if (hasFAQ) 1 else 0)
            it.writeInt(if (hasCarousel) 1 else 0)
            it.writeStringList(functionIdList)
            it.writeStringList(informationTypeIdList)
            it.writeInt(if (isDebug) 1 else 0)
        }
    }

    /**
     * To create a SupportPageConfiguration from a parcel
     */
    class ParcelCreator : Parcelable.Creator<SupportPageConfiguration> {
        @Suppress("MagicNumber", "LongMethod", "CyclomaticComplexMethod")
        override fun createFromParcel(parcel: Parcel): SupportPageConfiguration =
            with(parcel) {
                // Arguments are positional and follow the write order. The !! holds because
                // writeToParcel never writes a null string or list.
                SupportPageConfiguration(
                    readString()!!,
                    readInt() != 0,
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) readInt() else null,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    createStringArrayList()!!,
                    createStringArrayList()!!,
                    readInt() != 0
                )
            }

        /**
         * Every entry of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<SupportPageConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportPageConfiguration> = ParcelCreator()
    }
}
