/*
 * Stores the selected environment in a DataStore and exposes it as a flow. Develop and
 * release-candidate builds may swap the stored value for one read from optional external
 * properties. Writes return a Result rather than throwing. The read source is chosen again on
 * every access to selectedEnvironment, because the getter calls the build type provider each time.
 */
package com.galrebex.environment.data

import androidx.datastore.core.DataStore
import app.buildinfo.BuildType
import app.buildinfo.isDevelopOrReleaseCandidate
import com.galrebex.environment.domain.entity.Environment
import java.util.Properties
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class EnvironmentRepositoryImpl(
    private val dataStore: DataStore<Environment>,
    private val externalProperties: Properties?,
    private val getBuildTypeUseCase: () -> BuildType,
) : EnvironmentRepository {
    override val environments: List<Environment> = Environment.entries

    override suspend fun setSelectedEnvironment(environment: Environment): Result<Environment> = try {
        Result.success(dataStore.updateData {
            environment
        })
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates; otherwise the
        // broad catch below would turn it into a failed Result.
        throw e
    } catch (t: Throwable) {
        // Errors from updateData other than cancellation come back as a failed Result and are not thrown to the caller.
        Result.failure(t)
    }

    // Develop and release-candidate builds may override the stored environment via external properties.
    override val selectedEnvironment: Flow<Environment>
        get() = getBuildTypeUseCase()
            .takeIf(BuildType::isDevelopOrReleaseCandidate)
            ?.let {
                selectedEnvironmentFlow()
            }
            ?: dataStore.data

    /**
     * A valid override becomes a flow that emits one value and never changes, so later writes to
     * the store are not seen. Without a valid override, the stored flow is used.
     */
    private fun selectedEnvironmentFlow(): Flow<Environment> =
        readSelectedEnvironmentProperty()
            ?.let(::flowOf)
            ?: dataStore.data
    
    /**
     * Returns null when there are no properties, the key is missing, or its value is not an exact
     * constant name. For example, "QA" gives QA, but "qa" makes valueOf throw and yields null.
     */
    private fun readSelectedEnvironmentProperty(): Environment? {
        return externalProperties?.let { props ->
            props.takeIf { it.containsKey(MOCK_PROPERTIES_ENVIRONMENT_KEY) }
                ?.let { runCatching { Environment.valueOf(it.getProperty(MOCK_PROPERTIES_ENVIRONMENT_KEY)) }.getOrNull() }
        }
    }

    private companion object {
        private const val MOCK_PROPERTIES_ENVIRONMENT_KEY = "SelectedEnvironment"
    }
}
