package com.galrebex.fenritix.ui.email.vendoraccount

import app.resources2.StringResourceIds
import res.stringResource

import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.f_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.h0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.J_2
import androidx.constraintlayout.compose.T_2

import com.galrebex.fenritix.ui.mapguide.constrainToTop
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.volvoNavigationBar

import kotlinx.coroutines.channels.i_2

import app.ui.theme.VolvoTheme

internal class EmailViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: h0_2<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: i_2<T_2>,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val viewData: VendorAccountContract.VendorAccountViewData,
    private val orchestrator: ConnectVendorAccountView2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body and keeps the previous output when the low two bits of changed equal 2
        // and the composer allows skipping.
        if ((changed and 3) == 2 && composer.b()) {
            composer.k()
            return
        }
        // This trace section is opened only when tracing is on, and it is closed by the matching
        // check at the end of invoke.
        if (j_2.J()) {
            j_2.S(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that was already set is kept.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content)
        }
        scope.k()
        val scope = this.scope
        composer.q(1882657408)
        val references = scope.o()
        val contentRef = references.a()
        val buttonsRef = references.b()
        // Both references are registered in one call before any modifier that uses them is built.
        scope.h(arrayOf<J_2>(contentRef, buttonsRef), androidx.constraintlayout.compose.h_2.c.b())
        val modifier = constrainToTop(scope, contentRef)
        val columnMeasurePolicy = androidx.compose.foundation.layout.i_2.a(Arrangement.a.h(), c_2.a.g(), composer, 48)
        val currentCompositeKeyHash = f_2.a(composer, 0)
        val compositionLocalMap = composer.d()
        val materializedModifier = ComposedModifierKt.e(composer, modifier)
        val companion = ComposeUiNode.z3
        val factory = companion.a()
        if (composer.A() == null) {
            f_2.c()
        }
        // Creates the column node with factory when inserting and reuses the existing node
        // otherwise. Everything up to the matching composer.g() becomes its children.
        composer.i()
        if (composer.y()) {
            composer.S(factory)
        } else {
            composer.e()
        }
        val updater = Updater.a(composer)
        Updater.c(updater, columnMeasurePolicy, companion.c())
        Updater.c(updater, compositionLocalMap, companion.e())
        val setCompositeKeyHash = companion.b()
        // The key hash is written only on insert or when it differs from the stored one.
        if (updater.y() || updater.M() != currentCompositeKeyHash) {
            updater.F(currentCompositeKeyHash)
            updater.c(currentCompositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, companion.d())
        val columnScope = k_2.a
        volvoNavigationBar(
            modifier = PaddingKt.m(androidx.compose.ui.h_2.v3, 0.0f, VolvoTheme.a.a().v(), 0.0f, 0.0f, 13, null),
            title = stringResource(StringResourceIds.fenriTix_connect_vendor_header_step1_of_2, composer, 0),
            composer = composer,
            changed = 0,
        )
        showEmailTitle(composer = composer, changed = 0)
        // The current value is cast to String, so a value of any other type throws here.
        showEmailDescription(email = U0_2.b(viewData.f(), null, composer, 0, 1).value as String, composer = composer, changed = 0)
        showEmailInput(viewData = viewData, composer = composer, changed = 0)
        // Closes the top column, whose children in order are the navigation bar, title,
        // description and input.
        composer.g()
        val bottomModifier = bottomViewModifier(scope, buttonsRef)
        val columnMeasurePolicy2 = androidx.compose.foundation.layout.i_2.a(Arrangement.a.h(), c_2.a.g(), composer, 48)
        val currentCompositeKeyHash2 = f_2.a(composer, 0)
        val compositionLocalMap2 = composer.d()
        val materializedModifier2 = ComposedModifierKt.e(composer, bottomModifier)
        val factory2 = companion.a()
        if (composer.A() == null) {
            f_2.c()
        }
        composer.i()
        if (composer.y()) {
            composer.S(factory2)
        } else {
            composer.e()
        }
        val updater2 = Updater.a(composer)
        Updater.c(updater2, columnMeasurePolicy2, companion.c())
        Updater.c(updater2, compositionLocalMap2, companion.e())
        val setCompositeKeyHash2 = companion.b()
        if (updater2.y() || updater2.M() != currentCompositeKeyHash2) {
            updater2.F(currentCompositeKeyHash2)
            updater2.c(currentCompositeKeyHash2, setCompositeKeyHash2)
        }
        Updater.c(updater2, materializedModifier2, companion.d())
        showPrivacyPolicy(composer = composer, changed = 0)
        val nextButtonTitle = stringResource(StringResourceIds.fenriTix_setup_btn_next, composer, 0)
        // Next stays disabled unless the current value is Boolean true.
        val isValidEmail = (U0_2.b(viewData.w(), null, composer, 0, 1).value as Boolean)
        composer.q(5004770)
        // A new RetryAction is remembered only when orchestrator changed or nothing is cached yet.
        // Otherwise the same instance is reused across recompositions.
        val changed2 = composer.O(orchestrator)
        var onNextPressed = composer.M()
        if (changed2 || onNextPressed == Composer.a.a()) {
            onNextPressed = RetryAction(orchestrator)
            composer.F(onNextPressed)
        }
        onNextPressed as () -> Unit
        composer.n()
        val nextButtonParameters = VolvoButtonParameters(
            text = nextButtonTitle,
            enabled = isValidEmail,
            testTag = "done_button",
            onClick = onNextPressed,
        )
        val cancelButtonTitle = stringResource(StringResourceIds.fenriTix_setup_btn_cancel, composer, 0)
        val changed3 = ButtonType.Secondary
        composer.q(5004770)
        val changed4 = composer.O(orchestrator)
        var onCancelPressed = composer.M()
        // Same remember pattern as for Next, under the same group key.
        if (changed4 || onCancelPressed == Composer.a.a()) {
            onCancelPressed = NavigateBackAction(orchestrator)
            composer.F(onCancelPressed)
        }
        onCancelPressed as () -> Unit
        composer.n()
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
        // Closes the bottom column and then the group opened with key 1882657408.
        composer.g()
        composer.n()
        // Only scope and channel are compared, so a cached action keeps the start and end states
        // it was first built with.
        val changed5 = composer.O(this.scope) or composer.O(channel)
        val scope2 = this.scope
        val start2 = start
        val end2 = end
        val channel2 = channel
        var measureBlock = composer.M()
        if (changed5 || measureBlock == Composer.a.a()) {
            measureBlock = EmailViewConstraintLayoutAction(
                scope = scope2,
                start = start2,
                end = end2,
                channel = channel2,
            )
            composer.F(measureBlock)
        }
        // On its first run the action seeds start and end. Every later run sends a new snapshot to
        // channel.
        EffectsKt.j(measureBlock as () -> Unit, composer, 0)
        if (j_2.J()) {
            j_2.R()
        }
    }
}
