/*
 * Holds a dealer's services, transport modes and optional service packages, and flattens them into
 * an Android Parcel and back. writeToParcel and createFromParcel must use the same field order.
 * That order is the service count and the services, then the transport count and the mode names,
 * then a presence flag and, when it is set, the package count and the packages. Nested models
 * write their sections inline, so a change in their layout shifts everything after them.
 */
package se.evtanor.vcc.servicebooking.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode

data class DealerCapabilitiesModel(val supportedServices: MutableList<DealerServiceModel>,
                                   val supportedTransportTypes: List<TransportMode>,
                                   val supportedServicePackages: MutableList<DealerServicePackageModel>? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerCapabilitiesModel> = object : Parcelable.Creator<DealerCapabilitiesModel> {

            override fun createFromParcel(parcel: Parcel): DealerCapabilitiesModel {

                val serviceCount = parcel.readInt()
                val supportedServices = ArrayList<DealerServiceModel>(serviceCount)

                for (i in 0 until serviceCount) {
                    supportedServices.add(DealerServiceModel.CREATOR.createFromParcel(parcel))
                }

                val transportTypeCount = parcel.readInt()
                val supportedTransportTypes = ArrayList<TransportMode>(transportTypeCount)

                for (i in 0 until transportTypeCount) {
                    // Modes are restored from their enum names. A name with no matching constant
                    // makes valueOf throw an IllegalArgumentException.
                    supportedTransportTypes.add(TransportMode.valueOf(parcel.readString()!!))
                }

                // The flag separates a null list from an empty one. A null list writes 0 and reads
                // back as null. An empty list writes 1 and then a count of 0, and reads back as an
                // empty list.
                val hasPackages = parcel.readInt()
                var supportedServicePackages: ArrayList<DealerServicePackageModel>? = null
                if (hasPackages != 0) {
                    val packageCount = parcel.readInt()
                    supportedServicePackages = ArrayList<DealerServicePackageModel>(packageCount)
                    for (i in 0 until packageCount) {
                        supportedServicePackages.add(DealerServicePackageModel.CREATOR.createFromParcel(parcel))
                    }
                }
                return DealerCapabilitiesModel(supportedServices, supportedTransportTypes, supportedServicePackages)
            }

            override fun newArray(size: Int): Array<DealerCapabilitiesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(supportedServices.size)
            // Each service writes its own section in place, which createFromParcel reads back in
            // the same order.
            supportedServices.forEach { it.writeToParcel(this, flags) }

            writeInt(supportedTransportTypes.size)
            supportedTransportTypes.forEach { writeString(it.name) }

            if (supportedServicePackages == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(supportedServicePackages.size)
                supportedServicePackages.forEach { it.writeToParcel(this, flags) }
            }
        }
    }
}
