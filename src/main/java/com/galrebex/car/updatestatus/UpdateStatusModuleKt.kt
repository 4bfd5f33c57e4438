/*
 * Koin wiring for the update-status feature: a timestamp repository backed by DataStore and an
 * update-status repository are each registered as singletons, and the second gets its timestamp
 * use cases from the Koin graph when it is first resolved.
 */
package com.galrebex.car.updatestatus

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.cloud.invocation.invocationServiceFunction
import com.galrebex.car.updatestatus.datastore.GetUpdateStatusTimestampUseCase
import com.galrebex.car.updatestatus.datastore.SaveUpdateStatusTimestampUseCase
import com.galrebex.car.updatestatus.datastore.UpdateStatusTimestampRepository
import com.galrebex.car.updatestatus.datastore.createRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Data store instance to house Update Status Timestamp Repository
 **/
val Context.updateStatusDataStore by preferencesDataStore("UpdateStatusDataStore")

fun updateStatusModule() = module {
    single<UpdateStatusTimestampRepository> {
        // Reuses the one DataStore held by the delegate above, so every read and write goes to the
        // same preferences file.
        UpdateStatusTimestampRepository.createRepository(androidContext().updateStatusDataStore)
    }

    // Built once, and its scope uses a SupervisorJob so a failed child coroutine does not cancel
    // the scope or its siblings, with work run on the IO dispatcher.
    single<UpdateStatusRepository> {
        UpdateStatusRepository.createRepository(
            grpc = invocationServiceFunction(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = StackTraceLogger,
            getUpdateStatusTimestampUseCase = get<GetUpdateStatusTimestampUseCase>(),
            saveUpdateStatusTimestampUseCase = get<SaveUpdateStatusTimestampUseCase>()
        )
    }
}
