package com.galrebex.car.datasharing.domain.usecase

import com.galrebex.car.datasharing.domain.entity.JournalStatus
import datasharing.DataSharingJournal
import kotlinx.coroutines.flow.StateFlow

fun StatusNotificationUseCase.Companion.provideJournalStatusUseCase(
    journalStatusRepository: DataSharingJournal,
): StatusNotificationUseCase = object : StatusNotificationUseCase {

    // Hands back the repository's StateFlow directly, so a collector gets the current status for
    // the VIN at once.
    override suspend fun invoke(vin: String): StateFlow<JournalStatus> =
        journalStatusRepository.observeStatus(vin)
}

fun SetJournalEnabledUseCase.Companion.provideSetJournalEnabledUseCase(
    journalStatusRepository: DataSharingJournal,
): SetJournalEnabledUseCase =
    object : SetJournalEnabledUseCase {
        // The repository's Result is passed through unchanged, with no retry or mapping.
        override suspend fun setJournalEnabled(vin: String, isEnable: Boolean): Result<Unit> =
            journalStatusRepository.setEnabled(vin, isEnable)
    }
