package app.flow

import selectedcar.SelectedCarRemoved

/**
 * Interface for function of type suspend (SelectedCarRemoved) -> Unit
 */
interface SuspendFlowConsumer : suspend (SelectedCarRemoved) -> Unit
