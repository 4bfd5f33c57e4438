package com.salesforce.android.smi.core.internal.util

import java.util.Locale

/**
 * Internal utility to abstract locale retrieval.
 */
internal object LocaleUtil {

    /**
     * Returns the current locale.
     */
    fun getCurrentLocale(): Locale {
        // Read on every call, so a changed default locale shows up at once.
        return Locale.getDefault()
    }
}
