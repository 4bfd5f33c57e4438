/*
 * Models the rows of a subscription list as a sealed hierarchy of header, sub-header, selectable
 * element and error rows. The two Element subtypes implement Parcelable by hand, so each
 * writeToParcel and its CREATOR must handle the same fields in the same order, with booleans
 * stored as 1 or 0 ints. isLastElement is a var, so it can be changed after the row is built.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class Subscription {
    data class Header(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int
    ) : Subscription()

    data class SubHeader(val title: String? = null) : Subscription()

    /**
     * Subclasses override every shared property and pass the same values up, so code holding an
     * Element can read them without knowing the subtype.
     */
    sealed class Element(
        open val id: String,
        open val title: String,
        open val enabled: Boolean,
        open val isExtendable: Boolean,
        open var isLastElement: Boolean
    ) : Subscription(), Parcelable {

        /**
         * Suppresses the lint warning about a missing creator, since CREATOR is declared by hand
         * in the companion.
         */
        @SuppressLint("ParcelCreator")
        data class Additional(
            override val id: String,
            override val enabled: Boolean,
            override val title: String,
            private var subtitle: String,
            val isExpired: Boolean,
            override val isExtendable: Boolean,
            override var isLastElement: Boolean
        ) : Element(id, title, enabled, isExtendable, isLastElement) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Additional> = object : Parcelable.Creator<Additional> {
                    // Reads in the order writeToParcel writes: id, enabled, title, subtitle,
                    // isExpired, isExtendable, isLastElement. Any nonzero int becomes true. The
                    // non-null properties are never written as null, so the !! reads hold.
                    override fun createFromParcel(parcel: Parcel) =
                        Additional(
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            parcel.readInt() != 0
                        )

                    override fun newArray(size: Int): Array<Additional?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Changing the order here without changing createFromParcel shifts every later field.
             * For example, enabled = true is written as 1 and read back as 1 != 0, which is true.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(id)
                    writeInt(if (enabled) 1 else 0)
                    writeString(title)
                    writeString(subtitle)
                    writeInt(if (isExpired) 1 else 0)
                    writeInt(if (isExtendable) 1 else 0)
                    writeInt(if (isLastElement) 1 else 0)
                }
            }
        }

        @SuppressLint("ParcelCreator")
        data class Multiline(
            override val id: String,
            override val enabled: Boolean,
            override val title: String,
            private val subtitle: String,
            private val isExpired: Boolean,
            val servicesLeft: String?,
            val nextStartsDate: String?,
            override val isExtendable: Boolean,
            override var isLastElement: Boolean
        ) : Element(id, title, enabled, isExtendable, isLastElement) {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Multiline> = object : Parcelable.Creator<Multiline> {
                    // servicesLeft and nextStartsDate are read without !! because they are
                    // nullable and may have been written as null.
                    override fun createFromParcel(parcel: Parcel) =
                        Multiline(
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt() != 0,
                            parcel.readInt() != 0
                        )

                    override fun newArray(size: Int): Array<Multiline?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(id)
                    writeInt(if (enabled) 1 else 0)
                    writeString(title)
                    writeString(subtitle)
                    writeInt(if (isExpired) 1 else 0)
                    // writeString accepts null, so these optional strings need no marker int.
                    writeString(servicesLeft)
                    writeString(nextStartsDate)
                    writeInt(if (isExtendable) 1 else 0)
                    writeInt(if (isLastElement) 1 else 0)
                }
            }
        }
    }

    data class Error(val titleResId: Int?) : Subscription()
}
