package com.galrebex.service.booking.ui.utils

import app.di7.getAnalyticsScreenName
import androidx.fragment.app.Fragment
import com.galrebex.parch.ParchFragment
import java.util.Locale
import org.koin.core.qualifier.StringQualifier

fun String.capitalizeFirst(): String =
    if (isNotEmpty()) {
        (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString()) + substring(1)
    } else {
        this
    }

/**
 * Returns "" unless the fragment is a ParchFragment and the lookup for
 * "parch.analytics_screen_name" gives non-blank text.
 */
fun getScreenName(fragment: Fragment): String {
    return if (fragment is ParchFragment && !fragment.scope.n<String>(String::class, StringQualifier("parch.analytics_screen_name"), null).isNullOrBlank()) {
        fragment.scope.getAnalyticsScreenName()
    } else {
        ""
    }
}
