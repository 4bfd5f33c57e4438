/*
 * Registers a Koin factory that hands out IdGenerator.Default whenever an IdGenerator is
 * requested.
 */
package di.module

import identity.IdGenerator
import identity.Default
import org.koin.dsl.module

val dataModule = module {
    factory<IdGenerator> { IdGenerator.Default }
}
