/*
 * Identifies one legal document by type and market inside a revoke payload.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class RevokeLegalDocumentConsentDataDto(
    val documentType: String,
    val market: String,
)
