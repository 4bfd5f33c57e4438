/*
 * Registers one shared insurance repository that wraps the data source singleton, so
 * insuranceDataSourceModule must also be loaded.
 */
package com.galrebex.insurance.data.di

import com.galrebex.insurance.data.datasource.InsuranceDataSource
import org.koin.core.module.Module
import org.koin.dsl.module
import zs.InsuranceRepository

val insuranceRepositoryModule: Module = module {
    single {
        InsuranceRepository.createInsuranceRepository(
            get<InsuranceDataSource>()
        )
    }
}
