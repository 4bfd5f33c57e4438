package com.galrebex.communication.messages.data.local

import com.galrebex.educational.component.domain.EducationRepository
import dao.InAppMessagesBrowserDataDao
import dao.InAppMessagesDao
import dao.InAppMessagesDeeplinkDataDao
import dao.InAppMessagesHtmlDataDao
import dao.InAppMessagesImageDataDao
import dao.InAppMessagesMedalliaDataDao
import dao.InAppMessagesVideoDataDao

/**
 * Factory that returns InAppMessagesLocalRepositoryImpl typed only as the interface, so callers
 * never depend on the implementation. Every DAO and the education repository is passed on by name,
 * so argument order here need not match the constructor's.
 */
fun InAppMessagesLocalRepository.Companion.createInAppMessagesLocalRepository(
        inAppMessagesDao: InAppMessagesDao,
        inAppMessagesHtmlDataDao: InAppMessagesHtmlDataDao,
        inAppMessagesBrowserDataDao: InAppMessagesBrowserDataDao,
        inAppMessagesVideoDataDao: InAppMessagesVideoDataDao,
        inAppMessagesImageDataDao: InAppMessagesImageDataDao,
        inAppMessagesDeeplinkDataDao: InAppMessagesDeeplinkDataDao,
        inAppMessagesMedalliaDataDao: InAppMessagesMedalliaDataDao,
        educationRepository: EducationRepository
): InAppMessagesLocalRepository {
    return InAppMessagesLocalRepositoryImpl(
            inAppMessagesDao = inAppMessagesDao,
            inAppMessagesHtmlDataDao = inAppMessagesHtmlDataDao,
            inAppMessagesBrowserDataDao = inAppMessagesBrowserDataDao,
            inAppMessagesVideoDataDao = inAppMessagesVideoDataDao,
            inAppMessagesImageDataDao = inAppMessagesImageDataDao,
            inAppMessagesDeeplinkDataDao = inAppMessagesDeeplinkDataDao,
            inAppMessagesMedalliaDataDao = inAppMessagesMedalliaDataDao,
            educationRepository = educationRepository
    )
}
