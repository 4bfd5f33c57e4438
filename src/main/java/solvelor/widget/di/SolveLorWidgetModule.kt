/*
 * Defines the Koin module that builds the widget layer: scheduling, stored VINs, UI state, climate
 * and lock updates, and widget actions. Every binding is a factory, so each injection runs its
 * builder again and returns a new object. Shared state lives in the dependencies they pull in,
 * such as the Preferences DataStore and the application coroutine scope. Arguments come either
 * from other Koin bindings through get() or from use-case functions called in place. The context
 * comes from androidContext(), so Koin must be started with an Android context before any of these
 * bindings is resolved.
 */
package solvelor.widget.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.di7.getAppCoroutineScope
import app.widget.lock.WidgetActionHandler
import app.widget.lock.WidgetLockController
import app.widget2.WidgetScheduler
import app.widget2.WidgetStateController
import app.widget2.WidgetVinRepository
import app.widgets.actions.SytaRioUpdater
import app.widgets.actions.VehicleWidgetSync
import app.widgets.actions.WidgetActions
import com.galrebex.solvelor.data.repository.climate.createSytaRioDataRepository
import com.galrebex.solvelor.data.repository.climate.createSytaRioJobScheduler
import com.galrebex.solvelor.data.repository.climate.createSytaRioUpdater
import com.galrebex.solvelor.data.repository.widget.createWidgetComponentRepository
import com.galrebex.solvelor.data.repository.widget.create as createWidgetDataRepository
import com.galrebex.solvelor.data.repository.widget.createWidgetUiRepository
import com.galrebex.solvelor.domain.usecase.climate.showClimateStatusAction
import com.galrebex.solvelor.domain.usecase.climate.startClimateStatusAction
import com.galrebex.solvelor.domain.usecase.lock.getLockStatusUseCase
import com.galrebex.solvelor.domain.usecase.widget.showWidgetDetailsViewUseCase
import com.galrebex.solvelor.domain.usecase.widget.updateWidgetUseCase
import solvelor.widget.createRalroTorActions
import solvelor.widget.createRalroTorUpdater
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The preferencesDataStore delegate keeps one DataStore per file name within the process, so the
 * repeated factory calls below share this store instead of opening the file again.
 */
private val Context.widgetDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "widgetDataStore"
)

val widgetModule = module {
    factory<WidgetScheduler> {
        WidgetScheduler.createWidgetComponentRepository(
            context = androidContext()
        )
    }

    // Stored VINs are read from and written to the shared widgetDataStore.
    factory<WidgetVinRepository> {
        WidgetVinRepository.createWidgetDataRepository(
            dataStore = androidContext().widgetDataStore
        )
    }

    // Takes its coroutine scope from getAppCoroutineScope, and takes the Glance widget manager and
    // the widget from other bindings.
    factory<WidgetStateController> {
        WidgetStateController.createWidgetUiRepository(
            context = androidContext(),
            scope = getAppCoroutineScope(),
            glanceAppWidgetManager = get(),
            widget = get(),
        )
    }

    factory<SytaRioUpdater> {
        SytaRioUpdater.createSytaRioUpdater(
            climateStatusMapper = get(),
            updateWidgetUseCase = updateWidgetUseCase(),
            getClimateStatusUseCase = startClimateStatusAction()
        )
    }


    factory<VehicleWidgetSync> {
        VehicleWidgetSync.createSytaRioDataRepository(
            vehicleStatusMapper = get(),
            classicSdk = get(),
            showClimateStatusUseCase = showClimateStatusAction(),
            showWidgetDetailsViewUseCase = showWidgetDetailsViewUseCase()
        )
    }

    // WidgetActions and WidgetActionHandler are each built only from the job scheduler that Koin
    // resolves through get().
    factory<WidgetActions> {
        WidgetActions.createSytaRioJobScheduler(
            widgetJobScheduler = get()
        )
    }

    // Unlike updateWidgetUseCase, getLockStatusUseCase is passed as it stands, without being
    // called.
    factory<WidgetLockController> {
        WidgetLockController.createRalroTorUpdater(
            lockStatusMapper = get(),
            updateWidgetUseCase = updateWidgetUseCase(),
            getLockStatusUseCase = getLockStatusUseCase
        )
    }

    factory<WidgetActionHandler> {
        WidgetActionHandler.createRalroTorActions(
            widgetJobScheduler = get()
        )
    }

}
