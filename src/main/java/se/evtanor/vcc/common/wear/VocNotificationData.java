/*
 * Immutable holder for one notification's id, title, message, type and format arguments.
 */
package se.evtanor.vcc.common.wear;

public class VocNotificationData {
    private final int id;
    private final String title;
    private final String message;
    private final NotificationType type;
    private final long expiryTime;
    private final String[] args;

    public VocNotificationData(int id, String title, String messageBody, NotificationType notificationType, String[] args) {
        this.id = id;
        this.title = title;
        this.message = messageBody;
        this.type = notificationType;
        // Every instance gets expiryTime -1, because the constructor takes no expiry value.
        this.expiryTime = -1;
        this.args = args;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public NotificationType getType() {
        return type;
    }

    /**
     * Returns the same array passed to the constructor, so changes made through it are seen by
     * this object.
     */
    public String[] getArgs() {
        return args;
    }

    /**
     * Notification kinds a VocNotificationData can carry.
     */
    public enum NotificationType {
        START_HEATER,
        START_PRECONDITION,
        SET_HEATER_TIMER,
        UNLOCKED,
    }
}
