package com.galrebex.vallevel.ui.edit.viewmapper

import java.time.Clock
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the contract's companion so callers write
 * SymeLioViewContract.createSymeLioViewDataMapper(...) without naming the implementation
 * class.
 */
internal fun SymeLioViewContract.Companion.createSymeLioViewDataMapper(
    symeLioViewUiMapper: SymeLioViewMapper,
    coroutineScope: CoroutineScope,
    zoneId: ZoneId,
    clock: Clock
): SymeLioViewContract.ViewMapper {
    return SymeLioViewDataMapper(
        symeLioViewUiMapper = symeLioViewUiMapper,
        coroutineScope = coroutineScope,
        zoneId = zoneId,
        clock = clock
    )
}
