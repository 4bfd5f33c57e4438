/*
 * Defines serviceModule, which registers EcommerceItemMapper through a factory definition.
 */
package app.di9

import org.koin.core.module.Module as DiModule
import app.insurance.ecommerce.EcommerceItemMapper
import app.insurance.koin.module

val serviceModule: DiModule = module {
    factory { EcommerceItemMapper() }
}
