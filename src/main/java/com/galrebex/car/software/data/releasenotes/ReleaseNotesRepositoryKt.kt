/*
 * Factory on the repository companion that hides the internal implementation class, so callers
 * need only the API and a resource reader.
 */
package com.galrebex.car.software.data.releasenotes

import com.galrebex.car.software.data.releasenotes.graphql.ReleaseNotesApi
import resources.ResourceReader

internal fun CarSoftwareReleaseNotesRepository.Companion.createCarSoftwareReleaseNotesRepository(
    graphQlApi: ReleaseNotesApi,
    resourceLoader: ResourceReader,
): CarSoftwareReleaseNotesRepository {
    return CarSoftwareReleaseNotesRepositoryImpl(graphQlApi, resourceLoader)
}
