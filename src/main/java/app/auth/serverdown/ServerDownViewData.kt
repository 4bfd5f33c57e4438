/*
 * A factory that returns a new, stateless DefaultViewData on each call.
 */
package app.auth.serverdown

fun ServerDownContract.Default.createViewData(): ServerDownContract.ViewData = DefaultViewData()
