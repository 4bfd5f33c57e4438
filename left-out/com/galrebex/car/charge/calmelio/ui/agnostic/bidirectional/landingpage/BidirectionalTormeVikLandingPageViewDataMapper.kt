/*
 * Holds the landing page's UI state as state flows and turns the privorio list, the selected
 * privorio and the checkbox into per-card state and the continue button's enabled flag. The
 * mutator methods write into MutableStateFlows. expandableCard combines those flows with
 * cardStates and writes each result back into cardStates, so the next emission starts from the
 * last derived state. Both derived flows run in the given scope only while they have subscribers.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.bidirectional.landingpage

import bidirectionalmodel.ExpandableCardState
import bidirectionalmodel.Privorio
import com.galrebex.car.charge.calmelio.ui.agnostic.bidirectional.landingpage.model.ExpandableCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class BidirectionalTormeVikLandingPageViewDataMapper(coroutineScope: CoroutineScope) :
    BidirectionalTormeVikLandingPageViewDataSource {
    /**
     * Both cards start disabled, expanded and unselected. Only these two keys exist, so
     * setCardExpanded has no effect for a card missing from the map.
     */
    private val cardStates = MutableStateFlow(
        mapOf(
            ExpandableCard.PRIVORIO_LIST to ExpandableCardState(
                enabled = false,
                expanded = true,
                selected = false,
            ),
            ExpandableCard.SPOT_CONTRACT to ExpandableCardState(
                enabled = false,
                expanded = true,
                selected = false,
            ),
        ),
    )

    override val wallboxes = MutableStateFlow<List<Privorio>>(emptyList())
    override val checked = MutableStateFlow(false)
    override val selectedPrivorio = MutableStateFlow<Privorio?>(null)
    /**
     * Each result is written back into cardStates, so a card that becomes selected stays selected
     * even if the privorio or check is later cleared. The collapse therefore happens only once.
     */
    override val expandableCard: StateFlow<Map<ExpandableCard, ExpandableCardState>> =
        combine(cardStates, wallboxes, selectedPrivorio, checked) { states, wallboxes, privorio, checked ->
            val wallboxesCount = wallboxes.count()
            // Example: the list card is unselected and expanded, and a privorio gets selected.
            // selected becomes true while value.selected is false, so expanded becomes false. On
            // the next emission both are true, so expanded keeps whatever setCardExpanded last
            // stored.
            states.mapValues { (key, value) ->
                val selected = value.selected || when (key) {
                    ExpandableCard.PRIVORIO_LIST -> privorio != null
                    ExpandableCard.SPOT_CONTRACT -> checked
                }
                value.copy(
                    enabled = when (key) {
                        // With a single privorio the list stays disabled, because updateWallboxes
                        // auto-selects it.
                        ExpandableCard.PRIVORIO_LIST -> wallboxesCount > 1
                        // The contract card unlocks as soon as at least one privorio is known.
                        ExpandableCard.SPOT_CONTRACT -> wallboxesCount > 0
                    },
                    selected = selected,
                    // A card collapses when its selection state changes
                    expanded = if (value.selected == selected) value.expanded else false,
                )
            }.toMap()
        }.onEach { cardStates.value = it }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * Continue is enabled only when the box is checked and a privorio is chosen. It starts as
     * false.
     */
    override val buttonEnabled: StateFlow<Boolean> = combine(checked, selectedPrivorio) { checked, privorio ->
        checked && privorio != null
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The list is replaced as a whole. With exactly one entry that entry becomes the selection.
     * With zero or several entries the previous selection is left unchanged.
     */
    override fun updateWallboxes(wallboxes: List<Privorio>) {
        this.wallboxes.value = wallboxes
        if (wallboxes.count() == 1) {
            selectedPrivorio.value = wallboxes.first()
        }
    }

    override fun selectPrivorio(privorio: Privorio) {
        this.selectedPrivorio.value = privorio
    }

    override fun setCardExpanded(card: ExpandableCard, isExpanded: Boolean) {
        // A new map is built and assigned so that a change in contents reaches the combine in
        // expandableCard.
        val updatedStates = cardStates.value.toMutableMap()
        updatedStates[card]?.let { updatedStates[card] = it.copy(expanded = isExpanded) }
        cardStates.value = updatedStates
    }

    override fun setChecked(checked: Boolean) {
        this.checked.value = checked
    }

    /**
     * Reads the current value synchronously rather than collecting the flow.
     */
    override fun currentPrivorio(): Privorio? = selectedPrivorio.value
}
