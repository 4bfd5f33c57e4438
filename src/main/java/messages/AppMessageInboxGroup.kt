/*
 * Holds one inbox group entry with separate group and item priorities.
 */
package messages

data class AppMessageInboxGroup(
    val groupTitle: String,
    val groupId: String?,
    val groupPriority: Int,
    val itemPriority: Int,
    val orderId: String,
    val imageURL: String,
    val description: String,
)
