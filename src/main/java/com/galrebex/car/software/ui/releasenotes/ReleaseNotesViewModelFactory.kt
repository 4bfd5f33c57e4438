package com.galrebex.car.software.ui.releasenotes

/**
 * Returns the [ReleaseNotesContract.ReleaseNotesViewModel] for the ViewModel.
 */
fun ReleaseNotesContract.Companion.create(): ReleaseNotesContract.ReleaseNotesViewModel = ReleaseNotesViewModelImpl()
