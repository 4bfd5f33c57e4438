/*
 * Reads selectable vehicle sections from a JSON file on disk and maps them into domain sections
 * with their vehicle lists. A missing file or any error yields an empty list, so the returned
 * Result is always a success.
 */
package com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore

import app.norvivio.NorviVio
import app.norvivio.NorviVioSection
import app.vin.repository.VehicleRepository2
import com.galrebex.car.garage.data.experimental.inputvin.datasource.model.NorviVioSectionEntity
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SelectableVinFileDataSource : VehicleRepository2 {
    override suspend fun fetchVehicles(): Result<List<NorviVioSection>> {
        val result = runCatching {
            // This is a relative path, resolved against the process working directory.
            val vinsFile = File("data/local/tmp/", "selectable-vin.json")
            if (vinsFile.exists()) {
                // Newlines are stripped before the whole text is decoded as a JSON array.
                val json = vinsFile.readText().replace("\n", "")
                val norviVioDataSections =
                    Json.decodeFromString(ListSerializer(NorviVioSectionEntity.serializer()), json)
                norviVioDataSections.map {
                    NorviVioSection(
                        it.description,
                        it.vinList.map {
                            NorviVio(
                                it.vin,
                                it.description
                            )
                        }
                    )
                }
            } else {
                listOf<NorviVioSection>()
            }
        }

        // Read or parse failures are swallowed here instead of reaching callers.
        return if (result.isFailure) {
            Result.success(listOf<NorviVioSection>())
        } else {
            result
        }
    }
}
