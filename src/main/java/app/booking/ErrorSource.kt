package app.booking

import kotlinx.coroutines.flow.e0_2

interface ErrorSource {

    /**
     * Called as errorSource() and yields Throwable values through e0_2.
     */
    operator fun invoke(): e0_2<Throwable>
}
