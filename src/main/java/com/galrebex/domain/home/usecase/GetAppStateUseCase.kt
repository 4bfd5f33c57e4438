package com.galrebex.domain.home.usecase

import com.galrebex.domain.home.model.AppState
import kotlinx.coroutines.flow.Flow

/**
 * Emits whether the app is online or offline.
 */
interface GetAppStateUseCase {
  operator fun invoke(): Flow<AppState>
}
