/*
 * Returns configuration attributes for a vehicle. A saved copy younger than thirty days is served
 * as is; otherwise the remote API is called, and its result is stamped with the current time and
 * saved. fetch derives the cache key, cachedConfigurationAttributes loads the entry and screens it
 * with isExpired, and serverConfigurationAttributes supplies the stamped network copy. Any
 * exception from loading, saving or the API call becomes a failed Result rather than being thrown.
 */
package se.evtanor.vcc.ui.pairing.domain.repository

import com.galrebex.vocconfigurationapi.datatsource.remote.ConfigurationAttributesApi
import com.galrebex.vocconfigurationapi.model.ConfigurationAttributes
import org.joda.time.DateTime
import org.joda.time.Duration
import se.evtanor.vcc.ui.pairing.domain.source.ConfigurationAttributesDataSource
import timber.log.Timber

/**
 * Implementation of a ConfigurationAttributesRepository.
 *
 */
internal class ConfigurationAttributesRepositoryImpl constructor(
  private val attributeAPI: ConfigurationAttributesApi,
  private val configurationAttributesDataSource: ConfigurationAttributesDataSource,
  private val clientName: String,
  private val clientVersion: String
) : ConfigurationAttributesRepository {
  override suspend fun fetch(
    vin: String,
    registrationNumber: String?
  ): Result<ConfigurationAttributes> {
    try {
      // The key is the VIN alone when the registration number is null or empty, otherwise both
      // joined. For example "V1" with "AB12" gives "V1AB12", so a lookup with a plate never reuses
      // an entry saved without one.
      val cacheKey = if (registrationNumber.isNullOrEmpty()) vin else vin + registrationNumber
      val configurationAttribute = cachedConfigurationAttributes(cacheKey)

      if (configurationAttribute != null) {
        return Result.success(configurationAttribute)
      } else {
        val serverConfigurationAttributes = serverConfigurationAttributes(vin, registrationNumber)
        Timber.d("fetch from network: $serverConfigurationAttributes ")
        configurationAttributesDataSource.save(cacheKey, serverConfigurationAttributes)
        return Result.success(serverConfigurationAttributes)
      }
    } catch (throwable: Throwable) {
      return Result.failure(throwable)
    }
  }

  private suspend fun cachedConfigurationAttributes(cacheKey: String): ConfigurationAttributes? {
    return configurationAttributesDataSource.load(cacheKey)
      ?.takeIf { !isExpired(it) }?.also { Timber.d("fetch from cache: $it ") }
  }

  private fun isExpired(configurationAttributes: ConfigurationAttributes): Boolean {
    val fetchedFrom = DateTime(configurationAttributes.retrievedTimestamp)
    val now = DateTime()
    // standardDays counts whole days only, so an age of 29 days 23 hours is still fresh, while 30
    // days or more forces a network fetch.
    return Duration(fetchedFrom, now).standardDays >= THIRTY_DAYS
  }

  private suspend fun serverConfigurationAttributes(
    vin: String,
    registrationNumber: String?
  ): ConfigurationAttributes =
    attributeAPI.getConfigurationAttributes(clientName, clientVersion, null, vin, registrationNumber, null, null).let {
      // The local clock replaces whatever timestamp the API returned, and isExpired later measures
      // the entry's age from this value.
      it.copy(retrievedTimestamp = DateTime().millis)
    }

  companion object {
    private const val THIRTY_DAYS = 30
  }
}
