/*
 * Shows the charge components whose visibility state is currently true in one padded, rounded
 * container, with a divider between neighbours. renderComponents asks getVisibleComponents for a
 * list of composable lambdas. That helper reads each component's isVisible flow as Compose state
 * and passes the value to AddIfAvailable, which appends the component's view only when it is true.
 * Because the state is collected during composition, a change in any flag recomposes this code and
 * rebuilds the list.
 */
package bratarel

import app.charge.ui.ChargeComposableComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.Divider
import divider.DividerStyle
import theme.AppTheme

@Composable
fun renderComponents(components: List<ChargeComposableComponent>) {
    val renderableComponents = getVisibleComponents(components)
    // An empty list emits neither the spacer nor the container, so no empty rounded box is drawn
    // when every component is hidden.
    if (renderableComponents.isNotEmpty()) {
        // add a small padding on top of the component container
        Spacer(Modifier.height(AppTheme.dimensions.sectionSpacing))

        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.horizontalPadding)
                .clip(
                    RoundedCornerShape(
                        AppTheme.dimensions.cornerRadius,
                    ),
                )
                .background(color = AppTheme.colors.background.container)
                .withTestTagAsResourceId("charge_composable_component_container"),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                renderableComponents.forEachIndexed { index: Int, item: @Composable () -> Unit ->
                    item()
                    // Dividers go only between items. With three visible components, indices 0 and
                    // 1 are followed by a divider and index 2 is not, which gives two dividers.
                    val isNotLast = index != renderableComponents.size - 1
                    if (isNotLast) {
                        Divider(style = DividerStyle.Default)
                    }
                }
            }
        }
    }
}

@Composable
private fun getVisibleComponents(chargingComponentList: List<ChargeComposableComponent>) =
    mutableListOf<@Composable () -> Unit>().apply {
        chargingComponentList.forEach {
            // collectAsState subscribes while composing, so this helper has to stay @Composable.
            // Hidden components are left out of the list rather than rendered empty, which keeps
            // the divider count right.
            AddIfAvailable(this, it.isVisible.collectAsState().value) {
                it.composableView()
            }
        }
    }

@Composable
private fun AddIfAvailable(
    componentList: MutableList<@Composable () -> Unit>,
    isVisible: Boolean,
    component: @Composable () -> Unit,
) {
    if (isVisible) {
        componentList.add(component)
    }
}
