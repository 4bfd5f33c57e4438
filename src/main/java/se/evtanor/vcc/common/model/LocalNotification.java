/*
 * Holds the data for one locally shown notification about a service call on a vehicle. It stores
 * the notification id, the call, a text resource id, progress as a step out of a maximum, and a
 * feedback type. Every field is set in the constructor and can be changed later through setters.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.FeedbackType;

/**
 * Serializing an instance also serializes serviceCall and feedbackType, so their runtime classes
 * need to be Serializable or the write fails.
 */
public class LocalNotification implements Serializable {
  private int notificationId;
  private ServiceCall serviceCall;
  private int serviceTextId;
  private int serviceStep;
  private int serviceMaxStep;
  private String vehicleId;
  private FeedbackType feedbackType;

  /**
   * Parameter order differs from field order: feedbackType comes between serviceStep and
   * serviceMaxStep.
   */
  public LocalNotification(
          int notificationId,
          ServiceCall serviceCall,
          int serviceTextId,
          int serviceStep,
          FeedbackType feedbackType,
          int serviceMaxStep,
          String vehicleId
  ) {
    this.notificationId = notificationId;
    this.serviceCall = serviceCall;
    this.serviceTextId = serviceTextId;
    this.serviceStep = serviceStep;
    this.feedbackType = feedbackType;
    this.serviceMaxStep = serviceMaxStep;
    this.vehicleId = vehicleId;
  }

  public FeedbackType getFeedbackType() {
    return feedbackType;
  }

  public int getNotificationId() {
    return notificationId;
  }

  public ServiceCall getServiceCall() {
    return serviceCall;
  }

  public int getServiceMaxStep() {
    return serviceMaxStep;
  }

  public int getServiceStep() {
    return serviceStep;
  }

  public int getServiceTextId() {
    return serviceTextId;
  }
  public String getVehicleId() {
    return vehicleId;
  }

  public void setFeedbackType(FeedbackType feedbackType) {
    this.feedbackType = feedbackType;
  }

  public void setNotificationId(int notificationId) {
    this.notificationId = notificationId;
  }

  public void setServiceCall(ServiceCall serviceCall) {
    this.serviceCall = serviceCall;
  }

  public void setServiceMaxStep(int serviceMaxStep) {
    this.serviceMaxStep = serviceMaxStep;
  }

  public void setServiceStep(int serviceStep) {
    this.serviceStep = serviceStep;
  }

  public void setServiceTextId(int serviceTextId) {
    this.serviceTextId = serviceTextId;
  }

  public void setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
  }

  /**
   * Lists named step states; the serviceStep and serviceMaxStep fields in this class are plain
   * ints and do not use this enum.
   */
  public enum ServiceStep {
    UNKNOWN,
    IDLE,
    STARTED,
    DELIVERED,
    OTHER;
  }
}
