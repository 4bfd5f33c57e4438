/*
 * Reads a list of fake car records from a JSON file on the device, maps each to CarInformation2
 * using three feature flags, and returns them as a Result. A missing file gives an empty list. Any
 * exception thrown while reading, decoding or mapping is caught, and the fallback turns it into a
 * successful empty list, so invoke only ever returns success.
 */
package com.galrebex.car.information.data.mocked

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Fake Car Information Adapter that loads a fake payload from a file that can be added to the device.
 */
internal class FakeCarInformationLoaderImpl(
    private val supportsHuanfuAsAccountLinking: HasConfigurationChecker,
    private val supportsRemoteControlTypeMigration: HasConfigurationChecker,
    private val supportsIcupVocmo: HasConfigurationChecker,
) : LinkedCarsProvider {
    /**
     * Extra fields in the file that FakeCarInformation does not declare are skipped instead of
     * failing the decode.
     */
    private val json = Json { configureJson() }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun invoke(): Result<List<CarInformation2>> = try {
        // The path is relative, so java.io.File resolves it against the process working directory.
        val file = File("data/local/tmp/", "mocked-car-information.json")
        val carInformation = if (file.exists()) {
            val content = file.readText().replace("\n", "")
            json.decodeFromString<List<FakeCarInformation>>(content).map {
                // Each flag checker is invoked again for every record.
                it.toCarInformation(
                    supportsHuanfuAsAccountLinking = supportsHuanfuAsAccountLinking.invoke(),
                    supportsRemoteControlTypeMigration = supportsRemoteControlTypeMigration.invoke(),
                    supportsIcupVocmo = supportsIcupVocmo.invoke(),
                )
            }
        } else {
            emptyList()
        }
        Result.success(carInformation)
    } catch (e: Throwable) {
        Result.failure(e)
    }.fallbackToDefaultIfNeeded()

    /**
     * A malformed file therefore looks the same to callers as a missing one: both give success
     * with an empty list.
     */
    private fun Result<List<CarInformation2>>.fallbackToDefaultIfNeeded() =
        if (exceptionOrNull() != null) {
            Result.success(emptyList())
        } else {
            this
        }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
    }
}
