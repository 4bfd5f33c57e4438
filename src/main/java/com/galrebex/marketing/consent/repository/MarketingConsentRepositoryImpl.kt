/*
 * Implements the consent repository on top of ConsentApi. Each public method calls one endpoint
 * inside runCatching and maps the returned DTO to its consent2 model. Any thrown exception comes
 * back to the caller as a failed Result. The text-loading calls send the default locale's language
 * code so the server can pick the language of the copy. Storing goes through
 * updateMarketingConsent and logs the outcome before the outer Result takes it over.
 */
package com.galrebex.marketing.consent.repository

import app.logging.error
import com.galrebex.marketing.consent.model.ConsentSettingDto
import com.galrebex.marketing.consent.model.ConsentStatusDto
import com.galrebex.marketing.consent.model.InAppConsentSettingsItemDto
import com.galrebex.marketing.consent.model.MarketingConsentReadMoreInAppOverlayDto
import com.galrebex.marketing.consent.model.MarketingConsentStartupAppOverlayDto
import consent2.ConsentSetting
import consent2.ConsentStatus
import consent2.InAppConsentSettingsItem
import consent2.MarketingConsentReadMoreInAppOverlay
import consent2.MarketingConsentStartupAppOverlay
import marketing.consent.ConsentApi
import retrofit2.HttpException
import java.util.Locale

class MarketingConsentRepositoryImpl(
    private val marketingConsentApi: ConsentApi,
) : MarketingConsentRepository {

  override suspend fun loadMarketingConsentReadMoreText(): Result<MarketingConsentReadMoreInAppOverlay> {
    return runCatching {
          marketingConsentApi.getReadMoreOverlayText(currentLanguage()).toReadMoreText()
        }
  }

  override suspend fun getMarketingConsent(): Result<ConsentStatus> {
    return runCatching {
      marketingConsentApi.getConsentStatus().toMarketingConsent()
    }
  }

  override suspend fun storeMarketingConsent(consent: ConsentSetting): Result<Unit> {
    return runCatching {
      // The update already returns its own Result; its failure is logged and then rethrown, so the
      // outer Result fails as well.
      updateMarketingConsent(consent).also { result ->
        if (result.isSuccess) {
          error("MarketingConsentRepository", "Storing marketing consent successful")
        }
        // exceptionOrNull is non-null only on failure, so each store writes exactly one of the two
        // log lines.
        result.exceptionOrNull()?.let {
          error(
              "MarketingConsentRepository",
              "Storing marketing consent failed with: $it",
          )
        }
      }.getOrThrow()
      Unit
    }
  }

  override suspend fun loadMarketingConsentTextInAppSettings(): Result<InAppConsentSettingsItem> {
    return runCatching {
      // Only settings whose category matches MARKETING ignoring case are kept, so "Marketing"
      // passes and "ANALYTICS" does not. If none match, first() throws NoSuchElementException,
      // which runCatching turns into a failed Result. If several match, the first in server order
      // wins.
      marketingConsentApi.getInAppConsentSettings(currentLanguage()).settings
          .filter {
            it.category.lowercase() == "MARKETING".lowercase()
          }
          .map { it.toConsentCategory() }
          .first()
    }
  }

  override suspend fun loadMarketingConsentTextOnStartUp(): Result<MarketingConsentStartupAppOverlay> {
    return runCatching {
      marketingConsentApi.getStartupOverlayText(currentLanguage()).toStartupText()
    }
  }

  private fun ConsentStatusDto.toMarketingConsent(): ConsentStatus =
      ConsentStatus(
          consented = consented,
          setByUser = setByUser,
          marketingConsentRequired = marketingConsentRequired,
      )

  private fun InAppConsentSettingsItemDto.toConsentCategory(): InAppConsentSettingsItem =
      InAppConsentSettingsItem(
          category = category,
          consented = consented,
          setByUser = setByUser,
          title = title,
          description = description,
      )

  private fun MarketingConsentReadMoreInAppOverlayDto.toReadMoreText(): MarketingConsentReadMoreInAppOverlay =
      MarketingConsentReadMoreInAppOverlay(
          title = title,
          textMarkdown = textMarkdown,
      )

  private fun MarketingConsentStartupAppOverlayDto.toStartupText(): MarketingConsentStartupAppOverlay =
      MarketingConsentStartupAppOverlay(
          title = title,
          textMarkdown = textMarkdown,
          approveText = approveText,
          notNowText = notNowText,
      )

  /**
   * Builds the request DTO from the setting's category, channel and consented flag and sends it.
   * The response body is never read; only its success status matters.
   */
  private suspend fun updateMarketingConsent(consent: ConsentSetting): Result<Unit> =
      runCatching {
        val dto =
            ConsentSettingDto(
                category = consent.category,
                channel = consent.channel,
                consented = consent.consented,
            )
        marketingConsentApi.updateConsentSettings(dto).apply {
          // Retrofit hands back non-2xx responses without throwing, so a 404 or 500 is raised here
          // as an HttpException to make the Result fail.
          if (!isSuccessful) throw HttpException(this)
        }
      }

  companion object {
    /**
     * Returns only the language part of the JVM default locale, for example "de" for de_DE, and
     * drops the country.
     */
    private fun currentLanguage(): String {
      return Locale.getDefault().language
    }
  }
}
