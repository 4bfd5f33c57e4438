/*
 * Builds a Koin module that provides a DranoVoMapper for injection.
 */
package app.di2

import charge.timer2.DranoVoMapper
import charge.timer2.createDranoVoMapper
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

internal fun createModule(): Module = module {
    // A factory builds a new mapper on every lookup, taking the time formatter from Koin.
    factory<DranoVoMapper> { DranoVoMapper.createDranoVoMapper(timeFormatProvider = get(), logger = LoggerHolder.logger) }
}
