/*
 * Stores PreChatErrorType by its constant name and reads it back by that name.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

@ProvidedTypeConverter
internal object PreChatErrorTypeConverter {
    @TypeConverter
    @JvmStatic
    fun statusToString(status: PreChatErrorType) = status.name

    @TypeConverter
    @JvmStatic
    fun stringToStatus(value: String) : PreChatErrorType {
        // enumValueOf throws IllegalArgumentException for a name with no matching constant, so
        // renaming a constant breaks reading rows saved under the old name.
        return enumValueOf(value)
    }
}
