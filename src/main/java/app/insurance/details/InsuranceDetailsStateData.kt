/*
 * Holds loaded coverage items, documents and market with loading and error flags; every field has
 * a default, so a no-argument instance is empty.
 */
package app.insurance.details

import app.insurance.CoverageItem
import app.insurance.Document

data class InsuranceDetailsStateData(
    val coverageItems: List<CoverageItem> = emptyList(),
    val documents: List<Document> = emptyList(),
    val market: String? = null,
    val isLoading: Boolean = false,
    val errorThrowable: Throwable? = null,
)
