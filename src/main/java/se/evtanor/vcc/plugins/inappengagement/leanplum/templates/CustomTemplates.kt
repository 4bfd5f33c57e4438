/*
 * Pairs each template constant with its display string, held in str.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.templates

enum class CustomTemplates(val str: String) {
    CAROUSEL("Carousel"),
    CUSTOM_WEB_INTERSTITIAL("Web Interstitial"),
    HOME_CARD("Home Card");
}
