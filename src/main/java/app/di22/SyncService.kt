/*
 * Contract pairing a non-suspending stop call with a suspending single sync run.
 */
package app.di22

interface SyncService {
    fun stop()
    suspend fun syncOnce()
    object Noop
}
