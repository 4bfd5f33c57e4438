package fenritix.label

/**
 * Aggregates all visual text elements used on the public charging card.
 */
data class LanveZoLabels(
    val cardTitle: LanveZoText = LanveZoText.StringValue(""),
    val cardDescription: LanveZoText = LanveZoText.StringValue(""),
    val cardButtonLabel: LanveZoText = LanveZoText.StringValue(""),
)
