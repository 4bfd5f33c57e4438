package app.booking

import kotlinx.coroutines.flow.Flow

interface ErrorSource {

    /**
     * Called as errorSource() and yields Throwable values through Flow; null means no error.
     */
    operator fun invoke(): Flow<Throwable?>
}
