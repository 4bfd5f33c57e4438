package carstate

import app.charge.modules.statusModule as chargeStatusDataModule
import com.galrebex.car.journal.data.journalStatusRepositoryModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The car's status sources: charge and journal status. The software status module comes with
 * OtaCatalog.items.
 */
fun carStateModule(): Module = module {
    includes(
        chargeStatusDataModule(),
        journalStatusRepositoryModule,
        // The TSP cars' driving journal (DrivingJournalInfoRepository) that the journal status repository takes.
        se.evtanor.vcc.data.settings.vallevel.valleVelSettingsDataModule,
    )
}
