/*
 * Shows a full-screen modal bottom sheet whose body is the action sheet view, built from the given
 * title, subtitle, background, wizard step, content, footer and navigation options. A remembered
 * confirmValueChange callback built from shouldShowSheet lets the sheet state refuse hiding when
 * keepVisible is set. Both system back presses and dismiss requests call onBack.
 */
package app.navigation5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import bottomsheet.VolvoModalBottomSheet
import com.galrebex.torravan.utils.withTestTagAsResourceId
import wizard.WizardStep

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Deprecated("This composable is deprecated")
@Suppress("LongParameterList", "LongMethod")
fun VolvoFullScreenActionSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    navigationBackground: NavigationBackground = NavigationBackground.DefaultBackground,
    content: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    navigationOptions: NavigationOptions? = null,
    keepVisible: Boolean = false,
    wizardStep: WizardStep? = null,
    onBack: () -> Unit = { noOpAction() },
) {
    // Keyed on keepVisible, so the callback is rebuilt only when the flag changes. The sheet state
    // calls it before each value change, and a false result cancels that change.
    val confirmValueChange =
        remember(keepVisible) { { value: SheetValue -> shouldShowSheet(keepVisible, value) } }
    // Skipping the partially expanded state leaves the sheet only Expanded or Hidden, which fits
    // its full-screen layout.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = confirmValueChange
    )
    // Dismiss requests go to onBack, so the caller's action decides whether it closes.
    VolvoModalBottomSheet(
        onDismissRequest = onBack,
        shape = RectangleShape,
        modifier = Modifier
            .fillMaxSize()
            .withTestTagAsResourceId("VolvoFullScreenActionSheet"),
        sheetState = sheetState,
    ) {
        // Back presses while the sheet content is composed go to onBack instead of reaching other
        // back handlers.
        BackHandler { onBack() }
        // The caller's modifier goes to this inner view, not to the sheet, which always fills the
        // screen and carries its fixed test tag. The subtitle is passed on as message.
        VolvoFullScreenActionSheetView(
            modifier = modifier,
            title = title,
            message = subtitle,
            navigationBackground = navigationBackground,
            wizardStep = wizardStep,
            content = content,
            footer = footer,
            navOptions = navigationOptions,
            onBack = onBack,
        )
    }
}

internal fun noOpAction() {
    // Intentionally does nothing; default back action
}

/**
 * Hidden is vetoed only when keepVisible is set. With keepVisible=true, Hidden gives false, so a
 * swipe down is refused, while Expanded gives true. With keepVisible=false, every value is
 * accepted.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun shouldShowSheet(keepVisible: Boolean, value: SheetValue): Boolean {
    return if (keepVisible) {
        value != SheetValue.Hidden
    } else {
        true
    }
}
