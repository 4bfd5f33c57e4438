/*
 * Composes one credit card row inside a ConstraintLayout scope, as a lambda that takes a composer
 * and change flags. Each pass resets the scope and creates five refs. It then emits the brand
 * icon, the last four digits and a clickable remove label. After those it adds either the expiry
 * text, a last update line, or nothing. Each constraint block and the click lambda are kept in the
 * composer's remembered slots and rebuilt only when the refs, spacing or callback they capture
 * change. After composition, a side effect wraps the scope's container in a RawConstraintSet. On
 * the first run it fills both start and end; after that it sends each new set through the channel.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.compose.foundation.clickable
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import components.appText
import kotlinx.coroutines.channels.Channel
import resources.StringResources
import app.resources2.StringResourceIds
import theme.AppTheme

/**
 * Content of the credit card row's constraint layout: brand icon, card number, remove action and
 * either the expiry date or the last update line.
 */
@Suppress("LongParameterList")
class CreditCardRowConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val cardBrand: String,
    private val cardNumberLast4Digits: String,
    private val cardExpired: Boolean,
    private val onClickRemovePaymentMethod: () -> Unit,
    private val cardExpiryMonthYear: String,
    private val updateAuthor: PaymentOptionUpdateAuthor?,
    private val updateDate: String,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            // Returning here skips everything below, including the trace calls and the side effect
            // registration, so the row emitted on the previous pass stays as it was.
            composer.skipToGroupEnd()
            return
        }
        // Trace events are only recorded while tracing is active; the traceEventEnd at the bottom
        // is guarded by the same check, so start and end stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        contentTracker.value = Unit
        // Only a source that is still Unknown is switched to Content; a source already set by
        // another path is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before any refs are created, so each pass builds its refs and
        // constraints from a fresh scope state.
        scope.reset()
        composer.startReplaceGroup(-1263316274)
        // Refs come in two batches: icon, number and expiry from the first, then remove and last
        // update from the second. The expiry and last update refs are only constrained inside
        // their own branches below.
        val refs = scope.createRefs()
        val iconRef = refs.component1()
        val numberRef = refs.component2()
        val expiryRef = refs.component3()
        val moreRefs = scope.createRefs()
        val removeRef = moreRefs.component1()
        val lastUpdateRef = moreRefs.component2()
        val icon = resolveCardBrandIcon(cardBrand, composer, 0)
        val contentDescription = cardNumberLast4Digits

        // The icon constraint captures nothing, so the shared ParentEdgesConstraint object is
        // stored once and never rebuilt.
        composer.startReplaceGroup(1849434622)
        var iconBlock = composer.rememberedValue()
        if (iconBlock === Composer.Empty) {
            iconBlock = ParentEdgesConstraint
            composer.updateRememberedValue(iconBlock)
        }
        composer.endReplaceGroup()
        val iconModifier = with(scope) { Modifier.constrainAs(iconRef, iconBlock as (ConstrainScope) -> Unit) }
        val theme = AppTheme
        Icon(icon, contentDescription, iconModifier.size(theme.dimensions().iconSize()), Color.h())

        val iconSpacing = theme.dimensions().iconSpacing()
        composer.startReplaceGroup(-1633490746)
        // Non-short-circuit `or` makes both changed checks run on every pass, so both keys are
        // recorded in the composer; with `||` the spacing check would be skipped whenever the ref
        // changed.
        val numberInvalid = composer.changed(iconRef) or composer.changed(iconSpacing)
        var numberBlock = composer.rememberedValue()
        if (numberInvalid || numberBlock === Composer.Empty) {
            // Places the number iconSpacing after the icon's end and links its top and bottom to
            // the icon's top and bottom as well.
            numberBlock = fun(constrainAs: ConstrainScope) {
                constrainAs.top.linkTo(constrainAs.parent.top)
                constrainAs.start.linkTo(iconRef.end, iconSpacing)
                constrainAs.top.linkTo(iconRef.top)
                constrainAs.bottom.linkTo(iconRef.bottom)
            }
            composer.updateRememberedValue(numberBlock)
        }
        composer.endReplaceGroup()
        val numberModifier = with(scope) { Modifier.constrainAs(numberRef, numberBlock as (ConstrainScope) -> Unit) }
        val themeStability = AppTheme.stable
        val numberStyle = theme.typography(composer, themeStability).body()
        // The number's colour comes from the expiry flag through a composable helper, so it can
        // differ between expired and valid cards.
        val numberColor = resolveCardNumberColor(cardExpired, composer, 0)
        appText(numberModifier, cardNumberLast4Digits, false, numberColor, numberStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)

        composer.startReplaceGroup(5004770)
        // The remove block only captures numberRef, so it is rebuilt only when that ref changes;
        // it sits on the number's baseline at the parent's end.
        val removeInvalid = composer.changed(numberRef)
        var removeBlock = composer.rememberedValue()
        if (removeInvalid || removeBlock === Composer.Empty) {
            removeBlock = fun(constrainAs: ConstrainScope) {
                constrainAs.baseline.linkTo(numberRef.baseline)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }
            composer.updateRememberedValue(removeBlock)
        }
        composer.endReplaceGroup()
        val removeConstrained = with(scope) { Modifier.constrainAs(removeRef, removeBlock as (ConstrainScope) -> Unit) }
        composer.startReplaceGroup(5004770)
        // The click lambda is keyed on the callback, so a new onClickRemovePaymentMethod instance
        // replaces it, while an unchanged callback keeps the same lambda as the clickable input.
        val clickInvalid = composer.changed(onClickRemovePaymentMethod)
        var removeClick = composer.rememberedValue()
        if (clickInvalid || removeClick === Composer.Empty) {
            removeClick = { onClickRemovePaymentMethod() }
            composer.updateRememberedValue(removeClick)
        }
        composer.endReplaceGroup()
        val removeModifier = removeConstrained.clickable(onClick = removeClick as () -> Unit)
        val removeText = StringResources.getString(StringResourceIds.fenriTix_account_list_remove, composer, 0)
        val removeStyle = theme.typography(composer, themeStability).body()
        appText(removeModifier, removeText, false, theme.colors(composer, themeStability).text().link(), removeStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)

        // The three branches exclude each other and expiry wins: with cardExpired true and an
        // author and date present, only the expiry text is shown.
        if (cardExpired) {
            composer.startReplaceGroup(-1261607028)
            composer.startReplaceGroup(5004770)
            val expiryInvalid = composer.changed(numberRef)
            var expiryBlock = composer.rememberedValue()
            if (expiryInvalid || expiryBlock === Composer.Empty) {
                expiryBlock = fun(constrainAs: ConstrainScope) {
                    constrainAs.baseline.linkTo(numberRef.baseline)
                    ConstrainScope.b(constrainAs, constrainAs.parent, 0.0f, 2, null)
                }
                composer.updateRememberedValue(expiryBlock)
            }
            composer.endReplaceGroup()
            // Horizontal padding is applied after constrainAs, so it widens the expiry text inside
            // its constrained position.
            val expiryModifier = with(scope) { Modifier.constrainAs(expiryRef, expiryBlock as (ConstrainScope) -> Unit) }.padding(horizontal = theme.dimensions().horizontalPadding())
            val expiryStyle = theme.typography(composer, themeStability).body()
            val expiryColor = theme.colors(composer, themeStability).text().error().main()
            appText(expiryModifier, cardExpiryMonthYear, false, expiryColor, expiryStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)
            composer.endReplaceGroup()
        } else if (updateAuthor != null && !updateDate.isBlank()) {
            composer.startReplaceGroup(-1260991616)
            // Ordinals 0 and 1 pick the two last update label resources. Any other ordinal yields
            // an empty author label, and the line is still shown with just the date filled in.
            val authorLabel = when (updateAuthor.ordinal) {
                0 -> {
                    composer.startReplaceGroup(-1149052905)
                    val label = StringResources.getString(StringResourceIds.fenriTix_account_card_last_update_by_customer, composer, 0)
                    composer.endReplaceGroup()
                    label
                }
                1 -> {
                    composer.startReplaceGroup(-1149046989)
                    val label = StringResources.getString(StringResourceIds.fenriTix_account_card_last_update_by_visa, composer, 0)
                    composer.endReplaceGroup()
                    label
                }
                else -> {
                    // Every branch opens its own group key, even when it emits nothing, so
                    // switching branches replaces that group's slots rather than mixing them.
                    composer.startReplaceGroup(-1260568344)
                    composer.endReplaceGroup()
                    ""
                }
            }
            composer.startReplaceGroup(5004770)
            // The last update block captures only iconRef; it aligns to the icon's start just
            // below its bottom edge.
            val lastUpdateInvalid = composer.changed(iconRef)
            var lastUpdateBlock = composer.rememberedValue()
            if (lastUpdateInvalid || lastUpdateBlock === Composer.Empty) {
                lastUpdateBlock = fun(constrainAs: ConstrainScope) {
                    constrainAs.start.linkTo(iconRef.start)
                    constrainAs.top.linkTo(iconRef.bottom)
                }
                composer.updateRememberedValue(lastUpdateBlock)
            }
            composer.endReplaceGroup()
            val lastUpdateModifier = with(scope) { Modifier.constrainAs(lastUpdateRef, lastUpdateBlock as (ConstrainScope) -> Unit) }
            // The author label and the date are passed in that order as format arguments to the
            // last update string.
            val lastUpdateText = StringResources.getFormattedString(
                StringResourceIds.fenriTix_account_card_last_update,
                arrayOf<Any>(authorLabel, updateDate),
                composer,
                0,
            )
            val lastUpdateStyle = theme.typography(composer, themeStability).caption()
            appText(lastUpdateModifier, lastUpdateText, false, theme.colors(composer, themeStability).text().subtle(), lastUpdateStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)
            composer.endReplaceGroup()
        } else {
            // The empty group gives the no-detail case a distinct slot shape from the expiry and
            // last update branches.
            composer.startReplaceGroup(-1259934516)
            composer.endReplaceGroup()
        }
        // Closes the group opened before the refs were created.
        composer.endReplaceGroup()

        // changedInstance compares by identity, so the effect lambda is rebuilt only for a new
        // scope or channel object. The start and end states are captured, not keyed.
        val effectInvalid = composer.changedInstance(scope) or composer.changedInstance(channel)
        var constraintSetUpdate = composer.rememberedValue()
        if (effectInvalid || constraintSetUpdate === Composer.Empty) {
            // Sends the new constraint set once start and end are set, otherwise initialises both
            constraintSetUpdate = fun() {
                // The constraint set wraps a clone of the scope's container object, taken when the
                // side effect runs.
                val constraintSet = RawConstraintSet(scope.containerObject.clone())
                // On the first run both states are null, so they are filled and nothing is sent.
                // After that, each run calls trySend, which never suspends; if the channel cannot
                // take the set, the failed result is ignored.
                if (start.value != null && end.value != null) {
                    channel.trySend(constraintSet)
                    return
                }
                start.value = constraintSet
                // end takes start's value, so both hold the same RawConstraintSet object.
                end.value = start.value
            }
            composer.updateRememberedValue(constraintSetUpdate)
        }
        // SideEffect runs the remembered lambda after each composition of this content is applied,
        // so the constraint set reflects the constraints declared above.
        SideEffect(constraintSetUpdate as () -> Unit)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
