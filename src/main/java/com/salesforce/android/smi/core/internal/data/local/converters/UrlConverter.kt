/*
 * Maps nullable URL values to their string form and back for Room.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.net.MalformedURLException
import java.net.URL

@ProvidedTypeConverter
internal object UrlConverter {
    @TypeConverter
    @JvmStatic
    fun stringToUrl(value: String?): URL? {
        // A string that java.net.URL rejects, such as one with no protocol, reads back as null
        // instead of failing the row read.
        return try {
            URL(value)
        } catch (exception: MalformedURLException) {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun urlToString(url: URL?): String? {
        return url?.toString()
    }
}
