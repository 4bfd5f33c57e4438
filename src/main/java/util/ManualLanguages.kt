package util

import java.util.Locale

/**
 * The languages the car's manual index is asked for: the device's current language, as an IETF
 * language tag such as "en-US".
 */
object ManualLanguages {
    fun supportedLanguages(): List<String> = listOf(Locale.getDefault().toLanguageTag())
}
