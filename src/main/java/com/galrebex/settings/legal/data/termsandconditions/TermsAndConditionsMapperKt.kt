/*
 * Converts legal-document responses from the network layer into domain entities, and converts
 * domain entities back into request bodies for storing or revoking consent. On the read side,
 * mapLegalDocuments and mapLegalConsentDocuments map each document inside its own runCatching, so
 * one bad document is dropped instead of failing the whole result. On the write side, the build
 * functions pick documents by their needsConsent flag and reduce each one to a small request item.
 * The top-level to functions only forward to these extensions.
 */
package com.galrebex.settings.legal.data.termsandconditions

import com.galrebex.settings.legal.data.termsandconditions.model.CbvOrderTermsDto
import com.galrebex.settings.legal.data.termsandconditions.model.CbvTermsDocumentDto
import com.galrebex.settings.legal.data.termsandconditions.model.LegalConsentDocumentsDto
import com.galrebex.settings.legal.data.termsandconditions.model.LegalDocumentsDto
import com.galrebex.settings.legal.data.termsandconditions.model.PrivacyNoticeConsentDocumentDto
import com.galrebex.settings.legal.data.termsandconditions.model.PrivacyNoticeDocumentDto
import com.galrebex.settings.legal.data.termsandconditions.model.RevokeConsentDataDto
import com.galrebex.settings.legal.data.termsandconditions.model.RevokeLegalDocumentConsentDataDto
import com.galrebex.settings.legal.data.termsandconditions.model.StoreConsentDataDto
import com.galrebex.settings.legal.data.termsandconditions.model.StorePrivacyConsentDataDto
import com.galrebex.settings.legal.data.termsandconditions.model.StoreTermsConsentDataDto
import com.galrebex.settings.legal.data.termsandconditions.model.SubscriptionTermsDocumentDto
import com.galrebex.settings.legal.data.termsandconditions.model.SubscriptionTermsDto
import com.galrebex.settings.legal.data.termsandconditions.model.TermsAndConditionsConsentDocumentDto
import com.galrebex.settings.legal.data.termsandconditions.model.TermsAndConditionsDocumentDto
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import com.galrebex.settings.legal.domain.termsandconditions.entity.CbvOrderTerms
import com.galrebex.settings.legal.domain.termsandconditions.entity.CbvTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.SubscriptionTerms
import com.galrebex.settings.legal.domain.termsandconditions.entity.SubscriptionTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsDocument

/**
 * Arguments are passed by position, so reordering the entity's constructor parameters could swap
 * values without a compile error when they share a type; the DTO's versionStr goes in third place.
 */
internal fun TermsAndConditionsDocumentDto.toTermsAndConditionsDocument(): TermsAndConditionsDocument {
  return TermsAndConditionsDocument(documentType, documentName, versionStr, market, language, url)
}

internal fun toLegalConsentDocuments(legalConsentDocumentsDto: LegalConsentDocumentsDto): LegalConsentDocuments {
  return legalConsentDocumentsDto.mapLegalConsentDocuments()
}

internal fun toLegalDocuments(legalDocumentsDto: LegalDocumentsDto): LegalDocuments {
  return legalDocumentsDto.mapLegalDocuments()
}

/**
 * The revoke request holds only the documents whose needsConsent is false, and the brand is copied
 * into it unchanged.
 */
internal fun toRevokeConsentData(legalConsentDocuments: LegalConsentDocuments, brand: String): RevokeConsentDataDto {
  return legalConsentDocuments.buildRevokeConsentData(brand)
}

/**
 * Unlike toRevokeConsentData, this revokes every terms and privacy document without filtering, and
 * the CBV order terms and subscription terms held in LegalDocuments are left out of the request.
 */
internal fun toRevokeLegalDocumentsData(legalDocuments: LegalDocuments, brand: String): RevokeConsentDataDto {
  return legalDocuments.buildRevokeDocumentsData(brand)
}

/**
 * The store request holds only the documents whose needsConsent is true, the complement of what
 * toRevokeConsentData picks from the same input.
 */
internal fun toStoreConsentData(legalConsentDocuments: LegalConsentDocuments, brand: String): StoreConsentDataDto {
  return legalConsentDocuments.buildStoreConsentData(brand)
}

