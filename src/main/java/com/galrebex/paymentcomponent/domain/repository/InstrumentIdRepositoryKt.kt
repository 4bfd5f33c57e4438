/*
 * Factory that hides the implementation class behind the interface's companion.
 */
package com.galrebex.paymentcomponent.domain.repository

internal fun InstrumentIdRepository.Companion.createInstrumentIdRepository(): InstrumentIdRepository =
    InstrumentIdRepositoryImpl()
