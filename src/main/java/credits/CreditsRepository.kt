/*
 * Contract that returns the open-source libraries to credit as one list.
 */
package credits

import app.licenses2.OpenSourceLibrary

interface CreditsRepository {
    fun getCredits(): List<OpenSourceLibrary>

    companion object
}
