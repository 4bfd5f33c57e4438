/*
 * Returns the id of whichever thread calls it, read at call time.
 */
package app.thread

fun currentThreadId(): Long = Thread.currentThread().id
