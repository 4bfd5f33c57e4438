/*
 * Stores a Map<String, String> as a JSON object string through a Moshi adapter built once for the
 * object; for example, mapOf("a" to "b") becomes {"a":"b"}.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@ProvidedTypeConverter
internal object MapConverter {
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private val mapOfStringsAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        )
    )

    @TypeConverter
    @JvmStatic
    fun mapToString(map: Map<String, String>): String {
        return mapOfStringsAdapter.toJson(map)
    }

    @TypeConverter
    @JvmStatic
    fun stringToMap(data: String): Map<String, String> {
        // fromJson gives null for the JSON literal null, which reads back as an empty map;
        // malformed text throws instead.
        return mapOfStringsAdapter.fromJson(data) ?: emptyMap()
    }
}
