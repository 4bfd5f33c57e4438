/*
 * Registers InsuranceUiStateMapper with Koin as a factory, so each lookup builds a new mapper with
 * its dependency resolved by get().
 */
package com.galrebex.insurance.ui.di

import app.insurance.ui.InsuranceUiStateMapper
import app.insurance.ui.createInsuranceUiStateMapper
import org.koin.dsl.module

private val mapperModule =
    module {
        factory<InsuranceUiStateMapper> { InsuranceUiStateMapper.createInsuranceUiStateMapper(get()) }
    }

fun getMapperModule() = mapperModule
