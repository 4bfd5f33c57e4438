package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

/**
 * Object holding info for an in-app browser.
 */
@Serializable
data class InAppCustomPayloadCustomPayloadInAppBrowser (
    val url: String? = null,
    val hidePersistentSystemOverlays: Boolean? = null,
    val navigationBar: InAppBrowserNavigationBar? = null
)
