/*
 * Builds the PrivacyConsentsRepository implementation behind a companion extension, so callers
 * such as the Koin module depend only on the interface type.
 */
package com.galrebex.settings.legal.data.privacy

import app.privacy.consent.ConsentRepository
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Each argument goes to the constructor parameter of the same name, and every call creates a new
 * instance, so sharing relies on the caller.
 */
fun PrivacyConsentsRepository.Companion.createRepository(
    privacyConsentsLocalDataSource: ConsentRepository,
    getAppInstallationId: GetAppInstallationIdUseCase,
    privacyConsentsApi: PrivacyConsentsApi,
    getDeviceLanguageTag: suspend () -> String,
    getAuthorizedUser: GetCurrentUserUseCase,
    coroutineScope: CoroutineScope,
): PrivacyConsentsRepository = PrivacyConsentsRepositoryImpl(
    privacyConsentsLocalDataSource = privacyConsentsLocalDataSource,
    getAppInstallationId = getAppInstallationId,
    privacyConsentsApi = privacyConsentsApi,
    getDeviceLanguageTag = getDeviceLanguageTag,
    getAuthorizedUser = getAuthorizedUser,
    coroutineScope = coroutineScope,
)
