/*
 * Koin module that hands out Dispatchers.IO whenever a CoroutineDispatcher qualified with
 * DispatcherQualifier.IO is requested.
 */
package com.galrebex.vocmosdk.utils.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dispatcherModule = module {
    factory<CoroutineDispatcher>(named(DispatcherQualifier.IO)) { Dispatchers.IO }
}
