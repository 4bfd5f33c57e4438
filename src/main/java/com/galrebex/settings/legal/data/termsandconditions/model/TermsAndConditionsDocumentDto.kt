/*
 * Models a terms-and-conditions document in one language; it has no consent flag and takes its
 * version from versionStr.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class TermsAndConditionsDocumentDto(
    val documentType: String,

    val documentName: String,

    val versionStr: String,

    val market: String,

    val language: String,

    val url: String,
)
