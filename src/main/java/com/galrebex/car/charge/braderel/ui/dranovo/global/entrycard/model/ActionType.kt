package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.model

/** Represents the actions of the entry card */
enum class ActionType {
    /**
     * Each card has exactly one action at a time; None means no action.
     */
    None,
    Loading,
    Switch
}
