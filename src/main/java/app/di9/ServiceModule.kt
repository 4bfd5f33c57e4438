package app.di9

import app.di.module.DiModule
import app.insurance.ecommerce.EcommerceItemMapper
import app.insurance.koin.module

val serviceModule: DiModule = module {
    // factory rather than single: each lookup gets a new EcommerceItemMapper.
    factory { EcommerceItemMapper() }
}
