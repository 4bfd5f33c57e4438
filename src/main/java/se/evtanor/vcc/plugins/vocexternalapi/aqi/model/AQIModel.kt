/*
 * Holds the temperature, PM2.5 value and city taken from a nested service reply, and carries them
 * across Parcel boundaries.
 */
package se.evtanor.vcc.plugins.vocexternalapi.aqi.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AQIModel(
    var temperature: Double? = null,
    var pm25: Int? = null,
    var city: String? = null
) : Parcelable {

    /**
     * Uses none of the receiver's own fields; a missing level anywhere in the reply yields null
     * for that field.
     */
    fun map(apiModel: AQIDTO?): AQIModel = AQIModel(
        apiModel?.ats?.weatherlive?.temperature?.toDouble(),
        apiModel?.ats?.aqiRealtime?.pm25?.toInt(),
        apiModel?.ats?.city
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Each nullable number is written as a 0/1 presence flag, with the value following only
        // when present, so pm25=null writes just 0.
        if (temperature == null) writeInt(0) else {
            writeInt(1)
            writeDouble(temperature!!)
        }
        if (pm25 == null) writeInt(0) else {
            writeInt(1)
            writeInt(pm25!!)
        }
        writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AQIModel> {
        override fun createFromParcel(parcel: Parcel): AQIModel {
            // Reads in the order writeToParcel writes, and a flag of 0 means no value follows.
            return AQIModel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AQIModel?> {
            return arrayOfNulls(size)
        }
    }
}
