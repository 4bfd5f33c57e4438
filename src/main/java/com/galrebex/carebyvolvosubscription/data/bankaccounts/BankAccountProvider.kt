/*
 * Loads a contract's bank account as a caller-chosen type, wrapped in Result.
 */
package com.galrebex.carebyvolvosubscription.data.bankaccounts

interface BankAccountProvider<DomainBankAccount> {
    suspend fun loadBankAccount(contractId: String): Result<DomainBankAccount>
}
