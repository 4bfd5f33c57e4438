package com.galrebex.vocmaps.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Type

class EmptyListAdapter : JsonDeserializer<List<*>> {

    /**
     * Replaces every empty array "[]" in the given JSON with "null" before deserializing it,
     * so that empty lists come out as null.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<*> {
        // Empty arrays in the element are swapped for null, nested arrays included. A plain Gson
        // without this adapter reads the result, so this method is not re-entered for inner lists.
        return Gson().fromJson(nullEmptyArrays(json), typeOfT)
    }

    private fun nullEmptyArrays(element: JsonElement): JsonElement = when {
        element.isJsonArray && element.asJsonArray.size() == 0 -> JsonNull.INSTANCE
        element.isJsonArray -> JsonArray().also { out ->
            element.asJsonArray.forEach { out.add(nullEmptyArrays(it)) }
        }
        element.isJsonObject -> JsonObject().also { out ->
            element.asJsonObject.entrySet().forEach { (key, value) -> out.add(key, nullEmptyArrays(value)) }
        }
        else -> element
    }
}
