/*
 * Holds a transition flag, a string resource and a composable icon lambda for rendering.
 */
package zaldanix

import androidx.compose.runtime.Composable
import com.galrebex.torravan.utils.StringResourceData

data class DalraLixViewState(
    val isInTransition: Boolean,
    val text: StringResourceData,
    val icon: @Composable () -> Unit,
)
