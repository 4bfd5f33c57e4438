package app.flow

import selectedcar.VinSelected as SelectedCarUpdated

/**
 * Interface for function of type suspend (SelectedCarUpdated) -> Unit
 */
interface SuspendFlowProcessor : suspend (SelectedCarUpdated) -> Unit
