package app.payment.instruments

import com.galrebex.torravan.utils.TextData

/**
 * The expiry line under a saved card: when it expires, or that it has expired.
 */
sealed interface ExpirationText {
    val text: TextData

    data class ExpiresOn(override val text: TextData) : ExpirationText

    data class Expired(override val text: TextData) : ExpirationText
}
