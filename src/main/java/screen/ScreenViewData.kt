/*
 * View data for the screen, with no state beyond BindableViewModel's.
 */
package screen

import view.BindableViewModel

internal class ScreenViewData : BindableViewModel()
