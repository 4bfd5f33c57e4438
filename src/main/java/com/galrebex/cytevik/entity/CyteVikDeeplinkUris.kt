package com.galrebex.cytevik.entity

/**
 * The different deeplink uri paths of in-app feedback
 * @param path The path of the uri
 */
enum class CyteVikDeeplinkUris(val path: String) {
    /**
     * Paths have no scheme and no leading slash.
     */
    OPEN("in-app-feedback/open"),
    PRIVACY_POLICY("in-app-feedback/privacy-policy"),
    UNSUBSCRIBE("in-app-feedback/unsubscribe/update")
}
