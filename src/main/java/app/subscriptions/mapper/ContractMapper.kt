/*
 * Builds a Contract domain entity from a ContractDto. Dates are parsed with IsoDateTimeParser, and
 * job counts come from the first product only. The category is resolved before the id because the
 * id depends on it. A contract counts as expired when its end date is before today or its Jobs
 * report completion.
 */
package app.subscriptions.mapper

import app.booking.dates.IsoDateTimeParser
import com.galrebex.subscriptions.data.model.ContractDto
import com.galrebex.subscriptions.data.model.ContractVariantDto
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.utils.ContractCategory
import com.galrebex.subscriptions.domain.utils.ContractSubCategory
import merchandise.Jobs
import java.time.LocalDate

class ContractMapper(
    private val isoDateFormatter: IsoDateTimeParser,
) {

    fun mapContract(contractDto: ContractDto): Contract {
        val endDate = contractDto.endDate?.let {
            isoDateFormatter.parseIsoDateTime(it)
        }
        val jobCounts = mapJobCounts(contractDto)
        val name = contractDto.name
        // Must run before resolveContractId, which replaces the name with a fixed id for
        // SERVICE_PLAN.
        val category = resolveCategory(name, contractDto.variant)
        val contractId = resolveContractId(name, category)
        val isServicePlan = isServicePlanContract(name, contractId)
        val nextStartDate = contractDto.nextStarts?.let {
            isoDateFormatter.parseIsoDateTime(it)
        }

        val isExpired = isExpired(endDate, jobCounts)

        return Contract(
            id = contractId,
            name = name,
            expirationDate = endDate,
            nextStartsDate = nextStartDate,
            isExpired = isExpired,
            servicesLeft = jobCounts.remaining,
            category = category,
            subCategory = resolveSubCategory(contractDto.variant?.name),
        )
    }

    /**
     * The date is compared with LocalDate.now(), so an end date of today is not yet expired. With
     * a null end date, only isCompleted can expire the contract.
     */
    private fun isExpired(endDate: LocalDate?, jobCounts: Jobs) =
        (endDate?.isBefore(LocalDate.now()) == true) || jobCounts.isCompleted

    /**
     * Service plans get the fixed id. Otherwise a name containing Extended Warranty in any case
     * collapses to that exact phrase, e.g. "Gold extended warranty" becomes "Extended Warranty".
     * Any other name is its own id.
     */
    private fun resolveContractId(name: String, category: ContractCategory) = if (
        category == ContractCategory.SERVICE_PLAN) {
        "SERVICE_PLAN_CONTRACT_ID"

    } else if (name.contains(
            "Extended Warranty", true)
    ) {
        "Extended Warranty"
    } else {
        name
    }

    private fun resolveSubCategory(subCategory: String?) =
        ContractSubCategory.fromValue(subCategory) ?: ContractSubCategory.UNKNOWN

    /**
     * A category that fromValue recognises on the variant wins. Otherwise a name containing
     * Service Agreement, ignoring case, means SERVICE_PLAN, and anything else means UNKNOWN.
     */
    private fun resolveCategory(name: String, contractVariantDto: ContractVariantDto?) =

        ContractCategory.fromValue(contractVariantDto?.category) ?: if (name.contains(
                "Service Agreement",
                true
            )
        ) ContractCategory.SERVICE_PLAN else ContractCategory.UNKNOWN

    private fun isServicePlanContract(title: String, id: String) = when {
        id == "SERVICE_PLAN_CONTRACT_ID" -> true
        title.contains("Extended Warranty", true) -> true
        else -> false
    }

    /**
     * A null or empty product list passes two nulls to Jobs.
     */
    private fun mapJobCounts(contractDto: ContractDto) =
        Jobs(
            contractDto.products?.firstOrNull()?.jobsAccepted,
            contractDto.products?.firstOrNull()?.jobsPerformed
        )

}
