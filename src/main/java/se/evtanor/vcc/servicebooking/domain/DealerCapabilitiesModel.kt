/*
 * Carries what a dealer supports (services, transport modes and optional service packages) and
 * flattens it into a Parcel and back. Each list is written as a count followed by its items, and
 * the nested models write themselves. createFromParcel reads the same sequence in the same order,
 * so any change to one side must be mirrored in the other.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode

data class DealerCapabilitiesModel(
        val supportedServices: List<DealerServiceModel>,
        val supportedTransportTypes: List<TransportMode>,
        val supportedServicePackages: List<DealerServicePackageModel>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(supportedServices.size)
        supportedServices.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(supportedTransportTypes.size)
        // Transport modes are stored by enum name and rebuilt with valueOf, which throws if the
        // name is not a TransportMode constant.
        supportedTransportTypes.forEach { mode ->
            parcel.writeString(mode.name)
        }
        // A leading 1 or 0 tells the reader whether a count and list follow, so null stays
        // distinct from an empty list.
        if (supportedServicePackages != null) {
            parcel.writeInt(1)
            parcel.writeInt(supportedServicePackages.size)
            supportedServicePackages.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerCapabilitiesModel> = object : Parcelable.Creator<DealerCapabilitiesModel> {
            override fun createFromParcel(parcel: Parcel): DealerCapabilitiesModel {
                var temp = parcel.readInt()
                val supportedServices = mutableListOf<DealerServiceModel>()
                // temp-- compares before decrementing, so a count of 2 runs the body twice and a
                // count of 0 skips it.
                while (temp-- != 0) {
                    supportedServices.add(DealerServiceModel.CREATOR.createFromParcel(parcel))
                }
                temp = parcel.readInt()
                val supportedTransportTypes = mutableListOf<TransportMode>()
                while (temp-- != 0) {
                    // The non-null assertion relies on the writer having written mode.name, which
                    // is never null.
                    supportedTransportTypes.add(TransportMode.valueOf(parcel.readString()!!))
                }
                var supportedServicePackages: MutableList<DealerServicePackageModel>? = null
                if (parcel.readInt() != 0) {
                    temp = parcel.readInt()
                    supportedServicePackages = mutableListOf()
                    while (temp-- != 0) {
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
}