/**
 * Callers get a repository through the domain interface's companion without naming
 * TermsAndConditionsRepositoryImpl. The language tag arrives as a suspend function, so it is read
 * whenever the repository calls it rather than fixed here.
 */
internal fun TermsAndConditionsRepository.Companion.createTermsAndConditionsRepository(
  termsAndConditionsApi: TermsAndConditionsApi,
  getDeviceLanguageTag: suspend () -> String,
): TermsAndConditionsRepository {
  return TermsAndConditionsRepositoryImpl(termsAndConditionsApi, getDeviceLanguageTag)
}

/**
 * Keeps only orders that have at least one document, so orders with 2, 0 and 1 documents leave the
 * first and third. The check looks at the raw DTO list before any document is mapped.
 */
internal fun List<CbvOrderTermsDto>.filterCbvOrderTermsWithDocuments(): List<CbvOrderTermsDto> {
  return filter { it.cbvTermsDocuments.isNotEmpty() }
}

internal fun List<SubscriptionTermsDto>.filterSubscriptionTermsWithDocuments(): List<SubscriptionTermsDto> {
  return filter { it.subscriptionTermsDocuments.isNotEmpty() }
}

// Documents that fail to map are skipped.
internal fun CbvOrderTermsDto.toCbvOrderTerms(): CbvOrderTerms {
  // Each document is guarded separately, so an exception from one turns it into null and it is
  // removed. An order whose two documents both throw passes the earlier filter but still comes
  // back with an empty list.
  val list = cbvTermsDocuments.mapNotNull { runCatching { it.toCbvTermsDocument() }.getOrNull() }
  return CbvOrderTerms(displayOrderId, list)
}

internal fun CbvTermsDocumentDto.toCbvTermsDocument(): CbvTermsDocument {
  return CbvTermsDocument(documentType, documentName, url)
}

// Documents that fail to map are skipped.
internal fun LegalConsentDocumentsDto.mapLegalConsentDocuments(): LegalConsentDocuments {
  // Terms and notices are mapped independently, so a notice that throws drops only that notice and
  // leaves the terms list unaffected.
  val mappedTerms = termsAndConditions.mapNotNull { runCatching { it.toTermsAndConditionsConsentDocument() }.getOrNull() }
  val mappedNotices = privacyNotices.mapNotNull { runCatching { it.toPrivacyNoticeConsentDocument() }.getOrNull() }
  return LegalConsentDocuments(mappedTerms, mappedNotices)
}

// Documents that fail to map are skipped; orders and subscriptions without documents are dropped first.
internal fun LegalDocumentsDto.mapLegalDocuments(): LegalDocuments {
  val mappedTerms = termsAndConditions.mapNotNull { runCatching { it.toTermsAndConditionsDocument() }.getOrNull() }
  val mappedNotices = privacyNotices.mapNotNull { runCatching { it.toPrivacyNoticeDocument() }.getOrNull() }
  // Empty orders are filtered out before mapping. The outer runCatching drops a whole order only
  // when building the CbvOrderTerms itself throws, because document failures are already caught
  // inside toCbvOrderTerms.
  val mappedCbvTerms = cbvTerms.filterCbvOrderTermsWithDocuments()
    .mapNotNull { runCatching { it.toCbvOrderTerms() }.getOrNull() }
  val mappedSubscriptionTerms = subscriptionTerms.filterSubscriptionTermsWithDocuments()
    .mapNotNull { runCatching { it.toSubscriptionTerms() }.getOrNull() }
  return LegalDocuments(mappedTerms, mappedNotices, mappedCbvTerms, mappedSubscriptionTerms)
}

internal fun PrivacyNoticeConsentDocumentDto.toPrivacyNoticeConsentDocument(): PrivacyNoticeConsentDocument {
  // A null consentTypes becomes an empty list. The values are copied into a new ArrayList, so the
  // entity does not share the DTO's list instance.
  return PrivacyNoticeConsentDocument(documentType, documentName, version, market, url, ArrayList(consentTypes ?: emptyList()), needsConsent)
}

