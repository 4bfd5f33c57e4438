package app.insurance

import com.galrebex.insurance.domain.model.TermsHandling

/**
 * Terms and conditions with their handling and link
 */
data class TermsAndConditions(
    val type: String,
    val handling: TermsHandling,
    val link: String
)
