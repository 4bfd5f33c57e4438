/*
 * Serializable configuration holding a deeplink path, which becomes an empty string when the field
 * is missing.
 */
package com.galrebex.featureflags.features.digitalkey

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class DigitalKeyLinkToGuidesConfiguration(val deeplinkPath: String? = "")
