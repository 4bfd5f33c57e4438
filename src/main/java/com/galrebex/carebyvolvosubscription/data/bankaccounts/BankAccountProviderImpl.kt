/*
 * Fetches a contract's active bank account through the API and maps it to the domain type, turning
 * any thrown error into a failed Result.
 */
package com.galrebex.carebyvolvosubscription.data.bankaccounts

import com.galrebex.vcc.BidirectionalMapper

internal class BankAccountProviderImpl<DomainBankAccount>(
    private val api: BankAccountApi,
    private val mapper: BidirectionalMapper<BankAccount, DomainBankAccount>
) : BankAccountProvider<DomainBankAccount> {
    override suspend fun loadBankAccount(contractId: String): Result<DomainBankAccount> {
        return try {
            val bankAccount = api.getActiveBankAccount(contractId)
            // Only the response's data field is mapped; the wrapper object is dropped.
            Result.success(mapper.map(bankAccount.data))
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
