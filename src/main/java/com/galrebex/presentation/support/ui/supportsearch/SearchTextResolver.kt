/*
 * Builds the search screen's localized texts from the session's market language. It renders that
 * language's name in the supported locale, and formats the current-language label and the
 * no-results message.
 */
package com.galrebex.presentation.support.ui.supportsearch

import android.content.Context
import androidx.annotation.StringRes
import com.galrebex.presentation.support.session.SupportSession
import app.locale2.LocaleUtils
import res.R
import app.resources3.formatResourceWithArg
import java.util.Locale

class SearchTextResolver(private val context: Context, private val supportSession: SupportSession) {
    /**
     * Reads the market language as a language code and names that language in the locale that
     * LocaleUtils.getSupportedLocale() returns.
     */
    fun getLanguageName(): String? {
        val marketLanguage = supportSession.marketContent.marketLanguage

        return Locale(marketLanguage).getDisplayLanguage(
            LocaleUtils.getSupportedLocale(),
        )
    }

    fun getCurrentLanguageText(): String {
        @StringRes val id = R.string.contactScreen_searchCurrentLanguage
        val language = getLanguageName()

        // A null language name is passed as an empty argument, so the label still formats.
        return context.formatResourceWithArg(id, language ?: "")
    }

    fun getNoResultsMessage(filterTerm: String): String {
        @StringRes val id = R.string.contactScreen_searchResultNotFoundText

        return context.formatResourceWithArg(id, filterTerm)
    }
}
