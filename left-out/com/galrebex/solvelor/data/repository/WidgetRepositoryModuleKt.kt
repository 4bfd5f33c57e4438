/*
 * Registers Koin factories that build the widget, climate and lock repositories and data sources,
 * each through its own factory object's create call. Constructor arguments come from the Android
 * context, from use-case helper functions or from other definitions in the Koin graph resolved
 * with get(). Only the widget data source is handed the preferences DataStore declared here.
 */
package com.galrebex.solvelor.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import climaterepository.ClimateUiDataSource
import climaterepository.SytaRioDataSource
import climaterepository.SytaRioUiDataSource
import com.galrebex.solvelor.data.repository.climate.ClimateDataSourceFactory
import com.galrebex.solvelor.data.repository.climate.ClimateRepositoryFactory
import com.galrebex.solvelor.data.repository.climate.ClimateUiRepositoryFactory
import com.galrebex.solvelor.data.repository.lock.LockDataSourceFactory
import com.galrebex.solvelor.data.repository.lock.LockUiRepositoryFactory
import com.galrebex.solvelor.data.repository.widget.WidgetDataSourceFactory
import com.galrebex.solvelor.data.repository.widget.WidgetRepositoryFactory
import com.galrebex.solvelor.data.repository.widget.WidgetUiDataSourceFactory
import com.galrebex.solvelor.domain.usecase.climate.climateServiceUseCase
import com.galrebex.solvelor.domain.usecase.climate.sytaRioUiUseCase
import com.galrebex.solvelor.domain.usecase.lock.lockServiceUseCase
import com.galrebex.solvelor.domain.usecase.widget.widgetUiStateUseCase
import com.galrebex.solvelor.domain.usecase.widget.widgetUiUseCase
import com.galrebex.parch.dependencyinjection.analyticsService
import lockrepository.LockWidgetDataSource
import lockrepository.LockWidgetUiRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import widgetrepository.WidgetDataSource
import widgetrepository.WidgetRepository
import widgetrepository.WidgetUiDataSource

/**
 * The name selects the preferences file on disk, so changing it makes the delegate open a
 * different file, and values already stored under the old name are no longer read.
 */
private const val WIDGET_DATA_STORE = "widgetDataStore"
/**
 * The preferencesDataStore delegate keeps one DataStore per process for this name. The library
 * rejects a second instance on the same file, so the delegate sits at top level instead of being
 * built inside a factory.
 */
private val Context.widgetDataStore: DataStore<Preferences> by preferencesDataStore(name = WIDGET_DATA_STORE)

/**
 * A factory builds a new object on every request and nothing is cached. Each get() resolves its
 * argument by type when that request runs, so a missing definition fails only then, not when the
 * module loads.
 */
val widgetRepositoryModule = module {
    factory { WidgetRepositoryFactory.create(WidgetRepository.Companion, androidContext()) }

    // androidContext() works only if a context was supplied when Koin was started.
    factory { WidgetDataSourceFactory.create(WidgetDataSource.Companion, androidContext().widgetDataStore) }

    factory {
        WidgetUiDataSourceFactory.create(
            instance = WidgetUiDataSource.Companion,
            context = androidContext(),
            analyticsService = analyticsService(),
            glanceAppWidgetManager = get(),
            solveLorWidgetReceiver = get(),
        )
    }

    factory {
        ClimateUiRepositoryFactory.create(
            instance = ClimateUiDataSource.Companion,
            repository = get(),
            widgetUiUseCase = widgetUiUseCase(),
            climateServiceUseCase = climateServiceUseCase(),
            climateService = get(),
        )
    }

    factory {
        ClimateRepositoryFactory.create(
            instance = SytaRioUiDataSource.Companion,
            carRepository = get(),
            classicCloudService = get(),
            climateUseCase = sytaRioUiUseCase(),
            widgetUiUseCase = widgetUiStateUseCase(),
        )
    }

    factory {
        // This datastore comes from get(), not from widgetDataStore above, so it is whatever
        // DataStore the graph binds.
        ClimateDataSourceFactory.create(instance = SytaRioDataSource.Companion, datastore = get())
    }

    factory {
        LockUiRepositoryFactory.create(
            instance = LockWidgetUiRepository.Companion,
            lockStatusMapper = get(),
            generalUseCase = widgetUiUseCase(),
            lockServiceUseCase = lockServiceUseCase(),
            lockFileAnalytics = get(),
        )
    }

    factory {
        // Like the climate source, this datastore comes from the graph, not from the widget file.
        LockDataSourceFactory.create(instance = LockWidgetDataSource.Companion, datastore = get())
    }
}
