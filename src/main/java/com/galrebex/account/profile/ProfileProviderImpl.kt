/*
 * Loads and saves the user's profile through the account API and turns the server's settings-field
 * list into per-field configs. A two-way mapper converts between CfsProfile and the caller's
 * domain type: map on fetch, reverse on update. Each public call wraps its work in runCatching, so
 * failures are returned as Result.failure instead of being thrown.
 */
package com.galrebex.account.profile

import com.google.gson.Gson
import com.galrebex.vcc.BidirectionalMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementation of ProfileRepository backed by the account profile API.
 * Field configurations are cached in memory per profile uuid.
 */
internal class ProfileProviderImpl<DomainProfile>(
    private val profileApi: AccountProfileApi,
    private val profileMapper: BidirectionalMapper<CfsProfile, DomainProfile>,
) : ProfileRepository<DomainProfile> {

    /**
     * Keyed by profile uuid and filled only by getConfiguration(profile). Nothing in this class
     * removes entries.
     */
    private val configCache = mutableMapOf<String, Map<String, CfsFieldConfig>>()

    override suspend fun fetchProfile(): Result<DomainProfile> {
        return runCatching {
            profileApi.fetchAccount()
              .data
              .toCfsProfile()
              .let(profileMapper::map)
        }
    }

    override suspend fun updateProfile(profile: DomainProfile): Result<Unit> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val response = profileMapper
                    .reverse(profile)
                    .toAccountProfileV1()
                    .run { profileApi.updateAccount(this).execute() }
                // A non-null error body marks a failed call. The error thrown here is caught by
                // the outer runCatching.
                if (response.errorBody() != null) throw toError(response)
            }
        }
    }

    private fun buildFieldConfigs(serverConfig: List<ProfileFieldElementV1>): Map<String, CfsFieldConfig> {
        return ProfileFieldMapper(serverConfig).buildFieldConfigs()
    }

    suspend fun getConfiguration(): Result<Map<String, CfsFieldConfig>> {
        return runCatching {
            profileApi
              .fetchSettingsFields()
              .data
              .let(::buildFieldConfigs)
        }
    }

    /**
     * With a uuid, the first call fetches and stores the configs, and later calls return the
     * stored map. If the fetch throws, nothing is stored. A null uuid fetches every time.
     */
    suspend fun getConfiguration(profile: CfsProfile): Result<Map<String, CfsFieldConfig>> {
        return runCatching {
            profile.uuid
              ?.let { uuid ->
                  configCache.getOrPut(uuid) {
                      profileApi
                        .fetchSettingsFields()
                        .data
                        .let(::buildFieldConfigs)
                  }
              }
              ?: profileApi
                .fetchSettingsFields()
                .data
                .let(::buildFieldConfigs)
        }
    }

    private fun toError(response: Response<Unit>): Throwable {
        // A 400 body is parsed from JSON, and its error detail builds a validation error. Any
        // other status becomes an HttpException.
        return if (response.code() == 400) {
            CfsProfileValidationError(
              Gson().fromJson(
                response.errorBody()!!.string(),
                ValidationErrorErrorResponse::class.java,
              ).error.detail,
            )
        } else {
            HttpException(response)
        }
    }
}
