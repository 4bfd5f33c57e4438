/*
 * Builds a new TormeVikSearchViewModel on every read of SearchContract.viewModel.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

internal val SearchContract.Companion.viewModel get() = TormeVikSearchViewModel()