internal fun PrivacyNoticeDocumentDto.toPrivacyNoticeDocument(): PrivacyNoticeDocument {
  return PrivacyNoticeDocument(documentType, documentName, versionStr, market, language, url, ArrayList(consentTypes ?: emptyList()))
}

// Only documents that no longer need consent are revoked.
internal fun LegalConsentDocuments.buildRevokeConsentData(brand: String): RevokeConsentDataDto {
  // Example: terms A with needsConsent true and B with false give a revoke list holding only B,
  // while buildStoreConsentData on the same input stores only A.
  val termsToRevoke = termsAndConditions.filter { !it.needsConsent }.map { it.toRevokeTermsConsentDto() }
  val noticesToRevoke = privacyNotices.filter { !it.needsConsent }.map { it.toRevokePrivacyConsentDto() }
  return RevokeConsentDataDto(brand, termsToRevoke, noticesToRevoke)
}

internal fun LegalDocuments.buildRevokeDocumentsData(brand: String): RevokeConsentDataDto {
  val termsToRevoke = termsAndConditions.map { it.toRevokeTermsDocumentDto() }
  val noticesToRevoke = privacyNotices.map { it.toRevokePrivacyDocumentDto() }
  return RevokeConsentDataDto(brand, termsToRevoke, noticesToRevoke)
}

internal fun PrivacyNoticeConsentDocument.toRevokePrivacyConsentDto(): RevokeLegalDocumentConsentDataDto {
  // Only documentType and market go into a revoke item, so version, name and url are dropped; the
  // three functions below build the same pair.
  return RevokeLegalDocumentConsentDataDto(documentType, market)
}

internal fun PrivacyNoticeDocument.toRevokePrivacyDocumentDto(): RevokeLegalDocumentConsentDataDto {
  return RevokeLegalDocumentConsentDataDto(documentType, market)
}

internal fun TermsAndConditionsConsentDocument.toRevokeTermsConsentDto(): RevokeLegalDocumentConsentDataDto {
  return RevokeLegalDocumentConsentDataDto(documentType, market)
}

internal fun TermsAndConditionsDocument.toRevokeTermsDocumentDto(): RevokeLegalDocumentConsentDataDto {
  return RevokeLegalDocumentConsentDataDto(documentType, market)
}

// Only documents that need consent are stored.
internal fun LegalConsentDocuments.buildStoreConsentData(brand: String): StoreConsentDataDto {
  val termsToStore = termsAndConditions.filter { it.needsConsent }.map { it.toStoreTermsConsentDto() }
  val noticesToStore = privacyNotices.filter { it.needsConsent }.map { it.toStorePrivacyConsentDto() }
  return StoreConsentDataDto(brand, termsToStore, noticesToStore)
}

internal fun PrivacyNoticeConsentDocument.toStorePrivacyConsentDto(): StorePrivacyConsentDataDto {
  // Privacy items carry version, market and consent types, while the terms item built by
  // toStoreTermsConsentDto has no consent types.
  return StorePrivacyConsentDataDto(documentType, version, market, consentTypes)
}

internal fun TermsAndConditionsConsentDocument.toStoreTermsConsentDto(): StoreTermsConsentDataDto {
  return StoreTermsConsentDataDto(documentType, version, market)
}

// Documents that fail to map are skipped.
internal fun SubscriptionTermsDto.toSubscriptionTerms(): SubscriptionTerms {
  // Uses the same per-document skipping as toCbvOrderTerms, so the title is kept even when every
  // document fails and the list comes back empty.
  val list = subscriptionTermsDocuments.mapNotNull { runCatching { it.toSubscriptionTermsDocument() }.getOrNull() }
  return SubscriptionTerms(title, list)
}

internal fun SubscriptionTermsDocumentDto.toSubscriptionTermsDocument(): SubscriptionTermsDocument {
  return SubscriptionTermsDocument(documentType, documentName, url, subscriptionId)
}

internal fun TermsAndConditionsConsentDocumentDto.toTermsAndConditionsConsentDocument(): TermsAndConditionsConsentDocument {
  // needsConsent is carried over unchanged because the store and revoke builders split documents
  // on it.
  return TermsAndConditionsConsentDocument(documentType, documentName, version, market, url, needsConsent)
}
