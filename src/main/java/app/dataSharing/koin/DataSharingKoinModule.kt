/*
 * Koin module that registers two journal use cases as factories. Each injection builds a fresh
 * instance, and its journal status repository is resolved from the Koin graph through get() at
 * that moment.
 */
package app.datasharing.koin

import com.galrebex.car.datasharing.domain.usecase.SetJournalEnabledUseCase
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.car.datasharing.domain.usecase.provideJournalStatusUseCase
import com.galrebex.car.datasharing.domain.usecase.provideSetJournalEnabledUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    factory {
        StatusNotificationUseCase.provideJournalStatusUseCase(journalStatusRepository = get())
    }
    factory {
        SetJournalEnabledUseCase.provideSetJournalEnabledUseCase(journalStatusRepository = get())
    }
}
