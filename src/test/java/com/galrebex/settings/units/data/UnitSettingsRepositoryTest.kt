/*
 * Checks the unit settings repository in two ways. First, through the app's Koin module, where
 * every write must be read back from the flows. Second, built directly over a temporary
 * preferences file that holds an unknown value. When nothing is stored, defaults follow the JVM
 * default locale, so each test sets the locale before creating the repository and tearDown
 * restores the saved one.
 */
package com.galrebex.settings.units.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.units.UnitSettingsRepository
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files
import java.util.Locale
import logging.Logger

/** The units setting (profile, settings): what the user picks is what every screen reads back, through the app's module. */
@RunWith(RobolectricTestRunner::class)
class UnitSettingsRepositoryTest {

    /**
     * Captured when the instance is built so tearDown can restore it. Locale.setDefault is
     * process-wide and would leak into later tests.
     */
    private val locale = Locale.getDefault()

    /**
     * Starts Koin on every call, so it may be called only once per test.
     */
    private fun repository(): UnitSettingsRepository =
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(createUnitSettingsModule())
        }.koin.get()

    @After
    fun tearDown() {
        stopKoin()
        Locale.setDefault(locale)
    }

    @Test
    fun aChosenUnitIsReadBackAndNothingStoredFollowsTheLocale() = runBlocking {
        // With the US locale and nothing stored, the expected defaults are the US system and
        // Fahrenheit.
        Locale.setDefault(Locale.US)
        val repository = repository()
        assertEquals(UnitSystem.US, repository.unitSystem.first())
        assertEquals(TemperatureUnit.FAHRENHEIT, repository.temperatureUnit.first())

        // Each setter returns a Result; getOrThrow turns a failed write into a test failure.
        repository.setTemperatureUnit(TemperatureUnit.CELSIUS).getOrThrow()
        repository.setWeightUnit(WeightUnit.KILOGRAMS).getOrThrow()
        repository.setDistanceVolumeUnitSystem(UnitSystem.UK).getOrThrow()

        assertEquals(TemperatureUnit.CELSIUS, repository.temperatureUnit.first())
        assertEquals(WeightUnit.KILOGRAMS, repository.weightUnit.first())
        assertEquals(UnitSystem.UK, repository.unitSystem.first())
    }

    @Test
    fun anUnknownStoredValueIsLoggedAndFallsBackToTheLocalesUnit() = runBlocking {
        Locale.setDefault(Locale.GERMANY)
        // A fresh temporary directory, so no file from an earlier run is read.
        val file = File(Files.createTempDirectory("units").toFile(), "units.preferences_pb")
        val dataStore = PreferenceDataStoreFactory.create(produceFile = { file })
        val errors = mutableListOf<String?>()
        // Keeps only error messages; the assertion expects exactly one.
        val logger = object : Logger {
            override fun verbose(tag: String, message: String?) = Unit
            override fun debug(tag: String, message: String?) = Unit
            override fun info(tag: String, message: String?) = Unit
            override fun warn(tag: String, message: String?) = Unit
            override fun error(tag: String, message: String?) { errors += message }
            override fun logThrowable(tag: String, e: Throwable?) = Unit
            override fun logException(tag: String, e: Exception?) = Unit
            override val files: List<File> = emptyList()
        }
        // Written before the repository exists, under the key name the repository is expected to
        // read.
        dataStore.edit { it[stringPreferencesKey("temperatureUnitKey")] = "kelvin" }

        val repository = UnitSettingsRepository.createUnitSettingsRepository(dataStore, logger)

        // With the German locale, the fallback for the unreadable value is Celsius.
        assertEquals(TemperatureUnit.CELSIUS, repository.temperatureUnit.first())
        assertEquals(listOf("Stored value kelvin is not an element of enum TemperatureUnit."), errors)
    }
}
