/*
 * Holds a snapshot of a user's eligibility: contracts, customer info, email, a UserStatus and five
 * setup flags. It is Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because Parcel reads are positional.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FenriTixEligibilityState(
	val contracts: List<Contract>? = listOf(),
	val customerInfo: CustomerInfo? = CustomerInfo(),
	val email: String? = "",
	val userStatus: UserStatus = UserStatus.INELIGIBLE,
	val hasRfid: Boolean = false,
	val hasPaymentMethod: Boolean = false,
	val hasDebt: Boolean = false,
	val hasActiveDiscounts: Boolean = false,
	val hasInvoice: Boolean = false,
) : Parcelable {
	@Keep
	enum class UserStatus {
		ELIGIBLE,
		INELIGIBLE,
		REGISTERED,
		DISABLED,
	}

	/**
	 * True only for a REGISTERED user who lacks a payment method, an RFID, or both. For example,
	 * REGISTERED with hasRfid true and hasPaymentMethod false gives true, while ELIGIBLE with both
	 * false gives false.
	 */
	val isNotFullySetup get(): Boolean =
		(!hasPaymentMethod || !hasRfid) && userStatus == UserStatus.REGISTERED

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			// Each nullable nested value gets a 1/0 presence marker before it, so a null list
			// writes only 0, while an empty list writes 1 and then size 0.
			contracts?.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach { contract -> contract.writeToParcel(this, flags) }
			} ?: writeInt(0)
			customerInfo?.let {
				writeInt(1)
				it.writeToParcel(dest, flags)
			} ?: writeInt(0)
			writeString(email)
			writeString(userStatus.name)
			writeInt(if (hasRfid) 1 else 0)
			writeInt(if (hasPaymentMethod) 1 else 0)
			writeInt(if (hasDebt) 1 else 0)
			writeInt(if (hasActiveDiscounts) 1 else 0)
			writeInt(if (hasInvoice) 1 else 0)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FenriTixEligibilityState> {
			override fun createFromParcel(parcel: Parcel): FenriTixEligibilityState {
				val contracts = if (parcel.readInt() != 0) {
					val listSize = parcel.readInt()
					(0 until listSize).map {
						Contract.CREATOR.createFromParcel(parcel)
					} as ArrayList<Contract>
				} else null
				return FenriTixEligibilityState(
					contracts = contracts,
					customerInfo = if (parcel.readInt() != 0) {
						CustomerInfo.CREATOR.createFromParcel(parcel)
					} else null,
					email = parcel.readString(),
					userStatus = UserStatus.valueOf(parcel.readString()!!),
					hasRfid = parcel.readInt() != 0,
					hasPaymentMethod = parcel.readInt() != 0,
					hasDebt = parcel.readInt() != 0,
					hasActiveDiscounts = parcel.readInt() != 0,
					hasInvoice = parcel.readInt() != 0,
				)
			}

			override fun newArray(size: Int) = arrayOfNulls<FenriTixEligibilityState?>(size)
		}
	}
}
