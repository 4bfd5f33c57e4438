/*
 * Turns a contract transfer object into a domain contract, deriving a display name, an active flag
 * and job counts from the raw name and first product. Feature checks are suspend lambdas queried
 * on each mapping, so mapping must run in a coroutine; absent dates map to null.
 */
package com.galrebex.subscriptions.data.mapper

import com.galrebex.subscriptions.data.model.ContractDto
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.Jobs
import formatter.IsoDateFormatter

internal class ContractMapper(
    private val isoDateFormatter: IsoDateFormatter,
    private val supportsCaltaRen: suspend () -> Boolean,
    private val supportsServiceAgreementsExtend: suspend () -> Boolean,
    private val supportsServiceAgreements: suspend () -> Boolean
) {
    suspend fun mapContract(contractDto: ContractDto) = Contract(
        name = normalizeName(contractDto.name),
        isActive = isEnabled(contractDto.name),
        title = contractDto.name,
        endDate = contractDto.endDate?.let { isoDateFormatter.parse(it) },
        jobs = mapJobs(contractDto),
        nextStart = contractDto.nextStarts?.let { isoDateFormatter.parse(it) },
        isRenewable = supportsServiceAgreementsExtend(),
        false,
        false
    )

    fun normalizeName(name: String): String {
        return when {
            // For example, "Service Agreement A, 2 years" becomes "Service Agreement A"; without a
            // comma the whole name is kept.
            name.contains("Service Agreement", ignoreCase = true) -> name.substringBefore(",")
            name.contains("Extended Warranty", ignoreCase = true) -> "Extended Warranty"
            else -> name
        }
    }

    // A service title that is not supported still falls through to the extended warranty check
    private suspend fun isEnabled(title: String): Boolean {
        return when {
            // This matches any title containing "Service", so a title such as "Service Plan" is
            // also enabled when the flag is true.
            title.contains("Service", ignoreCase = true) && supportsServiceAgreements() -> true
            title.contains("Extended Warranty", ignoreCase = true) -> supportsCaltaRen()
            else -> false
        }
    }

    /**
     * Only the first product is read, so a null or empty product list gives null for both counts.
     */
    fun mapJobs(contractDto: ContractDto) = Jobs(
        jobsAccepted = contractDto.products?.firstOrNull()?.jobsAccepted,
        jobsPerformed = contractDto.products?.firstOrNull()?.jobsPerformed
    )
}
