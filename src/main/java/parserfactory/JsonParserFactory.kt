package parserfactory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import json.JsonCodec

/**
 * Builds the app's JSON parser: Gson, reading and writing dates in the given pattern.
 */
object JsonParserFactory {
    fun createInstance(dateFormat: String): JsonCodec =
        GsonJsonCodec(GsonBuilder().setDateFormat(dateFormat).create())
}

private class GsonJsonCodec(private val gson: Gson) : JsonCodec {
    override fun serialize(obj: Any): String? = gson.toJson(obj)

    override fun <T> deSerialize(obj: String, clazz: Class<T>?): T = gson.fromJson(obj, clazz)

    override fun <T> deSerialize(obj: String, type: Type?): T = gson.fromJson(obj, type)
}
