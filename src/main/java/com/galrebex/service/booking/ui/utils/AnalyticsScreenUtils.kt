/*
 * Builds display and analytics text for fragments: capitalizeFirst title-cases only the first
 * character, and getScreenName returns a fragment's analytics screen name or an empty string.
 */
package com.galrebex.service.booking.ui.utils

import app.di7.getAnalyticsScreenName
import androidx.fragment.app.Fragment
import com.galrebex.parch.ParchFragment
import java.util.Locale
import app.di7.screenNameQualifier

fun String.capitalizeFirst(): String =
    if (isNotEmpty()) {
        (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString()) + substring(1)
    } else {
        this
    }

fun getScreenName(fragment: Fragment): String {
    // The screen name is looked up only for a ParchFragment whose scope holds a non-blank String
    // under screenNameQualifier; every other case returns "".
    return if (fragment is ParchFragment<*, *> && !fragment.scope.getOrNull<String>(screenNameQualifier).isNullOrBlank()) {
        fragment.scope.getAnalyticsScreenName()
    } else {
        ""
    }
}
