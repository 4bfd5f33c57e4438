/*
 * An empty ViewData implementation, so the server-down screen holds no view state.
 */
package app.auth.serverdown

internal class DefaultViewData : ServerDownContract.ViewData
