/*
 * Holds the car details of an order as an immutable Parcelable value with hand-written equality,
 * hashing, string form and parcel codec. writeToParcel emits the fields in a fixed order, with the
 * image list as a count followed by each image's own parcel form. CarCreator reads them back in
 * exactly that order, so any change to one side must be mirrored on the other. fromEntity builds
 * an instance from a remote car entity, and CREATOR exposes CarCreator where parcel reading
 * expects to find it.
 */
package com.galrebex.cfs.ordertracking.domain

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.cas.CasConfiguration
import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.OrderCarEntity
import kotlinx.parcelize.parcelableCreator

class OrderCarData(
    val color: String? = null,
    val engine: String? = null,
    val gearbox: String? = null,
    val visualization: CasConfiguration? = null,
    val images: List<CarImageData> = emptyList(),
    val modelYear: String? = null,
    val model: String? = null,
    val pno34PlusOptionCodes: String? = null,
    val salesVersion: String? = null,
    val upholstery: String? = null,
    val valiant: String? = null,
    val vin: String? = null,
    val type: String? = null
) : Parcelable {

    companion object {
        // Only the image list is set; every other field keeps its default.
        fun fromEntity(carEntity: OrderCarEntity?): OrderCarData {
            val images = emptyList<CarImageData>()
            return OrderCarData(
                images = images
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCarData> = CarCreator()

    }

    /**
     * Returning 0 marks the parcel form as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All thirteen properties are compared with ==, so two null values count as equal, and images
     * compares element by element, relying on CarImageData's own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderCarData) return false
        if (color != other.color) return false
        if (engine != other.engine) return false
        if (gearbox != other.gearbox) return false
        if (visualization != other.visualization) return false
        if (images != other.images) return false
        if (modelYear != other.modelYear) return false
        if (model != other.model) return false
        if (pno34PlusOptionCodes != other.pno34PlusOptionCodes) return false
        if (salesVersion != other.salesVersion) return false
        if (upholstery != other.upholstery) return false
        if (valiant != other.valiant) return false
        if (vin != other.vin) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds the same thirteen properties in declaration order with multiplier 31, keeping it
     * consistent with equals; the nullable hashCode extension gives 0 for null, so an instance
     * with every field null and an empty list hashes to the empty list's hash.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + engine.hashCode()
        result = 31 * result + gearbox.hashCode()
        result = 31 * result + visualization.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + modelYear.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + pno34PlusOptionCodes.hashCode()
        result = 31 * result + salesVersion.hashCode()
        result = 31 * result + upholstery.hashCode()
        result = 31 * result + valiant.hashCode()
        result = 31 * result + vin.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderCarData(color=$color, engine=$engine, gearbox=$gearbox, visualization=$visualization, images=$images, modelYear=$modelYear, model=$model, pno34PlusOptionCodes=$pno34PlusOptionCodes, salesVersion=$salesVersion, upholstery=$upholstery, valiant=$valiant, vin=$vin, type=$type)"
    }

    /**
     * The write order here is the read order in CarCreator: three strings, the configuration, the
     * images, then eight strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(engine)
        out.writeString(gearbox)
        // writeParcelable records the class name before the data and accepts null, which
        // readParcelable later restores as null.
        out.writeParcelable(visualization, flags)
        val imageList: List<CarImageData> = images
        // The count prefix tells the reader how many image records follow; two images write 2
        // followed by two records.
        out.writeInt(imageList.size)

        // Each image is written inline with no class header or null flag, so the reader must call
        // CarImageData's creator directly.
        imageList.forEach { carImageData ->
            carImageData.writeToParcel(out, flags)
        }

        out.writeString(modelYear)
        out.writeString(model)
        out.writeString(pno34PlusOptionCodes)
        out.writeString(salesVersion)
        out.writeString(upholstery)
        out.writeString(valiant)
        out.writeString(vin)
        out.writeString(type)
    }

    class CarCreator : Parcelable.Creator<OrderCarData> {
        /**
         * Rebuilds an instance by reading fields in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): OrderCarData {
            val color = parcel.readString()
            val engine = parcel.readString()
            val gearbox = parcel.readString()
            // The class loader of OrderCarData is used to resolve the CasConfiguration class named
            // in the parcel.
            val visualization = parcel.readParcelable<CasConfiguration>(OrderCarData::class.java.classLoader)
            val imageCount = parcel.readInt()
            // Presized to the written count; a count of 0 gives an empty list and the loop below
            // does nothing.
            val images: MutableList<CarImageData> = ArrayList(imageCount)
            for (i in 0 until imageCount) {
                // parcelableCreator looks up CarImageData's CREATOR, and each call consumes
                // exactly one image record.
                images.add(parcelableCreator<CarImageData>().createFromParcel(parcel))
            }
            // The eight trailing readString calls are evaluated left to right as arguments, so
            // they fill modelYear through type in the order they were written.
            return OrderCarData(
                color,
                engine,
                gearbox,
                visualization,
                images,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; the slots start out null.
         */
        override fun newArray(size: Int): Array<OrderCarData?> {
            return arrayOfNulls(size)
        }
    }
}
