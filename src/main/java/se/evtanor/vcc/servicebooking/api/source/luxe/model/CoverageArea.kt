package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoverageArea(
    @SerializedName("type") val type: String? = null,
    @SerializedName("radius") val radius: Double? = null,
    @SerializedName("center") val center: List<Double>? = null,
    @SerializedName("coordinates") val coordinates: List<List<List<Double>>>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (radius != null) {
            parcel.writeInt(1)
            parcel.writeDouble(radius)
        } else {
            parcel.writeInt(0)
        }

        // The center list is written as flag, size, then each double. For example, [11.9, 57.7]
        // writes 1, 2, 11.9, 57.7.
        if (center != null) {
            parcel.writeInt(1)
            parcel.writeInt(center.size)
            for (d in center) {
                parcel.writeDouble(d)
            }
        } else {
            parcel.writeInt(0)
        }

        // Writes the outer size, then for each inner list its size, then for each innermost list
        // its size and its doubles. For example, [[[1.0, 2.0]]] writes 1, 1, 1, 1, 2, 1.0, 2.0,
        // with the leading 1 being the presence flag.
        if (coordinates != null) {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            for (ds in coordinates) {
                parcel.writeInt(ds.size)
                for (ds2 in ds) {
                    parcel.writeInt(ds2.size)
                    for (d in ds2) {
                        parcel.writeDouble(d)
                    }
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoverageArea> {
        override fun createFromParcel(`in`: Parcel): CoverageArea {
            val type = `in`.readString()
            val radius = if (`in`.readInt() == 0) null else `in`.readDouble()
            val center: ArrayList<Double>?
            center = if (`in`.readInt() == 0) null else {
                val size = `in`.readInt()
                val r = ArrayList<Double>(size)
                for (i in 0 until size) {
                    r.add(`in`.readDouble())
                }
                r
            }

            val coordinates: ArrayList<List<List<Double>>>?
            coordinates = if (`in`.readInt() == 0) null else {
                val size = `in`.readInt()
                val result: ArrayList<List<List<Double>>>
                result = ArrayList(size)
                for (i in 0 until size) {
                    // Counts the lists at the next level down. Each of those lists carries its own
                    // value count, read at the start of the inner loop.
                    val pointCount = `in`.readInt()
                    val ring = ArrayList<List<Double>>(pointCount)
                    for (j in 0 until pointCount) {
                        val valueCount = `in`.readInt()
                        val point = ArrayList<Double>(valueCount)
                        for (k in 0 until valueCount) {
                            point.add(`in`.readDouble())
                        }
                        ring.add(point)
                    }
                    result.add(ring)
                }
                result
            }

            return CoverageArea(
                type,
                radius,
                center,
                coordinates
            )
        }

        override fun newArray(size: Int): Array<CoverageArea?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverageArea> = Creator()
    }
}
