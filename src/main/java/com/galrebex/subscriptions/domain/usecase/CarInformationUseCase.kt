package com.galrebex.subscriptions.domain.usecase

interface CarInformationUseCase {
    /**
     * Empty companion exists only to host the factory extension.
     */
    companion object
}
