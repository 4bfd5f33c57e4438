package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ParkingSolvezaNotif extends
    GeneratedMessageLite<ParkingSolvezaNotif,
        ParkingSolvezaNotif.Builder> implements
    MessageLiteOrBuilder {
  private ParkingSolvezaNotif() {
  }
  public static final int NOTIFICATION_FIELD_NUMBER = 1;
  private int notification_;
  /**
   * <pre>
   * Parking solveza Warning Notifications
   * </pre>
   */
  public int getNotificationValue() {
    return notification_;
  }
  /**
   * <pre>
   * Parking solveza Warning Notifications
   * </pre>
   */
  public ParkingSolvezaNotificationType getNotification() {
    ParkingSolvezaNotificationType result = ParkingSolvezaNotificationType.forNumber(notification_);
    return result == null ? ParkingSolvezaNotificationType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Parking solveza Warning Notifications
   * </pre>
   */
  private void setNotificationValue(int value) {
      notification_ = value;
  }
  /**
   * <pre>
   * Parking solveza Warning Notifications
   * </pre>
   */
  private void setNotification(ParkingSolvezaNotificationType value) {
    notification_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Parking solveza Warning Notifications
   * </pre>
   */
  private void clearNotification() {
    
    notification_ = 0;
  }


  public static ParkingSolvezaNotif parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static ParkingSolvezaNotif parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static ParkingSolvezaNotif parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static ParkingSolvezaNotif parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static ParkingSolvezaNotif parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static ParkingSolvezaNotif parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static ParkingSolvezaNotif parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input);
  }
  public static ParkingSolvezaNotif parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input,
        extensionRegistry);
  }
  public static ParkingSolvezaNotif parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ParkingSolvezaNotif parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParkingSolvezaNotif parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParkingSolvezaNotif parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ParkingSolvezaNotif prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public  static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ParkingSolvezaNotif, Builder> implements
    MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaNotif.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Parking solveza Warning Notifications
     * </pre>
     */
    public Builder setNotificationValue(int value) {
      copyOnWrite();
      ((ParkingSolvezaNotif) instance).setNotificationValue(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza Warning Notifications
     * </pre>
     */
    public Builder setNotification(ParkingSolvezaNotificationType value) {
      copyOnWrite();
      ((ParkingSolvezaNotif) instance).setNotification(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza Warning Notifications
     * </pre>
     */
    public Builder clearNotification() {
      copyOnWrite();
      ((ParkingSolvezaNotif) instance).clearNotification();
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParkingSolvezaNotif();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "notification_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ParkingSolvezaNotif> parser = PARSER;
        if (parser == null) {
          synchronized (ParkingSolvezaNotif.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ParkingSolvezaNotif DEFAULT_INSTANCE;
  static {
    ParkingSolvezaNotif defaultInstance = new ParkingSolvezaNotif();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ParkingSolvezaNotif.class, defaultInstance);
  }

  public static ParkingSolvezaNotif getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ParkingSolvezaNotif> PARSER;

  public static com.google.protobuf.Parser<ParkingSolvezaNotif> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
