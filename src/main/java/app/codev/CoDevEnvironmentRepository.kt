/*
 * Contract exposing environments as a nullable observable Flow, a plain list, and display-name
 * text per environment.
 */
package app.codev

import com.galrebex.codev.domain.entity.CoDevEnvironment
import kotlinx.coroutines.flow.Flow

interface CoDevEnvironmentRepository {
    fun observeEnvironment(): Flow<CoDevEnvironment?>
    fun getEnvironments(): List<CoDevEnvironment>
    fun toDisplayName(environment: CoDevEnvironment): String

    companion object
}
