/*
 * Fetches profile field configurations and the profile itself through ProfileApi, and converts
 * profile data with the mapper in both directions. buildConfiguration merges the server's separate
 * read and write field lists into one map keyed by property name. Only the profile overload of
 * getConfiguration fills the per-consumer cache in cachedConfigurations, and clearCache empties
 * it. Each public call wraps its failures in a Result through runCatching.
 */
package com.galrebex.cfs.profile

import com.google.gson.Gson
import com.galrebex.cfs.CfsResponse
import com.galrebex.vcc.OrderMapper
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.awaitResponse

internal class ProfileProviderImpl<DomainProfile>(
    private val profileApi: ProfileApi,
    private val profileMapper: OrderMapper<CfsProfile, DomainProfile>
) : ProfileProvider<DomainProfile> {

    /**
     * Keyed by consumerId. An entry stays until clearCache is called, so a cached consumer does
     * not see server changes to field configs until then.
     */
    private val cachedConfigurations = mutableMapOf<String, Map<String, CfsFieldConfig>>()

    private fun buildConfiguration(serverConfig: CfsFieldConfigs): Map<String, CfsFieldConfig> {
        val configMap = mutableMapOf<String, CfsFieldConfig>()
        val readConfigMap = mutableMapOf<String, CfsReadFieldConfig>()

        // Read configs are indexed first so each write config can look up its read-side
        // counterpart. If a property name appears twice, the later entry replaces the earlier one.
        for (config in serverConfig.read.profile.v2) {
            readConfigMap[config.propertyName] = config
        }

        // The write side decides the flags. For a property in both lists, only choices, visible
        // and sortOrder come from the read config. With no read match, visible is false, choices
        // is empty and sortOrder is null.
        for (config in serverConfig.write.profile.v2) {
            val readConfig = readConfigMap[config.propertyName]
            configMap[config.propertyName] = CfsFieldConfig(
                choices = readConfig?.choices ?: emptyMap(),
                allowedValues = config.allowedValues,
                fieldType = config.fieldType,
                propertyName = config.propertyName,
                name = config.name,
                manualReview = config.manualReview,
                required = config.required,
                readOnly = config.readOnly,
                visible = readConfig?.visible ?: false,
                sortOrder = readConfig?.sortOrder
            )
        }

        // Fields that can only be read become read-only entries
        for ((key, readConfig) in readConfigMap) {
            // Example: read lists a and b, write lists b. Property b was merged above, so only a
            // is added here, with required false and readOnly true.
            if (key !in configMap) {
                configMap[key] = CfsFieldConfig(
                    choices = readConfig.choices ?: emptyMap(),
                    allowedValues = null,
                    fieldType = readConfig.fieldType,
                    propertyName = readConfig.propertyName,
                    name = readConfig.name,
                    manualReview = false,
                    required = false,
                    readOnly = true,
                    visible = readConfig.visible,
                    sortOrder = readConfig.sortOrder
                )
            }
        }

        return configMap
    }

    override fun clearCache() {
        cachedConfigurations.clear()
    }

    /**
     * This overload fetches and rebuilds on every call; it neither reads nor fills the cache.
     */
    override suspend fun getConfiguration(): Result<Map<String, CfsFieldConfig>> = runCatching {
        buildConfiguration(profileApi.getFieldConfigs().data)
    }

    override suspend fun getConfiguration(
        profile: CfsProfile
    ): Result<Map<String, CfsFieldConfig>> = runCatching {
        // A null consumerId cannot serve as a cache key, so such profiles fetch fresh
        // configurations every time.
        val id = profile.consumerId
        if (id == null) {
            buildConfiguration(profileApi.getFieldConfigs().data)
        } else {
            // On a miss, the configuration is fetched, built and stored under the id before it is
            // returned.
            cachedConfigurations[id] ?: buildConfiguration(
                profileApi.getFieldConfigs().data
            ).also { cachedConfigurations[id] = it }
        }
    }

    override suspend fun getProfile() = runCatching {
        profileMapper.map(profileApi.getProfile().data)
    }

    override suspend fun updateProfile(profile: DomainProfile) = runCatching {
        // reverse turns the domain profile back into CfsProfile for sending. awaitResponse returns
        // the raw Response so the error body can be inspected here.
        val result = profileApi.putProfile(profileMapper.reverse(profile)).awaitResponse()
        // Success is judged by the absence of an error body, not by the status code.
        if (result.errorBody() == null) Unit
        else throw getServerException(result)
    }

    private fun getServerException(response: Response<Unit>): Exception {
        // A 400 body is parsed as CfsErrorResponse and its detail becomes a
        // CfsProfileValidationError. Any other error becomes an HttpException carrying the
        // response.
        return if (response.code() == 400) {
            val error = Gson().fromJson(
                response.errorBody()!!.string(),
                CfsErrorResponse::class.java
            )
            CfsProfileValidationError(error.error.detail)
        } else {
            HttpException(response)
        }
    }

}
