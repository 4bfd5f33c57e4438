/*
 * Pairs the user's market code, read from UserMarketRepository, with a distributor name looked up
 * in a fixed table keyed by two-letter market code. Each public method calls getUserMarket on its
 * own, so every call queries the repository again and the two methods do not share a cached
 * market. The table lives in the companion object as a mutable HashMap shared by all instances.
 */
package com.galrebex.marketing.consent.repository

import usermarket.UserMarketRepository

/**
 * Implementation of the [UserMarketCompanyNameRepository] that provides the implementation of [getUserMarketCompanyNamePair] and [userMarketExists].
 *@property userMarketRepository the repository that provides the user's market.
 */
internal class UserMarketCompanyNameRepositoryImpl(
    private val userMarketRepository: UserMarketRepository,
) : UserMarketCompanyNameRepository {

    /**
     * The market code is returned even when the table has no entry for it; then the second element
     * is null, so an unlisted code such as "US" yields ("US", null).
     */
    override suspend fun getUserMarketCompanyNamePair(): Pair<String, String?> {
        val userMarket = userMarketRepository.getUserMarket()
        val companyName = companyNamesByMarket[userMarket]
        return Pair(userMarket, companyName)
    }

    /**
     * Returns true only when the market code is an exact, case-sensitive key in the table, so "at"
     * does not match "AT".
     */
    override suspend fun userMarketExists(): Boolean {
        return companyNamesByMarket.containsKey(userMarketRepository.getUserMarket())
    }

    companion object {
        /**
         * Names are not unique: DE, LI and LU all map to the same distributor, so a name cannot be
         * mapped back to a single market.
         */
        val companyNamesByMarket = hashMapOf(
            "AT" to "Example Distributor 01",
            "BE" to "Example Distributor 02",
            "BG" to "Example Distributor 03",
            "HR" to "Example Distributor 04",
            "CY" to "Example Distributor 05",
            "CZ" to "Example Distributor 06",
            "DK" to "Example Distributor 07",
            "EE" to "Example Distributor 08",
            "FI" to "Example Distributor 09",
            "FR" to "Example Distributor 10",
            "DE" to "Example Distributor 11",
            "GB" to "Example Distributor 12",
            "GR" to "Example Distributor 13",
            "HU" to "Example Distributor 14",
            "IS" to "Example Distributor 15",
            "IE" to "Example Distributor 16",
            "IT" to "Example Distributor 17",
            "LV" to "Example Distributor 18",
            "LI" to "Example Distributor 11",
            "LT" to "Example Distributor 19",
            "LU" to "Example Distributor 11",
            "MT" to "Example Distributor 20",
            "NL" to "Example Distributor 21",
            "NO" to "Example Distributor 22",
            "PL" to "Example Distributor 23",
            "PT" to "Example Distributor 24",
            "RO" to "Example Distributor 25",
            "SK" to "Example Distributor 26",
            "SI" to "Example Distributor 27",
            "ES" to "Example Distributor 28",
            "SE" to "Example Distributor 29",
            "CH" to "Example Distributor 30",
        )
    }
}
