/*
 * Describes a dealer's service package with its price and included services, turns it into a
 * ServiceModel for booking, and writes itself to an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: name, code, price, selection
 * flag, service count followed by each service, then duration.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class DealerServicePackageModel(
	val name: String,
	val code: String,
	val price: PriceModel,
	var isSelected: Boolean = false,
	val services: List<PackageServiceModel>,
	var duration: String? = null
) : Parcelable {

	fun appendedPackageList(): String {
		// A service with a null name adds an empty line, so names A, null, B give "A\n\nB".
		return this.services.map { it.name ?: "" }.joinToString("\n")
	}

	fun bulletStyleAppendedPackageList(): String {
		return this.services.map { "• ${it.name ?: ""}" }.joinToString("\n")
	}
	fun toServiceModel(): ServiceModel {
		// The description is the plain newline-joined list, not the bullet form, and the price
		// amount becomes a string, or null when absent.
		return ServiceModel(
				code = code,
				type = "service",
				title = name,
				description = appendedPackageList(),
				price = price.amount?.toString(),
				currency = price.currency,
				duration = duration
		)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(code)
		price.writeToParcel(parcel, 0)
		parcel.writeInt(if (isSelected) 1 else 0)
		// The count is written before the items so that the reader can rebuild the list with
		// List(size).
		parcel.writeInt(services.size)
		services.forEach { service ->
			service.writeToParcel(parcel, 0)
		}
		parcel.writeString(duration)
	}

	companion object CREATOR : Parcelable.Creator<DealerServicePackageModel> {
		override fun createFromParcel(parcel: Parcel): DealerServicePackageModel {
			return DealerServicePackageModel(
					name = parcel.readString(),
					code = parcel.readString(),
					price = PriceModel.CREATOR.createFromParcel(parcel),
					isSelected = parcel.readInt() != 0,
					services = List(parcel.readInt()) { PackageServiceModel.CREATOR.createFromParcel(parcel) },
					duration = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<DealerServicePackageModel?> {
			return arrayOfNulls(size)
		}
	}
}
