package com.galrebex.insurance.ui.di

import insurancemapping.InsuranceUiMapper
import insurancemapping.create
import org.koin.dsl.module

private val mapperModule =
    module {
        // factory builds a new mapper on every injection instead of sharing one.
        factory<InsuranceUiMapper> { InsuranceUiMapper.create() }
    }

fun getMapperModule() = mapperModule
