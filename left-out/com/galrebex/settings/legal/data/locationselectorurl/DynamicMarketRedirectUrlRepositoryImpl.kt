/*
 * Builds account web URLs that are routed through a location-selector endpoint on a host chosen by
 * the selected environment. Each public method first builds the target page's encoded path and
 * query, adding a fixed view marker and a theme taken from the current UI mode. It then wraps that
 * relative string as the url parameter of the selector URL, together with the caller's locale tag.
 * The host is read from the environment on every build rather than cached.
 */
package com.galrebex.settings.legal.data.locationselectorurl

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.settings.uimode.UiMode
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import marketredirect.MarketRedirectUrlRepository
import okhttp3.HttpUrl

/**
 * Implementation of [MarketRedirectUrlRepository] that dynamically constructs URLs
 * based on the selected environment, UI mode and locale.
 */
class DynamicMarketRedirectUrlRepositoryImpl(
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val getUiModeUseCase: () -> Flow<UiMode?>,
) : MarketRedirectUrlRepository {
    override suspend fun getManageAccountUrl(locale: Locale): String {
        val targetUrl = buildUrlWithParams {
            addPathSegment("account")
        }
        return buildLocationSelectorUrl(targetUrl, locale)
    }

    override suspend fun getLegalDocumentsUrl(locale: Locale): String {
        val targetUrl = buildUrlWithParams {
            addPathSegment("account")
            addPathSegment("legal-documents")
        }
        return buildLocationSelectorUrl(targetUrl, locale)
    }

    override suspend fun getDeleteAccountUrl(locale: Locale): String {
        val targetUrl = buildUrlWithParams {
            addPathSegment("account")
            addPathSegment("edit")
            addPathSegment("delete-account")
        }
        return buildLocationSelectorUrl(targetUrl, locale)
    }

    /**
     * Gives the theme value sent in the target page's query for each UI mode.
     */
    private fun UiMode.themeToString(): String {
        return when (this) {
            UiMode.DAY -> "light"
            UiMode.NIGHT -> "dark"
            UiMode.FOLLOW_SYSTEM -> "system"
        }
    }

    // Returns the encoded path and query (with view and theme parameters) of the target page.
    private suspend fun buildUrlWithParams(configure: HttpUrl.Builder.() -> Unit): String {
        // Suspends until the UI mode flow emits its first value; a null mode falls back to the
        // system theme.
        val uiMode = getUiModeUseCase().first()
        val theme = uiMode?.themeToString() ?: "system"
        val baseUrl = HttpUrl.Builder()
            .scheme("https")
            .host(getBaseHost())
            .apply(configure)
            .addQueryParameter("view", "vcapp")
            .addQueryParameter("theme", theme)
            .build()
        // Drops the scheme and host so only the relative target is passed on, for example
        // /account?view=vcapp&theme=dark.
        return "${baseUrl.encodedPath}?${baseUrl.encodedQuery}"
    }

    /**
     * addQueryParameter percent-encodes the & and = inside the target, so the whole target stays a
     * single url parameter.
     */
    private fun buildLocationSelectorUrl(encodedPath: String, locale: Locale): String {
        // Produces a BCP 47 tag, such as en-US for an English United States locale.
        val localeTag = locale.toLanguageTag()
        return HttpUrl.Builder()
            .scheme("https")
            .host(getBaseHost())
            .addPathSegment("api")
            .addPathSegment("account")
            .addPathSegment("location-selector")
            .addQueryParameter("url", encodedPath)
            .addQueryParameter("locale", localeTag)
            .build()
            .toString()
    }

    /**
     * Each public method calls this twice, once for the target URL and once for the selector URL.
     */
    private fun getBaseHost(): String {
        val environment = getSelectedEnvironmentUseCase()
        return when (environment) {
            Environment.Prod -> "www.carmaker.example"
            Environment.QA -> "qawww.carmaker.example"
            Environment.Mock -> "testwww.carmaker.example"
        }
    }

    companion object
}
