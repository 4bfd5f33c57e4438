package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Interface of the PDP actions
 * [PDPActionDto]
 *   - [PDPActionContinueDto]
 *   - [PDPActionOpenUrlDto]
 */
@Keep
sealed interface PDPActionDto {
    /**
     * Sealed, so a when over actions covers both variants without else.
     */
    val id: String
}
