package se.evtanor.vcc.plugins.vocinternal.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Serializes objects to JSON with Gson, writing dates in the given pattern.
 */
class GsonParser(dateFormat: String) {

    private val gson: Gson = GsonBuilder().setDateFormat(dateFormat).create()

    fun serialize(value: Any): String = gson.toJson(value)
}
