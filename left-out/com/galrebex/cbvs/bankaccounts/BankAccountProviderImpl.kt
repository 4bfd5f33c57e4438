/*
 * Fetches a contract's bank account and maps its data into the caller's domain type, returning any
 * failure from either step as a failed Result.
 */
package com.galrebex.cbvs.bankaccounts

import com.galrebex.vcc.OrderMapper

class BankAccountProviderImpl<DomainBankAccount>(
    private val api: BankAccountApi,
    private val mapper: OrderMapper<BankAccount, DomainBankAccount>
) : BankAccountProvider<DomainBankAccount> {

    override suspend fun getBankAccount(contractId: String): Result<DomainBankAccount> = runCatching {
        val bankAccountResponse = api.getBankAccount(contractId)
        mapper.map(bankAccountResponse.data)
    }
}
