/*
 * Declares suspend operations for reading and storing marketing consent and for loading its
 * display texts; each reports failure through a Result instead of throwing.
 */
package com.galrebex.marketing.consent.repository

import consent2.ConsentSetting
import consent2.ConsentStatus
import consent2.InAppConsentSettingsItem
import consent2.MarketingConsentReadMoreInAppOverlay
import consent2.MarketingConsentStartupAppOverlay

interface MarketingConsentRepository {

  suspend fun loadMarketingConsentReadMoreText(): Result<MarketingConsentReadMoreInAppOverlay>

  suspend fun getMarketingConsent(): Result<ConsentStatus>

  suspend fun storeMarketingConsent(consent: ConsentSetting): Result<Unit>

  suspend fun loadMarketingConsentTextInAppSettings(): Result<InAppConsentSettingsItem>

  suspend fun loadMarketingConsentTextOnStartUp(): Result<MarketingConsentStartupAppOverlay>

  /**
   * The empty companion object gives the create extension a receiver, so callers can write
   * MarketingConsentRepository.create(api).
   */
  companion object
}
