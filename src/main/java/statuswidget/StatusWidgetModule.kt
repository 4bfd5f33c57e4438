/*
 * Koin module that wires the status widget feature. It registers one StatusWidgetService backed by
 * a Preferences DataStore file. It also registers factories for a system-clock DateTimeProvider
 * and for the dismiss and id-lookup use cases, each of which takes one dependency resolved through
 * get().
 */
package statuswidget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.utils.statuswidget.data.repository.createStatusWidgetRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import az.DateTimeProvider
import az.create
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import statuswidget2.StatusWidgetService

/**
 * The delegate is declared at top level so that each process holds one DataStore per file name,
 * because DataStore does not allow several active instances on the same file.
 */
private val dataStoreDelegate = preferencesDataStore(name = "StatusWidgetDataStore")
val Context.statusWidgetDataStore: DataStore<Preferences> by dataStoreDelegate

val statusWidgetModule = module {
    single<StatusWidgetService> {
        StatusWidgetService.createStatusWidgetRepository(
            dataStore = androidContext().statusWidgetDataStore,
            dateTimeProvider = get(),
        )
    }

    // factory builds a new DateTimeProvider on every get(), unlike the single repository.
    factory<DateTimeProvider> {
        DateTimeProvider.create(kotlinx.datetime.Clock.System)
    }

    factory { DismissStatusWidgetUseCase(get()) }
    factory { GetStatusWidgetIdsUseCase(get()) }
}
