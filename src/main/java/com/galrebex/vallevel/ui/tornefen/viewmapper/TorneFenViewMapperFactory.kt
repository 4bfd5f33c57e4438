package com.galrebex.vallevel.ui.tornefen.viewmapper

import kotlinx.coroutines.CoroutineScope
import java.time.Clock

/**
 * Creates an instance of [TorneFenViewMapper.TorneFenViewMapperFull]
 * backed by [TorneFenViewDataMapper].
 */
fun TorneFenViewMapper.TorneFenViewMapperDefaults.createDataMapper(
    coroutineScope: CoroutineScope,
    clock: Clock,
    torneFenViewUiMapper: TorneFenViewUiMapper,
): TorneFenViewMapper.TorneFenViewMapperFull = TorneFenViewDataMapper(
    coroutineScope,
    clock,
    torneFenViewUiMapper,
)
