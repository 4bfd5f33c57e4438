/*
 * Invokable use case that passes a charging-card key to the data source and returns its Result
 * unchanged, with no logic of its own.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.domain

import chargingcard.AssignedChargingCard
import com.galrebex.fenritix.data.FenriTixDataSource

class AssignChargingCardKeyUseCaseImpl(
    private val fenriTixDataSource: FenriTixDataSource
) : AssignChargingCardKeyUseCase {
    override suspend operator fun invoke(key: String): kotlin.Result<AssignedChargingCard> =
        fenriTixDataSource.assignChargingCardKey(key)
}
