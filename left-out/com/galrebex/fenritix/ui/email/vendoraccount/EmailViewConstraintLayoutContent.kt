/*
 * Builds the content of a ConstraintLayout for the vendor account email step by driving the
 * Composer by hand. It resets the scope, creates two references and emits two columns. The column
 * constrained through contentRef holds the navigation bar, email title, description and input; the
 * one built with buttonsRef holds the privacy policy and the Cancel and Next buttons. Each column
 * is a reusable node whose measure policy, locals, key hash and modifier are set before its
 * children are emitted. Click handlers and the snapshot action are remembered in composer slots,
 * and start, end and channel are handed to EmailViewConstraintLayoutAction, which a SideEffect
 * runs after composition.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.SideEffect
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource

import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.RawConstraintSet

import com.galrebex.fenritix.ui.mapguide.constrainToTop
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.volvoNavigationBar

import kotlinx.coroutines.channels.Channel

import app.ui.theme.VolvoTheme

internal class EmailViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewData: VendorAccountContract.VendorAccountViewData,
    private val orchestrator: ConnectVendorAccountView2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the low two bits of changed equal 2 and the composer allows
        // skipping; for example changed = 6 gives 6 and 3 = 2 and can skip, while changed = 1
        // gives 1 and composes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace markers are written only while a trace is active; the matching traceEventEnd sits
        // at the very end of invoke.
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        contentTracker.value = Unit
        // Claims the composition source for Content only while it is still Unknown, so a value set
        // earlier elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset runs before createRefs so this pass declares its references and constraints from
        // scratch.
        scope.reset()
        val scope = this.scope
        // Opened here and closed by the last endReplaceGroup after the bottom column; the pair
        // must stay balanced.
        composer.startReplaceGroup(1882657408)
        val references = scope.createRefs()
        // The references come back in order: the first anchors the content column, the second the
        // bottom column.
        val contentRef = references.component1()
        val buttonsRef = references.component2()
        scope.h(arrayOf<LayoutReference>(contentRef, buttonsRef), androidx.constraintlayout.compose.h_2.c.b())
        val modifier = constrainToTop(scope, contentRef)
        val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
        // Key hash and locals are read before startReusableNode, so they belong to the position of
        // the node about to be emitted.
        val currentCompositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = materializeModifier(composer, modifier)
        val companion = ComposeUiNode.z3
        val factory = ComposeUiNode.Constructor
        // Fails through invalidApplier when the composer has no applier, before any node is
        // created.
        if (composer.applier == null) {
            invalidApplier()
        }
        // Creates the column node with factory when inserting and reuses the existing node
        // otherwise. Everything up to the matching composer.endNode() becomes its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = composer
        Updater<ComposeUiNode>(updater).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(updater).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only on insertion or when it differs from the remembered value,
        // so recomposition at an unchanged position does no work here.
        if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
            updater.updateRememberedValue(currentCompositeKeyHash)
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(updater).set(materializedModifier, ComposeUiNode.SetModifier)
        val columnScope = ColumnScopeInstance
        volvoNavigationBar(
            modifier = androidx.compose.ui.h_2.v3.padding(top = VolvoTheme.a.a().v()),
            title = stringResource(StringResourceIds.fenriTix_connect_vendor_header_step1_of_2, composer, 0),
            composer = composer,
            changed = 0,
        )
        showEmailTitle(composer = composer, changed = 0)
        // Reading the flow with collectAsState recomposes this content on each new email value,
        // which is cast to String.
        showEmailDescription(email = viewData.f().collectAsState().value as String, composer = composer, changed = 0)
        showEmailInput(viewData = viewData, composer = composer, changed = 0)
        // Must close before the bottom column starts, or the second node would become a child of
        // the content column.
        composer.endNode()
        val bottomModifier = bottomViewModifier(scope, buttonsRef)
        val columnMeasurePolicy2 = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
        val currentCompositeKeyHash2 = composer.compoundKeyHash
        val compositionLocalMap2 = composer.currentCompositionLocalMap
        val materializedModifier2 = materializeModifier(composer, bottomModifier)
        val factory2 = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory2)
        } else {
            composer.useNode()
        }
        val updater2 = composer
        Updater<ComposeUiNode>(updater2).set(columnMeasurePolicy2, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(updater2).set(compositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
        if (updater2.inserting || updater2.rememberedValue() != currentCompositeKeyHash2) {
            updater2.updateRememberedValue(currentCompositeKeyHash2)
            updater2.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
        }
        Updater<ComposeUiNode>(updater2).set(materializedModifier2, ComposeUiNode.SetModifier)
        showPrivacyPolicy(composer = composer, changed = 0)
        val nextButtonTitle = stringResource(StringResourceIds.fenriTix_setup_btn_next, composer, 0)
        // Next stays disabled unless the value collected from viewData.w() is true.
        val isValidEmail = (viewData.w().collectAsState().value as Boolean)
        composer.startReplaceGroup(5004770)
        val changed2 = composer.changedInstance(orchestrator)
        var onNextPressed = composer.rememberedValue()
        // The Next handler is rebuilt only when orchestrator is a different instance or the slot
        // still equals Composer.a.a(); otherwise the cached RetryAction is reused, keeping onClick
        // stable across recompositions.
        if (changed2 || onNextPressed == Composer.a.a()) {
            onNextPressed = RetryAction(orchestrator)
            composer.updateRememberedValue(onNextPressed)
        }
        onNextPressed as () -> Unit
        composer.endReplaceGroup()
        val nextButtonParameters = VolvoButtonParameters(
            text = nextButtonTitle,
            enabled = isValidEmail,
            testTag = "done_button",
            onClick = onNextPressed,
        )
        val cancelButtonTitle = stringResource(StringResourceIds.fenriTix_setup_btn_cancel, composer, 0)
        val changed3 = ButtonType.Secondary
        // Cancel repeats the Next pattern in its own replace group, caching a NavigateBackAction
        // for the same orchestrator.
        composer.startReplaceGroup(5004770)
        val changed4 = composer.changedInstance(orchestrator)
        var onCancelPressed = composer.rememberedValue()
        if (changed4 || onCancelPressed == Composer.a.a()) {
            onCancelPressed = NavigateBackAction(orchestrator)
            composer.updateRememberedValue(onCancelPressed)
        }
        onCancelPressed as () -> Unit
        composer.endReplaceGroup()
        val cancelButtonParameters = VolvoButtonParameters(
            text = cancelButtonTitle,
            onClick = onCancelPressed,
            type = changed3,
            testTag = "cancel_button",
        )
        val shift = VolvoButtonParameters.k shl 6
        VolvoDoubleButton(
            secondParameters = nextButtonParameters,
            leftParameters = cancelButtonParameters,
            composer = composer,
            changed = (VolvoButtonParameters.k shl 9) or shift,
        )
        // Closes the bottom column node, then the replace group, in reverse order of opening.
        composer.endNode()
        composer.endReplaceGroup()
        // Only scope and channel are compared, so the remembered action keeps the start and end
        // states it was built with until one of those two changes or the slot equals
        // Composer.a.a().
        val changed5 = composer.changedInstance(this.scope) or composer.changedInstance(channel)
        val scope2 = this.scope
        val start2 = start
        val end2 = end
        val channel2 = channel
        var measureBlock = composer.rememberedValue()
        if (changed5 || measureBlock == Composer.a.a()) {
            measureBlock = EmailViewConstraintLayoutAction(
                scope = scope2,
                start = start2,
                end = end2,
                channel = channel2,
            )
            composer.updateRememberedValue(measureBlock)
        }
        // SideEffect runs the action after this composition is applied, so its snapshot includes
        // the constraints declared in this pass.
        SideEffect(measureBlock as () -> Unit)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
