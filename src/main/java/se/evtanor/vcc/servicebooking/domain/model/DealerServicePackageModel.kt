/*
 * Models a dealer's service package: its name, code, price, selection flag, contained services and
 * optional duration. It renders the service names as text and converts the package into a
 * ServiceModel. It also flattens itself into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: name, code, price, selected
 * flag, service count, each service, then duration.
 */
package se.evtanor.vcc.servicebooking.domain.model

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.servicebooking.domain.PriceModel

data class DealerServicePackageModel(
    val name: String,
    val code: String,
    val price: PriceModel,
    var isSelected: Boolean = false,
    val services: List<PackageServiceModel>,
    var duration: String? = null
) : Parcelable {
    fun appendedPackageList(): String {
        // Names are joined with newlines and a null name becomes an empty string, so services
        // named "Oil" and null give "Oil\n" with no trailing separator after the last one.
        return services.joinToString("\n") {
            it.name.orEmpty()
        }
    }

    fun bulletStyleAppendedPackageList(): String {
        return services.joinToString("\n") {
            "\u2022 ${it.name.orEmpty()}"
        }
    }

    /**
     * Produces a ServiceModel whose description is the newline-joined service names and whose type
     * is always "service"; a null price amount becomes a null price string.
     */
    fun toServiceModel(): ServiceModel {
        return ServiceModel(
            code = code,
            type = "service",
            title = name,
            description = appendedPackageList(),
            currency = price.currency,
            price = price.amount?.toString(),
            duration = duration
        )
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<DealerServicePackageModel> {
            override fun createFromParcel(`in`: Parcel): DealerServicePackageModel {
                // The `!!` throws if a null is read here; writeToParcel always writes non-null
                // name and code, so this holds only while both sides keep the same field order.
                val name = `in`.readString()!!
                val code = `in`.readString()!!
                val price = PriceModel.CREATOR.createFromParcel(`in`)
                val is_selected = `in`.readInt() != 0
                // The count written by writeToParcel tells how many PackageServiceModel entries
                // follow; reading more or fewer would misalign the duration read after them.
                val services_size = `in`.readInt()
                val services: MutableList<PackageServiceModel> = ArrayList()
                repeat(services_size) {
                    services.add(
                        PackageServiceModel.CREATOR.createFromParcel(
                            `in`
                        )
                    )
                }
                val duration = `in`.readString()

                return DealerServicePackageModel(
                    name, code, price, is_selected, services, duration
                )
            }

            override fun newArray(size: Int): Array<DealerServicePackageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        price.writeToParcel(dest, flags)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero value as selected.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(services.size)
        services.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(duration)
    }
}
