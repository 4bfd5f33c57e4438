/*
 * Exposes each marketing consent repository operation as a Koin Scope extension that returns a
 * suspend function reference, so callers receive plain functions yielding Result values instead of
 * the repository itself. Every use case resolves the repository through the shared getter below.
 */
package com.galrebex.marketing.consent.usecase

import com.galrebex.marketing.consent.repository.MarketingConsentRepository
import consent2.ConsentSetting
import consent2.ConsentStatus
import consent2.InAppConsentSettingsItem
import consent2.MarketingConsentReadMoreInAppOverlay
import consent2.MarketingConsentStartupAppOverlay
import org.koin.core.scope.Scope

/**
 * The bound reference captures the repository instance looked up when this function is called, not
 * when the returned function later runs.
 */
fun Scope.getMarketingConsentUseCase(): suspend () -> Result<ConsentStatus> = marketingConsentRepository::getMarketingConsent
fun Scope.loadMarketingConsentReadMoreTextUseCase(): suspend () -> Result<MarketingConsentReadMoreInAppOverlay> = marketingConsentRepository::loadMarketingConsentReadMoreText
fun Scope.loadMarketingConsentTextInAppSettingsUseCase(): suspend () -> Result<InAppConsentSettingsItem> = marketingConsentRepository::loadMarketingConsentTextInAppSettings
fun Scope.loadMarketingConsentTextOnStartupUseCase(): suspend () -> Result<MarketingConsentStartupAppOverlay> = marketingConsentRepository::loadMarketingConsentTextOnStartUp
/**
 * Calls Koin get() on every access, so each use-case factory performs its own lookup.
 */
val Scope.marketingConsentRepository: MarketingConsentRepository get() = get()
fun Scope.storeMarketingConsentUseCase(): suspend (ConsentSetting) -> Result<Unit> = marketingConsentRepository::storeMarketingConsent
