package com.galrebex.profile.data

import com.galrebex.profile.domain.entity.Profile
import profile.ProfileLocalDataSource
import profile.ProfileRepository

/**
 * Legacy implementation of [ProfileRepository].
 */
internal class LegacyProfileRepositoryImpl(
    private val profileApi: ProfileApi,
    private val profileLocalDataSource: ProfileLocalDataSource,
) : ProfileRepository {

    override fun clear() {
        profileLocalDataSource.clear()
    }

    /**
     * Cold flow, so the cache is read once per collection. A miss emits one remote profile. A hit
     * emits the cached profile and, with forceReFetch, a fresh one after it. A remote failure is
     * thrown to the collector.
     */
    override fun fetchProfile(forceReFetch: Boolean): kotlinx.coroutines.flow.Flow<Profile> = kotlinx.coroutines.flow.flow {
        // Serve cache
        getLocalDataSource().profileFlow().value.let { cachedProfile ->
            if (cachedProfile == null) {
                // No cached profile found, fetch from remote.
                emit(getRemoteProfile().getOrThrow())
            } else {
                // The cached profile is emitted before the network call starts.
                emit(cachedProfile)
                // Fetch new profile if specified.
                if (forceReFetch) {
                    emit(getRemoteProfile().getOrThrow())
                }
            }
        }
    }

    /**
     * Local data source holding the cached [Profile].
     */
    fun getLocalDataSource(): ProfileLocalDataSource =
        profileLocalDataSource

    /**
     * Fetch the profile from the network and cache it locally.
     *
     * @return A [Result] wrapped [Profile].
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun getRemoteProfile() = runCatching {
        profileApi.fetchProfile().data.buildProfile().also { profile ->
            profileLocalDataSource.setProfile(profile)
        }
    }

    override suspend fun updateProfile(profile: Profile): Result<Unit> = runCatching {
        val response = profileApi.updateProfile(profile = profile.buildProfileDto())
        // A failed response throws inside runCatching and becomes a failed Result, so the local
        // copy is saved only after the update succeeds.
        require(response.isSuccessful) { "Failed to update profile" }
        profileLocalDataSource.setProfile(profile)
    }
}
