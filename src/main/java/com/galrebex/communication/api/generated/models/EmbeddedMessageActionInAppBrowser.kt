/*
 * Serializable in-app browser settings: url is required, while the two flags and the navigation
 * bar default to null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedMessageActionInAppBrowser(
    val url: String,
    val isFullScreen: Boolean? = null,
    val hidePersistentSystemOverlays: Boolean? = null,
    val navigationBar: InAppBrowserNavigationBar? = null,
)
