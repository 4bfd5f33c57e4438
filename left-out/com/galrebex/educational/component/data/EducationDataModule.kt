/*
 * Registers a Koin module for the educational component: a Preferences DataStore on the app
 * context backs a single EducationDataSource, and Koin's get() supplies the domain model's
 * dataSource from the definitions it holds.
 */
package com.galrebex.educational.component.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.educational.component.data.datasource.EducationDataSource
import com.galrebex.educational.component.data.datasource.invoke
import com.galrebex.educational.component.data.repository.invoke
import com.galrebex.educational.component.domain.EducationDomainModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * A top-level delegate keeps one DataStore per process for this file name, because two DataStore
 * instances on the same file are not allowed.
 */
private val Context.educationalComponentDataStore by preferencesDataStore(
    name = "educationalComponentDataStore",
)

val educationalComponentDataModule = module {
    single<EducationDataSource> {
        EducationDataSource(
            dataStore = androidContext().educationalComponentDataStore,
        )
    }

    // The dataSource argument is resolved by Koin when this single is first requested.
    single<EducationDomainModel> {
        EducationDomainModel(
            dataSource = get(),
        )
    }
}
