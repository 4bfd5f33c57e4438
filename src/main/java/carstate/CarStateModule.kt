package carstate

import app.charge.modules.statusModule as chargeStatusDataModule
import com.galrebex.car.journal.data.journalStatusRepositoryModule
import com.galrebex.car.software.data.ota.status.otaSoftwareStatusModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The car's status sources: charge, journal and software status.
 */
fun carStateModule(): Module = module {
    includes(
        chargeStatusDataModule(),
        journalStatusRepositoryModule,
        otaSoftwareStatusModule,
    )
}
