/*
 * Handles the wizard's navigation: closing the screen, opening help pages in custom tabs, and
 * opening the in-car QR code scanner. Help links are built from resolveLocale, which turns a
 * lowercase car market into a support-site locale segment. The scanner is launched with the same
 * creation option string that the analytics report.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import java.util.Locale

class WizardNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    // Maps a car market to the locale segment of the support site, using the device language where a market has several.
    fun resolveLocale(carMarketLowerCase: String): String {
        // The table is rebuilt on each call. Each value is either the final segment or, for
        // markets with several languages, a map from device language to segment.
        val supportedMarkets: Map<String, Any> = mapOf(
            "am" to "hy-am",
            "bh" to mapOf("ar" to "ar-bh", "en" to "en-bh"),
            "be" to mapOf("nl" to "nl-be", "fr" to "fr-be"),
            "ca" to mapOf("en" to "en-ca", "fr" to "fr-ca"),
            "cn" to "zh-cn",
            "eg" to mapOf("ar" to "ar-eg", "en" to "en-eg"),
            "ee" to "et-ee",
            "jo" to mapOf("ar" to "ar-jo", "en" to "en-jo"),
            "kw" to mapOf("ar" to "ar-kw", "en" to "en-kw"),
            "lv" to "lv-lv",
            "lt" to "lt-lt",
            "md" to mapOf("ro" to "ro-md", "ru" to "ru-md"),
            "om" to mapOf("ar" to "ar-om", "en" to "en-om"),
            "qa" to mapOf("ar" to "ar-qa", "en" to "en-qa"),
            "sa" to mapOf("ar" to "ar-sa", "en" to "en-sa"),
            "ch" to mapOf("de" to "de-ch", "fr" to "fr-ch", "it" to "it-ch"),
            "th" to mapOf("th" to "th-th", "en" to "en-th"),
            "ua" to "uk-ua",
            "ae" to mapOf("ar" to "ar-ae", "en" to "en-ae"),
            "gb" to "uk",
        )
        // A blank market returns "uk" at once, the same segment the table gives for "gb".
        if (carMarketLowerCase.isBlank()) return "uk"

        val lang = Locale.getDefault().language
        // A market missing from the table gives null here, so the elvis returns the market
        // unchanged: "us" yields "us" and "fr" yields "fr".
        return when (val marketValue = supportedMarkets[carMarketLowerCase]) {
            is String -> marketValue
            is Map<*, *> -> {
                // Only the language part of the default locale is used, so a device set to Italian
                // asking for "ch" gets "it-ch".
                val localeValue = marketValue[lang.lowercase()]
                // An unmatched language takes the map's first entry, since mapOf keeps insertion
                // order: a German device asking for "bh" gets "ar-bh".
                localeValue as? String ?: marketValue.values.firstOrNull() as? String
            }

            else -> null
        } ?: carMarketLowerCase
    }

    override fun close() {
        backNavigation.close()
    }

    fun openHelp(carMarket: String) {
        val carMarketLowerCase = carMarket.lowercase()
        val locale = resolveLocale(carMarketLowerCase)
        // Only a market that resolves to "us" gets the separate help answer page. Every other
        // locale is inserted into the support topic path.
        if (locale == "us") {
            navigation.navigateTo(
                CustomTabsDestination("https://help.carmaker.example/app/answers/detail/a_id/9685/"),
            )
        } else {
            navigation.navigateTo(
                CustomTabsDestination(
                    url = "https://www.carmaker.example/$locale/support/topic/ffdfd1c5879fe0dec0a8015139367278",
                ),
            )
        }
    }

    fun openAndroidHelp() {
        navigation.navigateTo(CustomTabsDestination("https://support.google.com/android/answer/9059108"))
    }

    fun openQrCodeScanner() {
        navigation.navigateTo(
            AccountLinkingQrCodeScannerDestination(
                shouldScanInCar = true,
                accountLinkCreationOption = AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_SENSUS.toString(),
            ),
        )
    }
}
