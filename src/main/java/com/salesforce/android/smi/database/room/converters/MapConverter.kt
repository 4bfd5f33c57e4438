package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.jvm.JvmStatic

/**
 * Helper class for converting a [Map] into a JSON representation as a [String]
 * to be stored inside the database.
 */
internal object MapConverter {
    private val moshi = Moshi
        .Builder()
        // For additional supported types
        .add(KotlinJsonAdapterFactory())
        .build()
    /**
     * Built once and shared by both directions of conversion.
     */
    private val mapOfStringsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        )
    )

    @JvmStatic
    @TypeConverter
    fun mapToString(map: Map<String, String>): String = mapOfStringsAdapter.toJson(map)

    /**
     * A stored JSON null yields an empty map instead of null. Malformed text still throws.
     */
    @JvmStatic
    @TypeConverter
    fun stringToMap(data: String): Map<String, String> = mapOfStringsAdapter.fromJson(data) ?: emptyMap()
}
