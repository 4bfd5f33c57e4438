/*
 * Builds the two children of a ConstraintLayout for a customer id and address form: one column of
 * input fields and dialog menus, and one column with next and cancel buttons. The composer calls
 * invoke with a changed-flags int. Each field reads its value either from a viewData flow or from
 * the customerId and postalCode delegates, and each edit or selection goes back to the
 * orchestrator through a handler object remembered in the composer's slot table. Group and node
 * starts and ends must balance and keep the same order on every run. After composition, a
 * SideEffect hands scope, start, end and channel to a constraint-set action.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.h_2
import buttons.ButtonConfig
import buttons.ButtonGroupKt
import colors.VolvoColors
import com.galrebex.fenritix.domain.ChargePointUserRegistrationKt
import com.galrebex.fenritix.ui.mapguide.MapGuideComposeViewKt
import com.galrebex.volvoappui.dialog.VolvoDialogMenuKt
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.input.VolvoInputFieldKt
import kotlinx.coroutines.channels.Channel
import kotlin.reflect.KFunction
import resources.StringResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoTextKt
import app.ui.theme.VolvoTheme

/**
 * Holds the layout state shared with the enclosing ConstraintLayout (contentTracker,
 * compositionSource, scope, channel, start, end) plus the screen's orchestrator and data. It keeps
 * no fields that change between runs, because the remembered handlers and the effect live in the
 * composer.
 */
class ExtendedRegistrationFormConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val orchestrator: ConnectVendorAccountView2,
    private val viewData: ConnectVendorAccountViewState.VendorAccountViewData,
    private val customerIdDelegate: State<String>,
    private val postalCodeDelegate: State<String>,
    ) : Function2<Composer, Int, Unit> {
    /**
     * Emits the whole layout in a single pass. changed is read only for the skip check and passed
     * to the trace event, and is not forwarded to any child.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping is true, nothing below runs.
        // For example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The j_2.S call here and the j_2.R call at the end are guarded by the same isTraceInProgress() check,
        // so they must stay together as a pair.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // Assigned on every run that is not skipped, before any child is emitted, even when none
        // of the form values have changed.
        contentTracker.value = Unit
        // Only an Unknown source is moved to Content; a source that already holds another value is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset before createRefs so this run hands out its references from the beginning again,
        // instead of adding to the ones created on the previous run.
        scope.reset()
        // This is closed by the composer.endReplaceGroup() right after the buttons column, not by the one after
        // each handler.
        composer.startReplaceGroup(-1907025212)
        // Exactly two references are taken: formRef for the fields column and buttonsRef for the
        // buttons column. Each is used once below, in constrainContent and in constrainButtons.
        val refs = scope.createRefs()
        val formRef = refs.component1()
        val buttonsRef = refs.component2()
        scope.h(arrayOf<LayoutReference>(formRef, buttonsRef), h_2.c.b())

        // Column node holding the form fields
        val formModifier = MapGuideComposeViewKt.constrainContent(scope, formRef)
        val alignment = Alignment.a
        val formAlignment = alignment.g()
        val arrangement = Arrangement.a
        val formMeasurePolicy = columnMeasurePolicy(arrangement.h(), formAlignment)
        val formKeyHash = composer.compoundKeyHash
        val formLocalMap = composer.currentCompositionLocalMap
        // The node gets the modifier that materializeModifier returns for this composer, not
        // formModifier itself.
        val formNodeModifier = materializeModifier(composer, formModifier)
        val nodeFactory = ComposeUiNode.z3
        val formConstructor = nodeFactory.a()
        // invalidApplier() is reached only when composer.applier is null, and this check comes
        // before startReusableNode, so it runs before any node is opened.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // inserting is true on the first composition, and createNode builds the column from
        // formConstructor. On recomposition useNode takes the existing column, so formConstructor
        // is used only while inserting.
        if (composer.inserting) {
            composer.createNode(formConstructor)
        } else {
            composer.useNode()
        }
        val formUpdater = composer
        Updater.c(formUpdater, formMeasurePolicy, nodeFactory.c())
        Updater.c(formUpdater, formLocalMap, nodeFactory.e())
        val setFormKeyHash = nodeFactory.b()
        // The key hash goes to the node through nodeFactory.b() only when y() is true or M()
        // differs from formKeyHash; otherwise the node keeps the hash it already has.
        if (formUpdater.y() || formUpdater.M() != formKeyHash) {
            formUpdater.F(formKeyHash)
            formUpdater.c(formKeyHash, setFormKeyHash)
        }
        Updater.c(formUpdater, formNodeModifier, nodeFactory.d())
        val columnScope = ColumnScopeInstance.a
        // Everything from here down to composer.endNode() becomes a child of the form column, in
        // this order: top content, the description text, four input fields, two dialog menus and
        // the bottom content.
        ConnectVendorAccountComposeViewKt.FormTopContent(composer, 0)
        val textAlign = TextAlign.b.a()
        val theme = VolvoTheme.INSTANCE
        val themeStable = VolvoTheme.stable
        val bodyStyle = theme.typography(composer, themeStable).body
        val textColor = ConnectVendorAccountComposeViewKt.descriptionColor(
            theme.colors(composer, themeStable), composer, VolvoColors.stable
        )
        val modifierCompanion = Modifier.v3
        val paddingStart = theme.spacing.horizontal
        val paddingEnd = theme.spacing.horizontal
        // The description uses theme.spacing.horizontal for both the start and the end padding, so
        // the two side margins are equal. Its top and bottom padding come from theme.spacing as
        // well.
        VolvoTextKt.VolvoText(
            modifierCompanion.padding(paddingStart, theme.spacing.top, paddingEnd, theme.spacing.bottom),
            "Please enter your information", false, textColor, bodyStyle, TextAlign.h(textAlign), 0, false, 0,
            null, null, composer, 48, 0, 1988
        )

        val customerId = ConnectVendorAccountComposeViewKt.getCustomerId(customerIdDelegate)
        // Because of the short-circuit &&, an empty id stops at the length check: "" has length 0,
        // so the flag is false, no error is shown and isValidCustomerId is not called. A non-empty
        // id that the validator rejects sets the flag.
        val customerIdInvalid = ConnectVendorAccountComposeViewKt.getCustomerId(customerIdDelegate).length > 0 &&
            !ChargePointUserRegistrationKt.isValidCustomerId(
                ConnectVendorAccountComposeViewKt.getCustomerId(customerIdDelegate)
            )
        // Each composer.startReplaceGroup(5004770) is paired with the composer.endReplaceGroup() after its handler. A new field
        // needs the same pair around its handler.
        composer.startReplaceGroup(5004770)
        // changedInstance compares orchestrator by identity. The CustomerIdChangeHandler is
        // rebuilt only when a different ConnectVendorAccountView2 object arrives or
        // rememberedValue() returns Composer.a.a(); otherwise the remembered one is reused.
        val customerIdChanged = composer.changedInstance(orchestrator)
        var customerIdHandler = composer.rememberedValue()
        if (customerIdChanged || customerIdHandler == Composer.a.a()) {
            customerIdHandler = CustomerIdChangeHandler(orchestrator)
            composer.updateRememberedValue(customerIdHandler)
        }
        // The handler extends FunctionReferenceImpl, so the cast to KFunction holds. It also
        // implements Function1<String, Unit>, so the cast made when it is passed to the input
        // field holds too.
        val onCustomerIdChange = customerIdHandler as KFunction<*>
        composer.endReplaceGroup()
        val customerIdModifier = modifierCompanion.padding(bottom = theme.spacing.fieldGap)
        // Of the four input fields, only the customer id field passes its own KeyboardOptions; the
        // street, number and postal code fields pass null in that place.
        val customerIdKeyboard = KeyboardOptions(0, null, KeyboardType.b.d(), 0, null, null, null, 123, null)
        // This is the only field whose eighth argument can be true, because it receives
        // customerIdInvalid. The street, number and postal code fields pass false there.
        VolvoInputFieldKt.VolvoInputField(
            customerIdModifier, customerId, null, "CPF/CNPJ", null, 0, false, customerIdInvalid, false, null, null,
            null, customerIdKeyboard, null, false, null, null, onCustomerIdChange as Function1<String, Unit>, null,
            composer, 3072, 384, 388980
        )

        // collectAsState ties this content to viewData.streetName, so a new value makes it run
        // again. The cast throws ClassCastException if the flow holds something other than a
        // String.
        val streetName = viewData.streetName.collectAsState().value as String
        composer.startReplaceGroup(5004770)
        val streetNameChanged = composer.changedInstance(orchestrator)
        var streetNameHandler = composer.rememberedValue()
        if (streetNameChanged || streetNameHandler == Composer.a.a()) {
            streetNameHandler = StreetNameChangeHandler(orchestrator)
            composer.updateRememberedValue(streetNameHandler)
        }
        val onStreetNameChange = streetNameHandler as KFunction<*>
        composer.endReplaceGroup()
        VolvoInputFieldKt.VolvoInputField(
            modifierCompanion.padding(bottom = theme.spacing.fieldGap), streetName, null, "Street",
            null, 0, false, false, false, null, null, null, null, null, false, null, null,
            onStreetNameChange as Function1<String, Unit>, null, composer, 12585984, 0, 393076
        )

        val streetNumber = viewData.streetNumber.collectAsState().value as String
        composer.startReplaceGroup(5004770)
        val streetNumberChanged = composer.changedInstance(orchestrator)
        var streetNumberHandler = composer.rememberedValue()
        if (streetNumberChanged || streetNumberHandler == Composer.a.a()) {
            streetNumberHandler = StreetNumberChangeHandler(orchestrator)
            composer.updateRememberedValue(streetNumberHandler)
        }
        val onStreetNumberChange = streetNumberHandler as KFunction<*>
        composer.endReplaceGroup()
        VolvoInputFieldKt.VolvoInputField(
            modifierCompanion.padding(bottom = theme.spacing.fieldGap), streetNumber, null, "Number",
            null, 0, false, false, false, null, null, null, null, null, false, null, null,
            onStreetNumberChange as Function1<String, Unit>, null, composer, 12585984, 0, 393076
        )

        // postalCode comes from the postalCodeDelegate State, as customerId does, rather than from
        // a viewData flow like the street fields.
        val postalCode = ConnectVendorAccountComposeViewKt.getPostalCode(postalCodeDelegate)
        composer.startReplaceGroup(5004770)
        val postalCodeChanged = composer.changedInstance(orchestrator)
        var postalCodeHandler = composer.rememberedValue()
        if (postalCodeChanged || postalCodeHandler == Composer.a.a()) {
            postalCodeHandler = PostalCodeChangeHandler(orchestrator)
            composer.updateRememberedValue(postalCodeHandler)
        }
        val onPostalCodeChange = postalCodeHandler as KFunction<*>
        composer.endReplaceGroup()
        VolvoInputFieldKt.VolvoInputField(
            modifierCompanion.padding(bottom = theme.spacing.fieldGap), postalCode, null, "CEP",
            null, 0, false, false, false, null, null, null, null, null, false, null, null,
            onPostalCodeChange as Function1<String, Unit>, null, composer, 12585984, 0, 393076
        )

        // The list is passed to VolvoDialogMenu as it is. The selected index is narrowed through
        // Number.toInt(), so a Long value of 3 becomes the Int 3.
        val countryStates = viewData.countryStates.collectAsState().value as List<*>
        val selectedCountryState =
            (viewData.selectedCountryStateIndex.collectAsState().value as Number).toInt()
        composer.startReplaceGroup(5004770)
        val countryStateChanged = composer.changedInstance(orchestrator)
        var countryStateHandler = composer.rememberedValue()
        if (countryStateChanged || countryStateHandler == Composer.a.a()) {
            countryStateHandler = CountryStateSelectHandler(orchestrator)
            composer.updateRememberedValue(countryStateHandler)
        }
        val onCountryStateSelect = countryStateHandler as KFunction<*>
        composer.endReplaceGroup()
        VolvoDialogMenuKt.VolvoDialogMenu(
            null, "State", null, countryStates, selectedCountryState, onCountryStateSelect as Function1<Int, Unit>,
            false, true, null, null, composer, 12582960, 837
        )

        // The city menu follows the same pattern as the state menu: a list and an index from two
        // separate flows, the index narrowed with toInt(), and a CitySelectHandler remembered for
        // the orchestrator.
        val cities = viewData.cities.collectAsState().value as List<*>
        val selectedCity = (viewData.selectedCityIndex.collectAsState().value as Number).toInt()
        composer.startReplaceGroup(5004770)
        val cityChanged = composer.changedInstance(orchestrator)
        var cityHandler = composer.rememberedValue()
        if (cityChanged || cityHandler == Composer.a.a()) {
            cityHandler = CitySelectHandler(orchestrator)
            composer.updateRememberedValue(cityHandler)
        }
        val onCitySelect = cityHandler as KFunction<*>
        composer.endReplaceGroup()
        VolvoDialogMenuKt.VolvoDialogMenu(
            null, "City", null, cities, selectedCity, onCitySelect as Function1<Int, Unit>, false, true, null, null,
            composer, 12582960, 837
        )
        // FormBottomContent is still inside the form column, because composer.endNode() below is what
        // ends that column.
        ConnectVendorAccountComposeViewKt.FormBottomContent(orchestrator, viewData, composer, 0)
        composer.endNode()

        // Column node holding the next and cancel buttons
        val buttonsModifier = ConnectVendorAccountComposeViewKt.constrainButtons(scope, buttonsRef)
        // The buttons column reuses the same alignment.g() and arrangement.h() values as the form
        // column, so both columns get the same column measure policy settings.
        val buttonsAlignment = alignment.g()
        val buttonsMeasurePolicy = columnMeasurePolicy(arrangement.h(), buttonsAlignment)
        val buttonsKeyHash = composer.compoundKeyHash
        val buttonsLocalMap = composer.currentCompositionLocalMap
        val buttonsNodeModifier = materializeModifier(composer, buttonsModifier)
        // The buttons column goes through the same node sequence as the form column: applier
        // check, startReusableNode, create or reuse, then the setters. The endNode() after
        // ButtonGroup closes it.
        val buttonsConstructor = nodeFactory.a()
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(buttonsConstructor)
        } else {
            composer.useNode()
        }
        val buttonsUpdater = composer
        Updater.c(buttonsUpdater, buttonsMeasurePolicy, nodeFactory.c())
        Updater.c(buttonsUpdater, buttonsLocalMap, nodeFactory.e())
        val setButtonsKeyHash = nodeFactory.b()
        if (buttonsUpdater.y() || buttonsUpdater.M() != buttonsKeyHash) {
            buttonsUpdater.F(buttonsKeyHash)
            buttonsUpdater.c(buttonsKeyHash, setButtonsKeyHash)
        }
        Updater.c(buttonsUpdater, buttonsNodeModifier, nodeFactory.d())
        ConnectVendorAccountComposeViewKt.ButtonsTopContent(composer, 0)
        val nextText = StringResources.stringResource(StringResourceIds.fenriTix_setup_btn_next, composer, 0)
        // Read again on every run, so the next button's config follows viewData.isNextEnabled each
        // time this content recomposes.
        val nextEnabled = viewData.isNextEnabled.collectAsState().value as Boolean
        composer.startReplaceGroup(5004770)
        val nextChanged = composer.changedInstance(orchestrator)
        var nextAction = composer.rememberedValue()
        if (nextChanged || nextAction == Composer.a.a()) {
            // The two button actions are remembered in the same way as the field handlers, but
            // they are cast to Function0<Unit> because the buttons call them with no argument.
            nextAction = VendorAccountNextAction(orchestrator)
            composer.updateRememberedValue(nextAction)
        }
        val onNext = nextAction as Function0<Unit>
        composer.endReplaceGroup()
        val doneButtonConfig = ButtonConfig(
            nextText, null, nextEnabled, false, null, "done_button", null, null, false, onNext, 474, null
        )
        val cancelText = StringResources.stringResource(StringResourceIds.fenriTix_setup_btn_cancel, composer, 0)
        val cancelType = ButtonType.Secondary
        composer.startReplaceGroup(5004770)
        val cancelChanged = composer.changedInstance(orchestrator)
        var cancelAction = composer.rememberedValue()
        if (cancelChanged || cancelAction == Composer.a.a()) {
            cancelAction = VendorAccountCancelAction(orchestrator)
            composer.updateRememberedValue(cancelAction)
        }
        val onCancel = cancelAction as Function0<Unit>
        composer.endReplaceGroup()
        val cancelButtonConfig = ButtonConfig(
            cancelText, cancelType, false, false, null, "cancel_button", null, null, false, onCancel, 476, null
        )
        val buttonStable = ButtonConfig.stable
        // The flags combine ButtonConfig.stable shifted by 6 and by 9, which puts the same value
        // into two separate bit ranges. For a stable value of 1, this gives 64 or 512 = 576.
        ButtonGroupKt.ButtonGroup(
            null, false, doneButtonConfig, cancelButtonConfig, composer,
            (buttonStable shl 6) or (buttonStable shl 9), 3
        )
        composer.endNode()
        // This call closes the group started before createRefs, so the effect setup below sits
        // outside that group.
        composer.endReplaceGroup()

        // The two changedInstance calls are joined with or rather than ||, so both run every time
        // and their slots are read in the same order on each composition. start and end are not
        // part of this check.
        val effectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
        var effect = composer.rememberedValue()
        if (effectChanged || effect == Composer.a.a()) {
            // A new ExtendedRegistrationFormConstraintLayoutAction is built only when scope or
            // channel changes by identity or when rememberedValue() returns Composer.a.a().
            effect = ExtendedRegistrationFormConstraintLayoutAction(scope, start, end, channel)
            composer.updateRememberedValue(effect)
        }
        // SideEffect runs the remembered action after each composition that is applied, so the
        // action runs only once the references and children above have been emitted.
        SideEffect(effect as Function0<Unit>)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
