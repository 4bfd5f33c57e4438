/*
 * A contract for loading, updating and configuring a profile in a caller-chosen domain type, with
 * each outcome wrapped in a Result.
 */
package com.galrebex.cfs.profile

interface ProfileProvider<DomainProfile> {
    suspend fun getProfile(): Result<DomainProfile>
    suspend fun updateProfile(profile: DomainProfile): Result<Unit>
    suspend fun getConfiguration(): Result<Map<String, CfsFieldConfig>>
    suspend fun getConfiguration(profile: CfsProfile): Result<Map<String, CfsFieldConfig>>
    fun clearCache()
}
