/*
 * Converts a JSON array of mileage objects into a map from timescale to Mileage, exposed as a Gson
 * JsonDeserializer property. Each array element has its timescale string matched to an enum key,
 * and its value and unit fields become the Mileage stored under that key.
 */
package com.galrebex.carebyvolvosubscription.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.galrebex.carebyvolvosubscription.data.subscriptions.Mileage
import com.galrebex.carebyvolvosubscription.data.usagemileages.TimeScaleType
import java.lang.reflect.Type

class MileageCustomGsonAdapter {
    /* Reads an array of mileage entries into a map keyed by timescale; unknown timescales are skipped */
    val deserializer : JsonDeserializer<Map<TimeScaleType, Mileage>?> = object : JsonDeserializer<Map<TimeScaleType, Mileage>?> {
        override fun deserialize(
            elem: JsonElement,
            type: Type,
            jsonDeserializationContext: JsonDeserializationContext
        ): Map<TimeScaleType, Mileage> {
            // If two entries share a timescale, the later one overwrites the earlier, so with two
            // DAILY items only the last is kept.
            val result = mutableMapOf<TimeScaleType, Mileage>()

            // The input must be a JSON array whose items are objects; otherwise the asJsonArray
            // and asJsonObject calls throw.
            for (i in elem.asJsonArray) {
                val mileageJson = i.asJsonObject
                when (mileageJson.get("timescale").asString) {
                    "DAILY" ->
                        result[TimeScaleType.DAILY] = parseMileage(mileageJson)

                    "WEEKLY" ->
                        result[TimeScaleType.WEEKLY] = parseMileage(mileageJson)

                    "MONTHLY" ->
                        result[TimeScaleType.MONTHLY] = parseMileage(mileageJson)

                    "YEARLY" ->
                        result[TimeScaleType.YEARLY] = parseMileage(mileageJson)

                }
            }
            return result
        }

        // Reads value as a double and unit as a string, so a value given as the string "12.5"
        // still parses to 12.5.
        fun parseMileage(mileageJsonObj: JsonObject) = Mileage(
            value = mileageJsonObj.get("value").asDouble,
            unit = mileageJsonObj.get("unit").asString
        )
    }
}
