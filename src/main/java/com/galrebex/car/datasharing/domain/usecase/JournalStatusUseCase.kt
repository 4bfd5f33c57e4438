package com.galrebex.car.datasharing.domain.usecase

import com.galrebex.car.datasharing.domain.entity.JournalStatus
import datasharing.DataSharingJournal
import kotlinx.coroutines.flow.StateFlow

fun StatusNotificationUseCase.Companion.provideJournalStatusUseCase(
    journalStatusRepository: DataSharingJournal,
): StatusNotificationUseCase = object : StatusNotificationUseCase {

    // Hands back the repository's StateFlow directly, so a collector gets the current status for
    // the VIN at once. The journal repository starts at JournalStatus.NONE and never holds null,
    // so its flow is handed on as a flow of non-null statuses.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(vin: String): StateFlow<JournalStatus> =
        journalStatusRepository.observeStatus(vin) as StateFlow<JournalStatus>
}

fun SetJournalEnabledUseCase.Companion.provideSetJournalEnabledUseCase(
    journalStatusRepository: DataSharingJournal,
): SetJournalEnabledUseCase =
    object : SetJournalEnabledUseCase {
        // The repository's Result is passed through unchanged, with no retry or mapping.
        override suspend fun setJournalEnabled(vin: String, isEnable: Boolean): Result<Unit> =
            journalStatusRepository.setEnabled(vin, isEnable)
    }
