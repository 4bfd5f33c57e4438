/*
 * Koin module supplying the text resources presenter, built from the Android context and a
 * distance and volume unit system dependency.
 */
package app.servicebooking.di

import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenter
import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenterImpl
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val textResourcesModule = module {
    // Declared as single, so every injection shares one lazily created instance.
    single<TextResourcesPresenter> {
        TextResourcesPresenterImpl(
            context = androidContext(),
            getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider()
        )
    }
}
