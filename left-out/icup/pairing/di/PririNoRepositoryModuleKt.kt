/*
 * Registers one shared PririNoRepository, built by create from the data source the container
 * resolves.
 */
package icup.pairing.di

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository
import com.galrebex.icup.pairing.pairing.repository.create
import dsl.module

internal val repositoryModule = module {
  single<PririNoRepository> {
    create(dataSource = get())
  }
}
