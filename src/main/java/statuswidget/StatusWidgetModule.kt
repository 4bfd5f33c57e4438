package statuswidget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.utils.statuswidget.data.repository.createStatusWidgetRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import statuswidget2.StatusWidgetService
import timeformat.TimeFormatter
import timeformat.create

/**
 * Top-level delegate keeps one DataStore per file name; DataStore forbids two active instances on
 * one file.
 */
private val dataStoreDelegate = preferencesDataStore(name = "StatusWidgetDataStore")
val Context.statusWidgetDataStore: DataStore<Preferences> by dataStoreDelegate

val statusWidgetModule = module {
    single<StatusWidgetService> {
        StatusWidgetService.createStatusWidgetRepository(
            dataStore = androidContext().statusWidgetDataStore,
            timeFormatter = get(),
        )
    }

    // factory builds a new TimeFormatter on every get(), unlike the single repository.
    factory<TimeFormatter> {
        TimeFormatter.create(kotlinx.datetime.Clock.System)
    }
}
