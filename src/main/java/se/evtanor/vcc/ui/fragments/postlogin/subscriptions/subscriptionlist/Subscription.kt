/*
 * Makes the open subscription display model Parcelable so it can be passed through Android
 * bundles. A parcel stores values by position, so writeToParcel and SubscriptionCreator must read
 * and write the nine fields in the same order, with booleans sent as 1 or 0 ints. Subclasses may
 * override the open properties, but CREATOR always rebuilds a plain Subscription.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import android.os.Parcel
import android.os.Parcelable

open class Subscription(
   open val id: String,
   open val enabled: Boolean,
   open val title: String,
   open val subtitle: String,
   open val isExpired: Boolean,
   open val servicesLeft: String?,
   open val nextStartsDate: String?,
   open val isExtendable: Boolean,
   open var isLastElement: Boolean
)  :  Parcelable {

   override fun describeContents(): Int {
      return 0
   }

   /**
    * To add a field, put it at the same position here and in createFromParcel.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(id)
      out.writeInt(if (enabled) 1 else 0)
      out.writeString(title)
      out.writeString(subtitle)
      out.writeInt(if (isExpired) 1 else 0)
      out.writeString(servicesLeft)
      out.writeString(nextStartsDate)
      out.writeInt(if (isExtendable) 1 else 0)
      out.writeInt(if (isLastElement) 1 else 0)
   }

   class SubscriptionCreator : Parcelable.Creator<Subscription> {
      /**
       * The !! reads make a null id, title or subtitle throw; only servicesLeft and nextStartsDate
       * may be null.
       */
      override fun createFromParcel(parcel: Parcel) = Subscription(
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

      override fun newArray(size: Int): Array<Subscription?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Subscription> = SubscriptionCreator()
   }
}
