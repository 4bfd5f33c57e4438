/*
 * Pairs a notification level with display text for one feedback message.
 */
package app.paymentprofile

import notification.NotificationLevel
import com.galrebex.torravan.utils.TextData

public class Feedback(
    public val feedbackType: NotificationLevel,
    public val message: TextData,
)
