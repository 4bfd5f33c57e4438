/*
 * Holds car details (colour, engine, gearbox, an optional CasConfiguration, images and identifying
 * strings), with defaults for every property so kotlinx can fill in any omitted field. It can also
 * travel through a Parcel. writeToParcel and createFromParcel share one fixed layout: three
 * strings, the visualization parcelable, a count-prefixed image list, then eight strings.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.galrebex.cas.CasConfiguration
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OrderCar(
    val color: String? = null,
    val engine: String? = null,
    val gearbox: String? = null,
    val visualization: CasConfiguration? = null,
    val images: List<CarImage> = emptyList(),
    val modelYear: String? = null,
    val model: String? = null,
    val pno34PlusOptionCodes: String? = null,
    val salesVersion: String? = null,
    val upholstery: String? = null,
    val variant: String? = null,
    val vin: String? = null,
    val type: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderCar> {
        override fun createFromParcel(parcel: Parcel): OrderCar = OrderCar(
            color = parcel.readString(),
            engine = parcel.readString(),
            gearbox = parcel.readString(),
            visualization = parcel.readParcelable(OrderCar::class.java.classLoader),
            images = ArrayList<CarImage>().apply {
                // The image list has no null flag because the property is non-null. The count
                // comes first, and 0 rebuilds an empty list. Elements carry no presence flags,
                // unlike CbvCustomer's addresses, e.g. two images arrive as 2 followed by each
                // image's fields.
                repeat(parcel.readInt()) {
                    add(CarImage.createFromParcel(parcel))
                }
            },
            modelYear = parcel.readString(),
            model = parcel.readString(),
            pno34PlusOptionCodes = parcel.readString(),
            salesVersion = parcel.readString(),
            upholstery = parcel.readString(),
            variant = parcel.readString(),
            vin = parcel.readString(),
            type = parcel.readString()
        )

        override fun newArray(size: Int): Array<OrderCar?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(engine)
        out.writeString(gearbox)
        // The visualization must sit here, between gearbox and the image count, because
        // createFromParcel reads it at this position.
        out.writeParcelable(visualization, flags)
        out.writeInt(images.size)
        images.forEach { image -> image.writeToParcel(out, flags) }
        out.writeString(modelYear)
        out.writeString(model)
        out.writeString(pno34PlusOptionCodes)
        out.writeString(salesVersion)
        out.writeString(upholstery)
        out.writeString(variant)
        out.writeString(vin)
        out.writeString(type)
    }
}
