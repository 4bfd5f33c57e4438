/*
 * Fetches the account and maps its data to the caller's domain type; any exception from either
 * step becomes a failed Result.
 */
package com.galrebex.cfs.accounts

import mapping.Mapper

internal class AccountsProviderImpl<DomainAccount>(
    private val api: AccountsApi,
    private val mapper: Mapper<CfsAccount, DomainAccount>,
) : AccountsProvider<DomainAccount> {

    override suspend fun getAccountInformation(): Result<DomainAccount> = runCatching {
        val accountResponse = api.getAccount()
        mapper.map(accountResponse.data)
    }
}
