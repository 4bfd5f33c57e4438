/*
 * Closed set of date list entries: nothing, a day header, or a tab row carrying the chosen
 * SelectedTab.
 */
package climate.edittimer.dates

import com.galrebex.car.climate.ui.edittimer.model.viewstate.SelectedTab

public sealed interface DateListItem {
    public data object None : DateListItem
    public data object DayHeader : DateListItem
    public data class DaysDateTab(val selectedTab: SelectedTab) : DateListItem
}
