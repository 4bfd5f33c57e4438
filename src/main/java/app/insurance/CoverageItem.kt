/*
 * Describes one coverage entry; the deductible is text and the category may be null.
 */
package app.insurance

import com.galrebex.insurance.domain.model.CoverageCategory

data class CoverageItem(
    val name: String,
    val description: String,
    val deductible: String,
    val category: CoverageCategory?,
)
