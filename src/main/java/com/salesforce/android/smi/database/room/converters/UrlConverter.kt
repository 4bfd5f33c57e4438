package com.salesforce.android.smi.database.room.converters

import android.net.Uri
import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic

/**
 * Stores a [Uri] as its string form; a null or empty string reads back as null.
 */
internal object UrlConverter {
    @TypeConverter
    @JvmStatic
    fun stringToAndroidUri(value: String?): Uri? =
        if (value.isNullOrEmpty()) null else Uri.parse(value)

    @TypeConverter
    @JvmStatic
    fun uriToString(uri: Uri?): String? = uri?.toString()
}
