package com.galrebex.carebyvolvosubscription.data.usagemileages

/**
 * Fetch usage mileages from backend, and maps it correctly.
 */
interface UsageMileagesProvider<out DomainMileages> {
    /**
     * Fetch usage mileages for specified contractId
     * @param contractId specific contract id to fetch info for
     */
    suspend fun getUsageMileages(contractId: String): Result<DomainMileages>
}
