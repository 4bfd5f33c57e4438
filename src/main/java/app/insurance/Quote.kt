package app.insurance

/**
 * Quote with its price, mileages, addons, coverage items and documents
 * @param quoteId Quote id
 * @param price Quote price that is currently considered
 * @param lastDayOfAcceptance The last day to accept the quote
 * @param selectedMileage Mileage that is currently considered
 * @param availableMileages List of available mileages
 * @param addons List of addons
 * @param coverageItems List of coverage items
 * @param documents List of documents
 */
data class Quote(
    val quoteId: String,
    val price: Price,
    val lastDayOfAcceptance: String,
    val selectedMileage: Mileage,
    val availableMileages: List<Mileage>,
    val addons: List<Addon>,
    val coverageItems: List<CoverageItem>,
    val documents: List<Document>
)
