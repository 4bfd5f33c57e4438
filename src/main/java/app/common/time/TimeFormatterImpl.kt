/*
 * Picks a clock pattern from the device's 24-hour setting first, then from the default locale.
 * Chinese locales put the AM/PM marker before the hours.
 */
package app.common.time

import android.content.Context
import android.text.format.DateFormat
import java.util.Locale

internal class TimeFormatterImpl(
  private val context: Context,
) : TimeFormatter {

  override fun formatPattern(): String = when {
    is24HourFormat() -> "HH:mm"
    isChineseLocale() -> "ahh:mm"
    else -> "hh:mm a"
  }

  fun is24HourFormat(): Boolean = DateFormat.is24HourFormat(context)
  fun isChineseLocale(): Boolean {
    val currentLocale: String = Locale.getDefault().toString()
    // Locale.CHINESE renders as "zh", so this matches zh, zh_CN, zh_TW and so on.
    return currentLocale.contains(
      Locale.CHINESE.toString(),
      ignoreCase = false,
    )
  }
}
