package teltavan.model

/**
 * The data privacy article of the driving score partner: who handles the data.
 */
data class ArticleData(val partner: TeltaVanPartner)
