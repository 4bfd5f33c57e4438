package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import kotlin.jvm.JvmStatic

/**
 * Helper class for converting [PreChatErrorType] to **String** and back to
 * be stored inside the database.
 */
internal object PreChatErrorTypeConverter {
    @JvmStatic
    @TypeConverter
    fun statusToString(status: PreChatErrorType): String = status.name

    /**
     * valueOf throws IllegalArgumentException for an unknown name, so renaming a constant breaks
     * reading rows already stored.
     */
    @JvmStatic
    @TypeConverter
    fun stringToStatus(value: String): PreChatErrorType = PreChatErrorType.valueOf(value)
}
