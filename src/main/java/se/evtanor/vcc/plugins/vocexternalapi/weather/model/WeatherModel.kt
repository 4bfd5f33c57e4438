/*
 * Holds an optional temperature that map builds from a weather API response and that travels
 * through Android parcels as a presence flag followed by the value, which CREATOR reads back in
 * the same order.
 */
package se.evtanor.vcc.plugins.vocexternalapi.weather.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import se.evtanor.vcc.plugins.vocexternalapi.weather.here.model.HereWeatherDTO

@Keep
data class WeatherModel(var temperature: Double? = null): Parcelable {

    /**
     * Returns a new model and ignores this one's value: each location in turn supplies its first
     * observation whose temperature is neither null nor "*". For example, locations ["*"] then
     * ["12.5"] give 12.5, and no match gives a null temperature.
     */
    internal fun map(apiModel: HereWeatherDTO?) = apiModel?.observations
        ?.location
        ?.firstNotNullOfOrNull { location -> location?.observation
            ?.filter { ob -> ob?.temperature != null && ob?.temperature != "*" }
            ?.let { obList -> obList.firstOrNull()?.temperature
                ?.toDouble()
                ?.let { temperature ->
                    WeatherModel(temperature)
                }
            }
        } ?: WeatherModel()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the mutable property be smart-cast to non-null.
        val temperature = temperature
        if (temperature == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(temperature)
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherModel> {
            override fun createFromParcel(parcel: Parcel): WeatherModel {

                // The flag is read first: 0 means null, and any other value is followed by the
                // double.
                return WeatherModel(if (parcel.readInt() == 0) null else parcel.readDouble())
            }

            override fun newArray(size: Int): Array<WeatherModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
}
