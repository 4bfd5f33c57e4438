package com.galrebex.vocmaps.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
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
        // The element is turned back into text so the empty-array swap can run on the raw JSON,
        // nested arrays included.
        val jsonString = Gson().toJson(json)
        val newJson = jsonString.replace("[]", "null")
        // A plain Gson without this adapter parses the result, so this method is not re-entered
        // for inner lists.
        return Gson().fromJson(newJson, typeOfT)
    }
}
