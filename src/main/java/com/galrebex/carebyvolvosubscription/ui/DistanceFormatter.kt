/*
 * Converts a distance in meters into a whole-number string in miles or kilometers, and builds
 * texts that put a value in place of a placeholder. The default locale's country picks the unit.
 * formatDistance converts with the extension functions, truncates the result, then passes the
 * integer to formatDistanceValue, which picks the matching string resource. Both read the unit
 * system again on each call.
 */
package com.galrebex.carebyvolvosubscription.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.galrebex.settings.units.domain.entity.UnitSystem
import app.resources3.formatResourceWithArg
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class DistanceFormatter(
    private val context: Context,
) {
    /**
     * Only the country code "US" selects miles; every other country, including an empty one, gives
     * metric.
     */
    fun getUnitSystem(): UnitSystem =
        if (Locale.getDefault().country == "US") {
            UnitSystem.US
        } else {
            UnitSystem.METRIC
        }

    fun formatDistance(totalDistanceInMeters: Long): String {
        val scale =
            when (getUnitSystem()) {
                UnitSystem.US -> totalDistanceInMeters.toDouble().metersToMiles()
                else -> totalDistanceInMeters.toDouble().metersToKilometers()
            }

        // RoundingMode.DOWN drops the fraction toward zero: 2500 m gives 2.5 km, shown as 2; 1609
        // m gives about 0.9998 mi, shown as 0.
        val truncatedDistance =
            BigDecimal
                .valueOf(scale)
                .setScale(0, RoundingMode.DOWN)
                .toInt()

        return formatDistanceValue(truncatedDistance)
    }

    fun formatDistanceValue(value: Int): String =
        when (getUnitSystem()) {
            UnitSystem.US ->
                context.formatResourceWithArg(
                    StringResources.cbvSubscription_value_miles,
                    value,
                )

            else ->
                context.formatResourceWithArg(
                    StringResources.cbvSubscription_value_kilometers,
                    value,
                )
        }

    /**
     * Every occurrence of placeholder becomes a Markdown link.
     */
    fun createMarkdownLink(
        fullText: String,
        placeholder: String,
        urlText: String,
        url: String,
    ): String = fullText.replace(placeholder, "[$urlText]($url)")

    fun createHighlightedText(
        fullText: String,
        placeholder: String,
        argument: String,
        color: Int,
    ): Spanned {
        // The spans cover only the first occurrence. The placeholder must appear in fullText,
        // because indexOf would return -1 and setSpan rejects a negative start.
        val placeholderStart = fullText.indexOf(placeholder)
        // The end adds argument's length because the spans apply to the text after replacement.
        val placeholderEnd = placeholderStart + argument.length

        val spannableString =
            SpannableString(
                fullText.replace(placeholder, argument),
            )

        spannableString.setSpan(
            ForegroundColorSpan(color),
            placeholderStart,
            placeholderEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            placeholderStart,
            placeholderEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return spannableString
    }

    fun Double.metersToKilometers(): Double = this / METERS_PER_KM

    fun Double.metersToMiles(): Double = this / METERS_PER_MILE

    companion object {
        private const val METERS_PER_KM = 1000.0
        private const val METERS_PER_MILE = 1609.344
    }
}
