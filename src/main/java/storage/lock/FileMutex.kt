package storage.lock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * FileMutex uses JVM based locking for multiple threads and [FileChannel]
 * for system based locking.
 *
 * The system based locking is enabled or disabled by [processLock].
 */
internal class FileMutex(
    name: String,
    lockDir: File?,
    private val processLock: Boolean
) {

    /**
     * This is null when no lockDir is given. A process-level acquire then falls back to the thread
     * lock only.
     */
    private val lockFile = lockDir?.let { File(it, "$name.lck") }
    /**
     * Mutexes with the same name share one ReentrantLock, so threads of this process exclude each
     * other.
     */
    private val lock = obtainLock(name)

    private var fileChannel: FileChannel? = null

    /**
     * Acquires the lock. This call will block until the lock is obtained. By default
     * the system based lock ([FileChannel]) is included when [processLock] is set. To
     * choose otherwise, use [FileMutex.acquire(processLock)].
     */
    fun acquire(processLock: Boolean = this.processLock) {
        // The thread lock is taken first. A FileChannel lock is held per process, so it cannot
        // keep threads of the same JVM apart.
        lock.lock()
        if (processLock) {
            fileChannel = try {
                lockFile?.let {
                    it.parentFile?.mkdirs()
                    FileOutputStream(it).channel.apply {
                        lock()
                    }
                } ?: throw IOException("No lock directory was provided.")
            } catch (ignored: IOException) {
                // On IOException, acquire still returns, holding only the thread lock.
                null
            }
        }
    }

    /**
     * Releases the lock.
     */
    fun release() {
        try {
            // Closing the channel also releases its file lock.
            fileChannel?.close()
        } catch (ignored: IOException) {
        }
        // ReentrantLock must be unlocked by the thread that acquired it.
        lock.unlock()
    }

    private companion object {

        /**
         * Entries are never removed.
         */
        private val locks = HashMap<String, Lock>()

        fun obtainLock(key: String): Lock {
            return synchronized(locks) {
                locks.getOrPut(key) { ReentrantLock() }
            }
        }
    }
}
