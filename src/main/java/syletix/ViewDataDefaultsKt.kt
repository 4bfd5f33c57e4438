/*
 * Returns a new EmptyViewData on each call, for the module's view data mapper.
 */
package syletix

fun SyleTixViewDataContainer.Companion.createEmptyViewData(): SyleTixViewDataContainer.SyleTixViewData =
    EmptyViewData()
