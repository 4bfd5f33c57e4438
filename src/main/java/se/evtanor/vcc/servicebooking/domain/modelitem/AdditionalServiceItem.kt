package se.evtanor.vcc.servicebooking.domain.modelitem

import androidx.compose.runtime.MutableState

import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel

data class AdditionalServiceItem(val service: AdditionalServiceModel, val selected: MutableState<Boolean>) {
    // Items are considered equal when their services share the same id
    override fun equals(other: Any?): Boolean {
        // Selection state is ignored, so items with the same service id match.
        return service.id == (other as AdditionalServiceItem).service.id
    }

    override fun hashCode(): Int {
        // Hashes only the id to stay consistent with equals; null gives 0.
        return service.id?.hashCode() ?: 0
    }
}
