/*
 * Registers one shared PririNoRepository singleton, built by the imported create from the data
 * source Koin resolves.
 */
package com.galrebex.icup.pairing.pairing

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository
import com.galrebex.icup.pairing.pairing.repository.create
import org.koin.dsl.module

val pririNoDataModule = module {
    single<PririNoRepository> {
        create(
            dataSource = get()
        )
    }
}
