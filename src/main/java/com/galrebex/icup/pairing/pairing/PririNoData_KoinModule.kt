package com.galrebex.icup.pairing.pairing

import com.galrebex.icup.pairing.pairing.repository.PairingRepository
import com.galrebex.icup.pairing.pairing.repository.createPairingRepository
import org.koin.dsl.module

val pririNoDataModule = module {
    // Single: one repository shared by every use case; its data source is not defined here and
    // must come from another loaded module.
    single<PairingRepository> {
        createPairingRepository(
            pairingDataSource = get()
        )
    }
}
