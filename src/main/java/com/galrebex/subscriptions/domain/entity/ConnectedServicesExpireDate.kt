/*
 * Sorts a connected-service end date into one of six cases, each of which carries the date itself.
 * The sealed base exposes the date and a count of days from today that is worked out on every
 * read, so the count changes as days pass while the chosen case stays the same. Every subclass
 * parcels only its endDate as a Serializable and has its own CREATOR.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import dates.daysFromToday
import java.time.LocalDate

/**
 * endDate is open so each subclass can redeclare it as its own constructor property and pass the
 * same value up.
 */
sealed class ConnectedServicesExpireDate(
    open val endDate: LocalDate,
) : Parcelable {
    /**
     * Calls daysFromToday, so the result depends on the current date at the moment it is read.
     */
    val daysUntilExpiry: Int
        get() = endDate.daysFromToday()

    val getEndDate: LocalDate
        get() = endDate

    /**
     * The only case with a default date, LocalDate.MAX, so it can be built with no arguments.
     */
    class AlwaysActive(
        override val endDate: LocalDate = LocalDate.MAX,
    ) : ConnectedServicesExpireDate(endDate) {

        companion object CREATOR : Parcelable.Creator<AlwaysActive> {
            /**
             * Reads back the single Serializable written by writeToParcel; a parcel that holds
             * anything else fails the cast.
             */
            override fun createFromParcel(parcel: Parcel): AlwaysActive {
                return AlwaysActive(
                    parcel.readSerializable() as LocalDate,
                )
            }

            override fun newArray(size: Int): Array<AlwaysActive?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the date is stored, not the case, so the CREATOR that reads the parcel decides
            // which subclass comes back.
            dest.writeSerializable(endDate)
        }
    }

    /**
     * Unlike AlwaysActive, the caller must supply the date.
     */
    class WillExpireLater(
        override val endDate: LocalDate,
    ) : ConnectedServicesExpireDate(endDate) {

        companion object CREATOR : Parcelable.Creator<WillExpireLater> {
            /**
             * The layout is the same as every other case, so this CREATOR would accept a parcel
             * written by a sibling and return it as WillExpireLater.
             */
            override fun createFromParcel(parcel: Parcel): WillExpireLater {
                return WillExpireLater(
                    parcel.readSerializable() as LocalDate,
                )
            }

            override fun newArray(size: Int): Array<WillExpireLater?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(endDate)
        }
    }

    /**
     * Nothing in this class checks that endDate is tomorrow; whoever picks this case keeps that
     * rule.
     */
    class Tomorrow(
        override val endDate: LocalDate,
    ) : ConnectedServicesExpireDate(endDate) {

        companion object CREATOR : Parcelable.Creator<Tomorrow> {
            override fun createFromParcel(parcel: Parcel): Tomorrow {
                return Tomorrow(
                    parcel.readSerializable() as LocalDate,
                )
            }

            override fun newArray(size: Int): Array<Tomorrow?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(endDate)
        }
    }

    class Today(
        override val endDate: LocalDate,
    ) : ConnectedServicesExpireDate(endDate) {

        companion object CREATOR : Parcelable.Creator<Today> {
            override fun createFromParcel(parcel: Parcel): Today {
                return Today(
                    parcel.readSerializable() as LocalDate,
                )
            }

            /**
             * Entries start as null, as Parcelable.Creator expects for typed arrays.
             */
            override fun newArray(size: Int): Array<Today?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(endDate)
        }
    }

    /**
     * As with the other cases, the constructor accepts any date, and no range is enforced here.
     */
    class AboutToExpire(
        override val endDate: LocalDate,
    ) : ConnectedServicesExpireDate(endDate) {

        companion object CREATOR : Parcelable.Creator<AboutToExpire> {
            override fun createFromParcel(parcel: Parcel): AboutToExpire {
                return AboutToExpire(
                    parcel.readSerializable() as LocalDate,
                )
            }

            override fun newArray(size: Int): Array<AboutToExpire?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(endDate)
        }
    }

    class Expired(
        override val endDate: LocalDate,
    ) : ConnectedServicesExpireDate(endDate) {

        companion object CREATOR : Parcelable.Creator<Expired> {
            override fun createFromParcel(parcel: Parcel): Expired {
                return Expired(
                    parcel.readSerializable() as LocalDate,
                )
            }

            override fun newArray(size: Int): Array<Expired?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the date in the same one-value layout that createFromParcel above reads.
            dest.writeSerializable(endDate)
        }
    }
}
