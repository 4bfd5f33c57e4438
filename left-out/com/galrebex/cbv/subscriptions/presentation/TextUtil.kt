/*
 * Formats whole-number distances in miles or kilometres based on the default locale's country, and
 * builds display strings by putting text in place of a placeholder. The inserted text is either
 * bolded and coloured as spans or written as a bracket-and-parenthesis link.
 */
package com.galrebex.cbv.subscriptions.presentation

import resources.R

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.galrebex.ui.components.string

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class TextUtil(private val context: Context) {

    fun formatDistance(totalDistanceInMeters: Long): String {
        val distance = BigDecimal.valueOf(
            when (getUnitSystem()) {
                UnitSystem.US -> DistanceConverter.toMiles(totalDistanceInMeters)
                else -> DistanceConverter.toKilometers(totalDistanceInMeters)
            },
        ).setScale(0, RoundingMode.DOWN).toInt()

        return formatDistanceValue(distance)
    }

    fun highlightArgument(fullText: String, placeholder: String, argument: String, color: Int): Spanned {
        // The spans start where the placeholder began and cover the argument's length, because
        // after replacement the argument sits there. replace swaps every occurrence, but only the
        // first gets styled.
        val startPosition = fullText.indexOf(placeholder)
        val endPosition = startPosition + argument.length

        return SpannableString(fullText.replace(placeholder, argument)).apply {
            setSpan(ForegroundColorSpan(color), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private enum class UnitSystem {
        METRIC,
        US,
    }

    /**
     * Only the US country code selects miles; any other country falls back to metric.
     */
    private fun getUnitSystem(): UnitSystem {
        val country = Locale.getDefault().country
        return if (country == Locale.US.country) UnitSystem.US else UnitSystem.METRIC
    }

    /**
     * Replaces every occurrence of the placeholder with [urlText](url).
     */
    fun replaceWithLink(
        fullText: String,
        placeholder: String,
        urlText: String,
        url: String,
    ): String = fullText.replace(placeholder, """[$urlText]($url)""")

    /**
     * Re-reads the locale on each call rather than taking a unit from formatDistance.
     */
    fun formatDistanceValue(distanceValue: Int): String {
        return when (getUnitSystem()) {
            UnitSystem.US -> context.string(R.string.cbvSubscription_value_miles, distanceValue)
            else -> context.string(R.string.cbvSubscription_value_kilometers, distanceValue)
        }
    }
}
