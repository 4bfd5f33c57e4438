/*
 * Turns a JSON array of mileage entries into a map keyed by time scale, building each value from
 * the entry's numeric value and unit string.
 */
package com.galrebex.cbv.subscriptions.presentation

import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.galrebex.cbvs.subscriptions.Mileage
import com.galrebex.cbvs.usagemileages.TimeScaleType

/**
Custom Gson adapter for Mileage information.
 */
class MileageCustomGsonAdapter {

    /**
     * A later entry with the same timescale overwrites an earlier one, and an empty array yields
     * an empty map.
     */
    val deserializer = JsonDeserializer<Map<TimeScaleType, Mileage>> { elem, _, _ ->

        val mileages: MutableMap<TimeScaleType, Mileage> = mutableMapOf()

        elem.asJsonArray.forEach { e ->
            val jsonObject = e.asJsonObject
            // Matching is case-sensitive, so "daily" is not recognized.
            val timescale = jsonObject.get("timescale").asString
            // Entries with an unknown timescale are skipped
            when (timescale) {
                "DAILY" -> mileages += TimeScaleType.DAILY to parseMileage(jsonObject)
                "WEEKLY" -> mileages += TimeScaleType.WEEKLY to parseMileage(jsonObject)
                "MONTHLY" -> mileages += TimeScaleType.MONTHLY to parseMileage(jsonObject)
                "YEARLY" -> mileages += TimeScaleType.YEARLY to parseMileage(jsonObject)
            }
        }
        mileages
    }

    /**
     * A missing "value" or "unit" member makes this throw.
     */
    private fun parseMileage(jsonObject: JsonObject) =
        Mileage(jsonObject.get("value").asDouble, jsonObject.get("unit").asString)
}
