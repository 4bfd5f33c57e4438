/*
 * Non-suspending contract yielding a Flow of LocalDate, built by provideExportEndDate.
 */
package com.galrebex.vallevel.domain.usecase

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

fun interface ExportEndDateUseCase {
    operator fun invoke(): Flow<LocalDate>

    companion object
}
