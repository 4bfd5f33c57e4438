/*
 * Serializable navigation bar setting with one optional Boolean, none, defaulting to null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class InAppBrowserNavigationBar(
    val none: Boolean? = null
)
