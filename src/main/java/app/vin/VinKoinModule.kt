/*
 * Koin factory binding, so every VinFormatValidator injection gets a fresh instance.
 */
package app.vin

import org.koin.dsl.module

val vinModule = module {

    factory<VinFormatValidator> { provideValidator() }

}
