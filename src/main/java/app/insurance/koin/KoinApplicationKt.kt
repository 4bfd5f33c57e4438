/*
 * Creates a Koin application and runs the declaration block on it when one is given.
 */
package app.insurance.koin

import org.koin.core.KoinApplication

fun koinApplication(appDeclaration: (KoinApplication.() -> Unit)?): KoinApplication {
    val application = KoinApplication.init()
    with(application) {
        // A null declaration leaves the application unconfigured.
        appDeclaration?.let { it() }
    }
    return application
}
