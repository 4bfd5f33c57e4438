/*
 * Serves limited car information from a local JSON file. Each call reads
 * mocked-limited-car-information.json under data/local/tmp/ (resolved against the working
 * directory, since the path is relative) afresh and decodes it as a list of fake entries. It then
 * picks the entry for the requested VIN and converts it using the current values of the three
 * feature checkers.
 */
package com.galrebex.car.information.data.mocked

import carinformation2.LimitedCarInformation
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.io.File
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class MockedLimitedCarInformation(
    private val supportsHuanfuAsAccountLinking: HasConfigurationChecker,
    private val supportsRemoteControlTypeMigration: HasConfigurationChecker,
    private val supportsIcupVocmo: HasConfigurationChecker,
) : LimitedCarInformationProvider {

    /**
     * Lenient mode accepts input that strict JSON parsing would reject, such as unquoted keys and
     * string values.
     */
    private val json: Json = Json { isLenient = true }

    /**
     * recover maps any exception thrown inside runCatching to success(null), so this method never
     * returns a failure.
     */
    override suspend operator fun invoke(vin: String): Result<LimitedCarInformation?> {
        return runCatching {
            val filename = "mocked-limited-car-information.json"
            val pathToDirectory = "data/local/tmp/"
            val file = File(pathToDirectory, filename)
            if (file.exists()) {
                // Line feeds are removed before decoding; carriage returns stay in the text.
                val parsedFileString = file.readText().replace("\n", "")
                // If several entries share a VIN, the first wins; no match gives null. The
                // checkers are read on each call, so flag changes apply to the next lookup.
                json
                    .decodeFromString<List<FakeLimitedCarInformation>>(parsedFileString)
                    .firstOrNull { carInformation -> carInformation.vin == vin }
                    ?.let { carInformation ->
                        carInformation.toLimitedCarInformation(
                            supportsHuanfuAsAccountLinking = supportsHuanfuAsAccountLinking.invoke(),
                            supportsRemoteControlTypeMigration = supportsRemoteControlTypeMigration.invoke(),
                            supportsIcupVocmo = supportsIcupVocmo.invoke(),
                        )
                    }
            } else {
                // A missing file is not an error: it yields success(null), the same as an unknown
                // VIN.
                null
            }
        }.recover { null }
    }
}
