/*
 * Holds one contract as a menu item and derives its user-facing labels from the stored fields,
 * each label built as TextData from either a string resource or literal text. displayName,
 * nextStartsLabel, expirationLabel and servicesLeftLabel are recomputed on every read, so they
 * always follow the constructor values and nothing is cached. For parceling, writeToParcel writes
 * the fields in a fixed order and CREATOR reads them back in that same order, so any new or
 * reordered field must change both sides together.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.subscriptions.domain.utils.ContractCategory
import com.galrebex.subscriptions.domain.utils.ContractSubCategory
import com.galrebex.torravan.utils.TextData
import dates.toFormattedString
import merchandise.MenuItem
import app.resources2.StringResourceIds
import java.time.LocalDate
import java.util.Locale

data class Contract(
	override val id: String = "",
	override val enabled: Boolean = true,
	val name: String = "",
	val expirationDate: LocalDate? = null,
	val nextStartsDate: LocalDate? = null,
	override var isLastElement: Boolean = false,
	val isExpired: Boolean = false,
	val servicesLeft: Int = 0,
	val category: ContractCategory = ContractCategory.UNKNOWN,
	val subCategory: ContractSubCategory = ContractSubCategory.UNKNOWN
) : MenuItem(id, enabled, isLastElement), Parcelable {

	val displayName: TextData
		get() {
			// The fixed service-plan id is checked before the name, so such a contract shows its
			// name as given even when that name contains the warranty phrase.
			val staticContract = id == "SERVICE_PLAN_CONTRACT_ID"

			return if (staticContract) {
				TextData.literal(name)
			} else if (name.contains("Extended Warranty", ignoreCase = true)) {
				TextData.resource(StringResourceIds.meldaVio_extended_warranty_title)
			} else {
				TextData.literal(name)
			}
		}

	val nextStartsLabel: TextData?
		get() = nextStartsDate?.let {
			TextData.resourceWith(
				StringResourceIds.meldaVio_next_starts,
				TextData.literal(it.toFormattedString()),
			)
		}

	val expirationLabel: TextData?
		get() = when {
			// Branches are tried in order: a name accepted by isCareSubscription reports active
			// before the date is looked at, so a care contract with a null expirationDate or
			// isExpired set still shows active; otherwise a null date shows the fetch-error text.
			isCareSubscription(name) -> TextData.resource(StringResourceIds.meldaVio_subscription_active)

			expirationDate == null -> TextData.resource(StringResourceIds.meldaVio_error_fetching_details)

			isExpired -> TextData.resource(StringResourceIds.meldaVio_expired_service)

			else -> TextData.resourceWith(
				StringResourceIds.meldaVio_expires_on_date,
				TextData.literal(expirationDate.toFormattedString()),
			)
		}

	val servicesLeftLabel: TextData?
		get() = if (servicesLeft == 0 || isExpired) {
			null
		} else if (servicesLeft == 1) {
			TextData.resource(StringResourceIds.meldaVio_one_service_left)
		} else {
			TextData.resourceWith(
				StringResourceIds.meldaVio_many_services_left,
				TextData.literal("$servicesLeft"),
			)
		}

	fun isCareSubscription(title: String): Boolean {
		val lowerCaseTitle = title.lowercase(Locale.ENGLISH)
		return lowerCaseTitle.contains("care by volvo", ignoreCase = true)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Contract> = object : Parcelable.Creator<Contract> {
			override fun createFromParcel(parcel: Parcel): Contract {
				// Each string read is non-null asserted, and the enum names go through valueOf,
				// which throws on a name the enum lacks.
				return Contract(
					id = parcel.readString()!!,
					enabled = parcel.readInt() != 0,
					name = parcel.readString()!!,
					expirationDate = parcel.readSerializable() as LocalDate?,
					nextStartsDate = parcel.readSerializable() as LocalDate?,
					isLastElement = parcel.readInt() != 0,
					isExpired = parcel.readInt() != 0,
					servicesLeft = parcel.readInt(),
					category = ContractCategory.valueOf(parcel.readString()!!),
					subCategory = ContractSubCategory.valueOf(parcel.readString()!!)
				)
			}

			override fun newArray(size: Int): Array<Contract?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeInt(if (enabled) 1 else 0)
		dest.writeString(name)
		dest.writeSerializable(expirationDate)
		dest.writeSerializable(nextStartsDate)
		dest.writeInt(if (isLastElement) 1 else 0)
		dest.writeInt(if (isExpired) 1 else 0)
		dest.writeInt(servicesLeft)
		dest.writeString(category.name)
		dest.writeString(subCategory.name)
	}
}
