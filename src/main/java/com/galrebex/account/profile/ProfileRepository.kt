package com.galrebex.account.profile

interface ProfileRepository<out DomainProfile> {

    /**
     * Tries to fetch profile information from the Account Profile 1.0 API.
     * The response will contain an error if it fails.
     *
     * @return The result of fetching the profile.
     */
    suspend fun fetchProfile(): Result<DomainProfile>

    /**
     * Tries to update a profile using the Account Profile 1.0 API. The response will contain
     * an error if it fails.
     *
     * @param profile The domain profile to create the V1-supported request from.
     * @return The result of updating the profile. Returns an empty result to indicate success.
     */
    suspend fun updateProfile(profile: @UnsafeVariance DomainProfile): Result<Unit>
}
