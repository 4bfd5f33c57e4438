package app.codev

import com.galrebex.codev.domain.entity.CoDevEnvironment
import kotlinx.coroutines.flow.Flow

interface CoDevEnvironmentRepository {
    fun observeEnvironment(): Flow<CoDevEnvironment?>
    fun getEnvironments(): List<CoDevEnvironment>
    /**
     * Accepts a null environment yet always returns a non-null String.
     */
    fun toDisplayName(environment: CoDevEnvironment?): String

    companion object
}
