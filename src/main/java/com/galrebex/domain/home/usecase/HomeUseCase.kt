package com.galrebex.domain.home.usecase

// Declares no members; only exposes a companion for extension functions.
interface HomeUseCase {
    companion object
}
