/*
 * Declares suspending fetches of a label and a flag, each returning a Result.
 */
package app.dortedex

interface AsyncSource {
    suspend fun fetchLabel(): Result<String>
    suspend fun fetchFlag(): Result<Boolean>

    companion object

}
