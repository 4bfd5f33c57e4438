/*
 * Keeps local notifications in one LocalNotificationList created at construction and forwards
 * every read, add and remove to it, so callers through NotificationStore and direct callers share
 * the same list.
 */
package se.evtanor.vcc.managers;

import java.io.Serializable;
import java.util.ArrayList;

import se.evtanor.vcc.common.model.LocalNotification;
import se.evtanor.vcc.common.model.LocalNotificationList;

public class NotificationHandler implements Serializable, NotificationStore {

    private LocalNotificationList localNotificationList;

    public NotificationHandler() {
        localNotificationList = new LocalNotificationList();
    }

    @Override
    public ArrayList<LocalNotification> getLocalNotifications() {
        return localNotificationList.getLocalNotifications();
    }

    @Override
    public void addNotification(LocalNotification newNotification) {
        localNotificationList.addNotification(newNotification);
    }

    /**
     * Removes by object rather than by position; unlike the other three methods it is not declared
     * by NotificationStore, so it can only be reached through this class.
     */
    public void removeNotification(LocalNotification localNotification) {
        localNotificationList.removeNotification(localNotification);
    }

    @Override
    public void removeNotification(int index) {
        localNotificationList.removeNotification(index);
    }

}
