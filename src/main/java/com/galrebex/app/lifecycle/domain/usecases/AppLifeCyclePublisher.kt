/*
 * A suspending entry point that starts lifecycle publishing, with a companion that holds factory
 * extensions.
 */
package com.galrebex.app.lifecycle.domain.usecases

interface AppLifeCyclePublisher {

    suspend operator fun invoke()

    companion object
}
