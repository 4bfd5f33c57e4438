/*
 * Registers one module, in a list, that supplies the three map-settings use cases. Each use case
 * is built by its companion create function from a MapPreferences obtained with get.
 */
package app.map.di

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import app.settings.MapPreferences
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeTrafficToggleUseCase
import com.galrebex.root.tabs.map.domain.usecase.createGetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.createSaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.createSaveMapAttributeTrafficToggleUseCase

val modules: List<DiModule> = listOf(
    module {
        factory {
            // The three blocks differ only in which create function receives the shared
            // preferences type.
            GetMapSettingsUseCase.createGetMapSettingsUseCase(get<MapPreferences>())
        }
        factory {
            SaveMapAttributeMapTypeUseCase.createSaveMapAttributeMapTypeUseCase(get<MapPreferences>())
        }
        factory {
            SaveMapAttributeTrafficToggleUseCase.createSaveMapAttributeTrafficToggleUseCase(get<MapPreferences>())
        }
    }
)
