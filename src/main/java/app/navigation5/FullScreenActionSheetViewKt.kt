/*
 * Lays out a full-screen sheet whose scrollable content, optional sticky footer and optional
 * navigation bar all sit in one Box, with the bar drawn over the top of the content. The root
 * composable owns one Boolean state that the sticky footer's scroll callback writes through
 * onReachBottom. SheetNavigationBar reads that flag to animate its background, force a divider and
 * swap its title to the wizard step name. Without a footer no callback is wired, so the flag stays
 * false and the bar keeps its transparent look.
 */
package app.navigation5

import androidx.compose.animation.animateColorAsState
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText
import divider.DividerType
import divider.VolvoDivider as Divider
import com.galrebex.torravan.datadisplay.stickyfooter.VolvoStickyFooter
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.utils.withTestTag
import headers.VolvoHeader
import wizard.WizardStep

/**
 * The result is passed as navigationButton to VolvoNavigationBar, and SheetNavigationBar only
 * calls this when navOptions.hasBack is true.
 */
@Composable
private fun navigationBack(navigationBackground: NavigationBackground, onBack: () -> Unit) =
    when (navigationBackground) {
        // The back button style follows the background kind.
        NavigationBackground.DefaultBackground -> NavigationButton.backIcon(onBack)
        is NavigationBackground.ImageBackground -> NavigationButton.backAsset(onBack)
    }

/**
 * Stacks an optional wizard row, title, message and caller content, leaving out each piece whose
 * argument is null.
 */
@Composable
private fun SheetContent(
    title: String?,
    message: String?,
    navigationBackground: NavigationBackground,
    wizardStep: WizardStep?,
    content: (@Composable () -> Unit)?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An image background takes the place of the small top spacer, so the image sits above
        // every other item and outside the horizontal padding below.
        when (navigationBackground) {
            is NavigationBackground.DefaultBackground -> Spacer(Modifier.height(DlsTheme.spacing.xsmall))
            is NavigationBackground.ImageBackground -> navigationBackground.image()
        }
        // Horizontal padding applies to the text and caller content only, not to the background
        // image above.
        Column(
            modifier = Modifier.padding(horizontal = DlsTheme.spacing.medium),
        ) {
            WizardStepInfo(wizardStep = wizardStep)
            title?.let {
                VolvoHeader(
                    modifier = Modifier
                        .padding(top = DlsTheme.spacing.large)
                        .withTestTagAsResourceId("SheetHeader"),
                    header = title,
                )
            }
            message?.let {
                volvoText(
                    modifier = Modifier
                        .padding(top = DlsTheme.spacing.small)
                        .withTestTagAsResourceId("SheetMessage"),
                    text = message,
                    textStyle = DlsTheme.typography.body,
                )
            }
            content?.invoke()
        }
    }
}

/**
 * A null footer leaves an empty padded Box, although SheetView only calls this when footer is
 * non-null.
 */
@Composable
private fun SheetFooter(footer: (@Composable () -> Unit)?) {
    Box(
        modifier = Modifier.padding(horizontal = DlsTheme.spacing.medium),
        contentAlignment = Alignment.TopStart,
    ) {
        footer?.invoke()
    }
}

@Composable
private fun SheetNavigationBar(
    navigationBackground: NavigationBackground,
    navOptions: NavigationOptions?,
    needShowNavigationColored: Boolean,
    wizardStep: WizardStep?,
    onBack: () -> Unit,
) {
    // The color fades between transparent and the surface color instead of switching at once
    // whenever the flag flips.
    val animatedNavigationBackgroundColor by animateColorAsState(
        targetValue = if (needShowNavigationColored) {
            DlsTheme.colors.surface.primary
        } else {
            Color.Transparent
        },
        label = "animated color",
    )

    // For example, with the flag true and a step named "Details", the bar shows "Details";
    // otherwise it shows navOptions.title, which may be null.
    val title = if (needShowNavigationColored && wizardStep != null) {
        wizardStep.stepName
    } else {
        navOptions?.title
    }

    // With null navOptions no bar is drawn at all, though the color animation above still runs.
    navOptions?.let {
        Column(
            modifier = Modifier
                .background(animatedNavigationBackgroundColor)
                .withTestTagAsResourceId("SheetNavigationBar"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VolvoNavigationBar(
                navigationButton = if (navOptions.hasBack) {
                    navigationBack(navigationBackground, onBack)
                } else {
                    null
                },
                title = title,
                actionButtons = navOptions.actionButtons,
            )
            // The divider appears when the options ask for it or whenever the colored state is on.
            if (navOptions.hasDivider || needShowNavigationColored) {
                Divider(type = DividerType.Default)
            }
        }
    }
}

/**
 * Chooses between a sticky-footer layout and plain content, and forwards the footer's scroll
 * reports to onReachBottom.
 */
@Composable
private fun SheetView(
    title: String?,
    message: String?,
    navigationBackground: NavigationBackground,
    wizardStep: WizardStep?,
    content: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    onReachBottom: (Boolean) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Only this branch reports scrolling, so a sheet without a footer never changes the
        // colored state.
        if (footer != null) {
            VolvoStickyFooter(
                footer = { SheetFooter(footer) },
                content = {
                    SheetContent(title, message, navigationBackground, wizardStep, content)
                },
                onSheetScrolled = { onReachBottom(it) },
            )
        } else {
            SheetContent(title, message, navigationBackground, wizardStep, content)
        }
    }
}

/**
 * Entry point; every part is optional, and with all defaults it draws an empty full-size Box with
 * no navigation bar.
 */
@Composable
internal fun VolvoFullScreenActionSheetView(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    navigationBackground: NavigationBackground = NavigationBackground.DefaultBackground,
    wizardStep: WizardStep? = null,
    content: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    navOptions: NavigationOptions? = null,
    onBack: () -> Unit = {},
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Kept with remember so the flag survives recomposition; it starts false each time the
        // sheet enters composition.
        var needShowNavigationColored by remember { mutableStateOf(false) }
        SheetView(
            title,
            message,
            navigationBackground,
            wizardStep,
            content,
            footer,
            onReachBottom = {
                needShowNavigationColored = it
            },
        )

        // Drawn after SheetView so it overlays the top of the content; its transparent start lets
        // an image background show through.
        SheetNavigationBar(navigationBackground, navOptions, needShowNavigationColored, wizardStep, onBack)
    }
}

/**
 * Shows the step name and a step counter on one row, or nothing when wizardStep is null.
 */
@Composable
private fun WizardStepInfo(wizardStep: WizardStep?) {
    wizardStep?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DlsTheme.spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the name take the leftover width, pushing the counter to the end of
            // the row.
            volvoText(
                text = wizardStep.stepName,
                modifier = Modifier
                    .weight(1f)
                    .withTestTagAsResourceId("WizardName"),
                textStyle = DlsTheme.typography.label,
            )
            // With currentStep 2 and totalSteps 5 this shows "2/5" and adds the test tag "2 out of
            // 5".
            volvoText(
                text = "${wizardStep.currentStep}/${wizardStep.totalSteps}",
                textStyle = DlsTheme.typography.label,
                modifier = Modifier
                    .padding(start = DlsTheme.spacing.medium)
                    .withTestTagAsResourceId("WizardCount")
                    .withTestTag("${wizardStep.currentStep} out of ${wizardStep.totalSteps}"),
            )
        }
    }
}
