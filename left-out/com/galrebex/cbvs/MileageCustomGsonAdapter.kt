/*
 * Turns a JSON array of objects, each with "timescale", "value" and "unit" fields, into a map from
 * TimeScaleType to Mileage. It does this through a JsonDeserializer that reads each element and
 * builds a Mileage from it.
 */
package com.galrebex.cbvs

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.galrebex.cbvs.subscriptions.Mileage
import com.galrebex.cbvs.usagemileages.TimeScaleType
import java.lang.reflect.Type

class MileageCustomGsonAdapter {
    val deserializer = object : JsonDeserializer<Map<TimeScaleType, Mileage>> {
        override fun deserialize(
            elem: JsonElement,
            type: Type,
            jsonDeserializationContext: JsonDeserializationContext
        ): Map<TimeScaleType, Mileage> {

            // An empty array gives an empty map. If the element is not an array, asJsonArray
            // throws.
            val mileages = mutableMapOf<TimeScaleType, Mileage>()
            elem.asJsonArray.forEach { mElem ->
                val mObject = mElem.asJsonObject
                // Only these four exact, case-sensitive strings are stored, and any other
                // timescale is skipped. If two elements share a timescale, the later one replaces
                // the earlier one.
                when (mObject["timescale"].asString) {
                    "DAILY" -> mileages[TimeScaleType.DAILY] = mObject.toMileage()
                    "MONTHLY" -> mileages[TimeScaleType.MONTHLY] = mObject.toMileage()
                    "YEARLY" -> mileages[TimeScaleType.YEARLY] = mObject.toMileage()
                    "WEEKLY" -> mileages[TimeScaleType.WEEKLY] = mObject.toMileage()
                }
            }
            return mileages
        }

        private fun JsonObject.toMileage(): Mileage {
            // Both keys must be present. "value" must read as a number, so 12.5 gives a Mileage of
            // 12.5 in the given unit.
            return Mileage(value = this["value"].asDouble, unit = this["unit"].asString)
        }
    }
}
