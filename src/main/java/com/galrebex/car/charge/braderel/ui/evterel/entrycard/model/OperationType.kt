/*
 * The card's operation state, published through the presenter's operationType StateFlow.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard.model

enum class OperationType {
    Add,
    Progress,
    None,
}
