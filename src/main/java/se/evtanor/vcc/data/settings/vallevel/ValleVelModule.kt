/*
 * Registers one shared InsuranceRepository in Koin, its three dependencies resolved from the
 * container by type.
 */
package se.evtanor.vcc.data.settings.vallevel

import insurance.InsuranceRepository
import org.koin.dsl.module

val valleVelModule = module {
    single<InsuranceRepository> {
        InsuranceRepository.createValleVelAppSettingsRepository(
            carInformationUseCase = get(),
            journalUseCase = get(),
            updateJournalStatusUseCase = get(),
        )
    }
}
