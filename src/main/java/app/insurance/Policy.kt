/*
 * Describes one policy by number, type and status, with its validity span given as LocalDate
 * values that carry no time or zone.
 */
package app.insurance

import com.galrebex.insurance.domain.model.PolicyStatus
import com.galrebex.insurance.domain.model.PolicyType
import java.time.LocalDate

data class Policy(
    val policyNumber: String,
    val type: PolicyType,
    val status: PolicyStatus,
    val validFrom: LocalDate,
    val validTo: LocalDate,
)
