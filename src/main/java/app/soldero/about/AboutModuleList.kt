/*
 * Collects the about screen's Koin module into a list for loading.
 */
package app.soldero.about

object AboutModuleList {
    val modules = listOf(AboutModule.createModule())
}
