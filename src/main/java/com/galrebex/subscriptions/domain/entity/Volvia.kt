/*
 * A disabled menu item with an optional expiration date and a title. Its expiration text is an
 * error, expired or expires-on message, chosen by comparing the date to today. It parcels id, the
 * date as a Serializable, the title and isLastElement, and VolviaCreator reads them back
 * positionally.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import dates.toFormattedString
import java.time.LocalDate
import merchandise.MenuItem

class Volvia(
    override val id: String,
    private val expirationDate: LocalDate?,
    private val title: String,
    override var isLastElement: Boolean
) : MenuItem(id, false, isLastElement), Parcelable {

    /**
     * A null date counts as not expired. Today's date is not before today, so it counts as expired
     * only from the next day.
     */
    fun isExpired() = expirationDate?.isBefore(LocalDate.now()) ?: false
    /**
     * The null check comes first so that the else branch can use expirationDate smart-cast to
     * non-null. For example, yesterday's date shows the expired message.
     */
    fun getExpirationText() =
        when {
            expirationDate == null -> TextData.resource(StringResourceIds.meldaVio_error_fetching_details)
            isExpired() -> TextData.resource(StringResourceIds.meldaVio_expired_service)
            else -> TextData.resourceWith(
                StringResourceIds.meldaVio_expires_on_date,
                TextData.literal(expirationDate.toFormattedString())
            )
        }

    override fun describeContents() = 0

    fun getExpirationDate() = expirationDate
    fun getTitle() = title

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // LocalDate is Serializable, and a null date written here comes back as null from
        // readSerializable.
        dest.writeSerializable(expirationDate)
        dest.writeString(title)
        dest.writeInt(if (isLastElement) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Volvia> = VolviaCreator()
    }

    class VolviaCreator : Parcelable.Creator<Volvia> {
        override fun createFromParcel(parcel: Parcel): Volvia {
            return Volvia(
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate?,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Volvia?> {
            return arrayOfNulls(size)
        }
    }
}
