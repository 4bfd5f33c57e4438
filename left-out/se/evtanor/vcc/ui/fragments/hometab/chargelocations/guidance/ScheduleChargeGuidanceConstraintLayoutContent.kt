/*
 * Builds the schedule-charge guidance body inside a ConstraintLayout scope. It lays out a text
 * column, a back button and a got-it button, each placed by passing one of the Constrain objects
 * to Modifier.constrainAs. When showSteps is true, the column also shows a subtitle and step
 * texts. Button taps go to the shared GuidanceOrchestrator: back calls navigateBack and got-it
 * calls dismiss. After each applied composition, a SideEffect moves the previous scope into start,
 * stores the current scope in end and sends Unit on channel.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.volvoappui.text.VolvoSpannedText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.SpannableTextData
import com.galrebex.torravan.utils.withTestTag
import headers.TitleText
import headers.VolvoSectionHeader
import app.ui.theme.VolvoTheme
import kotlinx.coroutines.channels.Channel
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * All state holders belong to the caller and are shared with it; this class writes contentTracker,
 * compositionSource, start and end, and only reads showSteps.
 */
class ScheduleChargeGuidanceConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val orchestrator: GuidanceOrchestrator,
    private val showSteps: State<Boolean>,
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit

        // Switches the source to Content only while it is still Unknown, so any value already set
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        scope.k()

        // The refs are destructured in order: topRef places the back button, bottomRef the text
        // column and descriptionRef the got-it button.
        val (topRef, bottomRef, descriptionRef) = scope.createRefs()

        // Passes the column and got-it button references to h with a ChainStyle value; the back
        // button's reference is not included.
        scope.h(
            bottomRef,
            descriptionRef,
            chainStyle = ChainStyle.b(),
        )
        // constrainAs needs the ConstraintLayoutScope as receiver, which is why each modifier is
        // built inside with(scope).
        val modifier = with(scope) {
            Modifier.constrainAs(
                bottomRef,
                ConstrainTopToParent,
            )
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.h(),
            horizontalAlignment = Alignment.k(),
        ) {
            guidanceHeader()

            val titleText = stringResource(2131953172)

            TitleText(
                modifier = Modifier.withTestTag("title_view")
                    .padding(
                        bottom = VolvoTheme.spacing.secondary,
                        top = VolvoTheme.spacing.primary,
                    ),
                text = titleText,
                alignment = HeaderAlignment.Start,
            )

            // The first and third spans carry a SpanStyle with a font weight. The second and
            // fourth have no style. The single leading newline starts a new line, and the double
            // newline before the third span leaves a blank line between the two pairs.
            val texts = listOf(
                SpannableTextData(
                    stringResource(2131953167),
                    SpanStyle(
                        fontWeight = FontWeight.e(),
                    ),
                ),
                SpannableTextData(
                    "\n" + stringResource(2131953168),
                ),
                SpannableTextData(
                    "\n\n" + stringResource(2131953169),
                    SpanStyle(
                        fontWeight = FontWeight.e(),
                    ),
                ),
                SpannableTextData(
                    "\n" + stringResource(2131953170),
                ),
            )

            VolvoSpannedText(
                list = texts,
                modifier = Modifier.withTestTag("description_view")
                    .padding(
                        horizontal = VolvoTheme.spacing.primary,
                    ),
            )

            // Reading showSteps.value here subscribes this composition to it, so changing it
            // recomposes and adds or removes the subtitle and step texts.
            if (showSteps.value) {

                val subtitle = stringResource(2131953176)

                VolvoSectionHeader(
                    modifier = Modifier.withTestTag("subtitle_view")
                        .padding(
                            bottom = VolvoTheme.spacing.secondary,
                            top = VolvoTheme.spacing.primary,
                        ),
                    text = subtitle,
                )

                val subTexts = listOf(
                    SpannableTextData(
                        stringResource(2131953173),
                    ),
                    SpannableTextData(
                        "\n" + stringResource(2131953174),
                    ),
                    SpannableTextData(
                        "\n" + stringResource(2131953175),
                    ),
                )

                VolvoSpannedText(
                    list = subTexts,
                    modifier = Modifier.withTestTag("sub_description_view")
                        .padding(
                            horizontal = VolvoTheme.spacing.primary,
                        ),
                )
            }
        }

        // remember keyed on orchestrator keeps one callback object across recompositions and
        // creates a new one only when a different orchestrator arrives; the got-it callback below
        // works the same way.
        backButton(
            modifier = with(scope) {
                Modifier.constrainAs(
                    topRef,
                    ConstrainFillParent,
                )
            },
            onBackButtonTap = remember(orchestrator) { OrchestratorStepAction(orchestrator) },
        )

        val gotItText = stringResource(2131953171)

        volvoPrimaryButton(
            modifier = with(scope) {
                Modifier.constrainAs(
                    descriptionRef,
                    ConstrainEndToParent,
                )
            }.withTestTag("got_it_button"),
            label = gotItText,
            onclick = remember(orchestrator) { OrchestratorFinishAction(orchestrator) },
        )

        // SideEffect runs only after the composition is applied, so start and end never hold a
        // discarded scope. end must be copied into start before it is overwritten.
        SideEffect {
            // Keeps the previous and the current constraint scope and signals the change
            start.value = end.value
            end.value = scope
            // trySend does not suspend, and its result is not checked here.
            channel.trySend(Unit)
        }
    }
}
