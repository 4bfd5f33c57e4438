/*
 * Starts an unlock for a widget id; the empty companion hosts factory extensions.
 */
package com.galrebex.solvelor.service.lock.unlock

interface UnlockCarOrchestrator {
    fun unlockCar(widgetId: String)
    companion object
}
