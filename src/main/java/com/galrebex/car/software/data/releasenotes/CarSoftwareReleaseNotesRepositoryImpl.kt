/*
 * Fetches a car's release notes over GraphQL and returns their JSON content as text.
 * getCarReleaseNotes reads the query from a bundled resource and sends it with the VIN and the
 * device's language tags. It turns GraphQL errors or a missing document into an IOException, which
 * runCatching turns into a failed Result. hasReleaseNotes reuses that call and reports only
 * whether it succeeded.
 */
package com.galrebex.car.software.data.releasenotes

import android.os.LocaleList
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.data.releasenotes.graphql.ReleaseNotesApi
import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.ota.CarSoftwareReleaseNotesVariables
import java.io.IOException
import java.util.Locale
import resources.ResourceReader

internal class CarSoftwareReleaseNotesRepositoryImpl(
    private val graphQlApi: ReleaseNotesApi,
    private val resourceLoader: ResourceReader,
) : CarSoftwareReleaseNotesRepository {

    override suspend fun getCarReleaseNotes(vin: Vin): Result<String> = kotlin.runCatching {
        val carSoftwareReleaseNotes = graphQlApi.queryReleaseNotes(
            request = QueryRequest(
                query = loadQuery(),
                variables = CarSoftwareReleaseNotesVariables(
                    vin = vin.value,
                    acceptedLanguages = getLocaleTags(),
                ),
            ),
        )
        // Any GraphQL error fails the call, even when partial data came back.
        if (carSoftwareReleaseNotes.errors.isNotEmpty()) {
            throw IOException(
                "Error: no data for vin $vin - ${carSoftwareReleaseNotes.errors}",
            )
        }
        // Each link of this path may be null, and a null anywhere raises the same IOException as
        // the error case.
        val jsonContent = carSoftwareReleaseNotes.data?.carByVin?.releaseNotes?.document?.jsonContent
        if (jsonContent != null) {
            jsonContent.toString()
        } else {
            throw IOException(
                "Error: no data for vin $vin - ${carSoftwareReleaseNotes.errors}",
            )
        }
    }

    override suspend fun hasReleaseNotes(vin: Vin): Result<Boolean> {
        // A failed fetch becomes success(false) rather than a failure; the outer runCatching only
        // catches what escapes getCarReleaseNotes.
        return kotlin.runCatching { getCarReleaseNotes(vin).isSuccess }
    }

    // Language tags of the default locales, followed by the "*" wildcard
    fun getLocaleTags(): List<String> {
        val locales = LocaleList.getDefault()
        val list = mutableListOf<Locale>()
        // Null entries are skipped, so default locales en-US and de-DE give [en-US, de-DE, *].
        for (i in 0 until locales.size()) {
            locales[i]?.let(list::add)
        }
        return list.map(Locale::toLanguageTag) + "*"
    }

    @Throws(IOException::class)
    fun loadQuery(): String {
        // Nothing is cached, so the query is read on every call; a read failure ends up in the
        // caller's failed Result.
        return resourceLoader.readText("com/galrebex/car/software/data/car_software_release_notes_query.graphql")
    }
}
