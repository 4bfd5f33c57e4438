package app.client.base.web

/**
 * Builds the address of a web page for a locale tag such as "se" or "it-ch"
 * (TermsAndConditionsUtil.openTermsAndConditions).
 */
interface UrlManager {
    fun buildUrl(locale: String): String
}
