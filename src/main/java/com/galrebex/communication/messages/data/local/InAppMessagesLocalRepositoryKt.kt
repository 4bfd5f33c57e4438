/*
 * Wires seven DAO-typed dependencies and an education repository into
 * InAppMessagesLocalRepositoryImpl and returns it as the InAppMessagesLocalRepository interface.
 * The DAO types are jallerel types imported under aliases, so these parameters carry whatever
 * classes those aliases point at. As an internal extension on the interface's companion, it is
 * called as InAppMessagesLocalRepository.createInAppMessagesLocalRepository(...) from inside this
 * module only.
 */
package com.galrebex.communication.messages.data.local

import com.galrebex.educational.component.domain.EducationRepository
import jallerel.DtoBatchSink as InAppMessagesBrowserDataDao
import jallerel.DtoBatchUploader as InAppMessagesDao
import jallerel.DtoBatchWriter as InAppMessagesDeeplinkDataDao
import jallerel.DtoBatchRecorder as InAppMessagesHtmlDataDao
import jallerel.DtoBatchStore as InAppMessagesImageDataDao
import jallerel.DtoBatchCache as InAppMessagesMedalliaDataDao
import jallerel.DtoBatchQueue as InAppMessagesVideoDataDao

internal fun InAppMessagesLocalRepository.Companion.createInAppMessagesLocalRepository(
        inAppMessagesDao: InAppMessagesDao,
        inAppMessagesHtmlDataDao: InAppMessagesHtmlDataDao,
        inAppMessagesBrowserDataDao: InAppMessagesBrowserDataDao,
        inAppMessagesVideoDataDao: InAppMessagesVideoDataDao,
        inAppMessagesImageDataDao: InAppMessagesImageDataDao,
        inAppMessagesDeeplinkDataDao: InAppMessagesDeeplinkDataDao,
        inAppMessagesMedalliaDataDao: InAppMessagesMedalliaDataDao,
        educationRepository: EducationRepository
): InAppMessagesLocalRepository {
    // Named arguments map each parameter onto the shorter constructor name, for example
    // inAppMessagesHtmlDataDao to htmlDataDao, so a reordered constructor cannot swap two
    // dependencies of different roles.
    return InAppMessagesLocalRepositoryImpl(
            messagesDao = inAppMessagesDao,
            htmlDataDao = inAppMessagesHtmlDataDao,
            browserDataDao = inAppMessagesBrowserDataDao,
            videoDataDao = inAppMessagesVideoDataDao,
            imageDataDao = inAppMessagesImageDataDao,
            deeplinkDataDao = inAppMessagesDeeplinkDataDao,
            medalliaDataDao = inAppMessagesMedalliaDataDao,
            educationRepository = educationRepository
    )
}
