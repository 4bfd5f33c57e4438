package com.galrebex.utils

/** The names some view-data mappers use for [MediatorStateFlow] and its factory. */
typealias FlowInput<T> = MediatorStateFlow<T>

typealias StateFlowFactory = MediatorStateFlowFactory
