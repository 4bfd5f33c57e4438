package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

public final class DashboardUpdate extends
    com.google.protobuf.GeneratedMessageLite<
        DashboardUpdate, DashboardUpdate.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private DashboardUpdate() {
  }

  public enum TripStatus
      implements com.google.protobuf.Internal.EnumLite {
    TRIP_STATUS_UNKNOWN(0),
    TRIP_STATUS_END_OF_TRIP(1),
    TRIP_STATUS_START_OF_TRIP(2),
    UNRECOGNIZED(-1),
    ;

    public static final int TRIP_STATUS_UNKNOWN_VALUE = 0;
    public static final int TRIP_STATUS_END_OF_TRIP_VALUE = 1;
    public static final int TRIP_STATUS_START_OF_TRIP_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TripStatus valueOf(int value) {
      return forNumber(value);
    }

    public static TripStatus forNumber(int value) {
      switch (value) {
        case 0: return TRIP_STATUS_UNKNOWN;
        case 1: return TRIP_STATUS_END_OF_TRIP;
        case 2: return TRIP_STATUS_START_OF_TRIP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TripStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TripStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TripStatus>() {
            @java.lang.Override
            public TripStatus findValueByNumber(int number) {
              return TripStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TripStatusVerifier.INSTANCE;
    }

    public static final class TripStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new TripStatusVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return TripStatus.forNumber(number) != null;
      }
    };

    private final int value;

    private TripStatus(int value) {
      this.value = value;
    }
  }

  public static final int DASHBOARD_STATUS_FIELD_NUMBER = 1;
  private com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus dashboardStatus_;

  public boolean hasDashboardStatus() {
    return dashboardStatus_ != null;
  }

  public com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus getDashboardStatus() {
    return dashboardStatus_ == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus.getDefaultInstance() : dashboardStatus_;
  }

  private void setDashboardStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus value) {
    value.getClass();
    dashboardStatus_ = value;
    
    }

  private void mergeDashboardStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus value) {
    value.getClass();
  if (dashboardStatus_ != null &&
        dashboardStatus_ != com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus.getDefaultInstance()) {
      dashboardStatus_ =
        com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus.newBuilder(dashboardStatus_).mergeFrom(value).buildPartial();
    } else {
      dashboardStatus_ = value;
    }
    
  }

  private void clearDashboardStatus() {  dashboardStatus_ = null;
    
  }

  public static final int TRIP_STATUS_FIELD_NUMBER = 2;
  private int tripStatus_;

  public int getTripStatusValue() {
    return tripStatus_;
  }

  private void setTripStatusValue(int value) {
      tripStatus_ = value;
  }

  public TripStatus getTripStatus() {
    TripStatus result = TripStatus.forNumber(tripStatus_);
    return result == null ? TripStatus.UNRECOGNIZED : result;
  }

  private void setTripStatus(TripStatus value) {
    tripStatus_ = value.getNumber();
    
  }

  private void clearTripStatus() {
    
    tripStatus_ = 0;
  }

  public static final int CONNECTIVITY_INFO_FIELD_NUMBER = 3;
  private com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo connectivityInfo_;
  public boolean hasConnectivityInfo() {
    return connectivityInfo_ != null;
  }

  public com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo getConnectivityInfo() {
    return connectivityInfo_ == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo.getDefaultInstance() : connectivityInfo_;
  }

  private void setConnectivityInfo(com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo value) {
    value.getClass();
    connectivityInfo_ = value;
    
    }

  private void mergeConnectivityInfo(com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo value) {
    value.getClass();
  if (connectivityInfo_ != null &&
        connectivityInfo_ != com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo.getDefaultInstance()) {
      connectivityInfo_ =
        com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo.newBuilder(connectivityInfo_).mergeFrom(value).buildPartial();
    } else {
      connectivityInfo_ = value;
    }
    
  }

  private void clearConnectivityInfo() {  connectivityInfo_ = null;
    
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setDashboardStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus value) {
      copyOnWrite();
      instance.setDashboardStatus(value);
      return this;
      }

    public Builder mergeDashboardStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus value) {
      copyOnWrite();
      instance.mergeDashboardStatus(value);
      return this;
    }

    public Builder clearDashboardStatus() {  copyOnWrite();
      instance.clearDashboardStatus();
      return this;
    }

    public Builder setTripStatusValue(int value) {
      copyOnWrite();
      instance.setTripStatusValue(value);
      return this;
    }

    public Builder setTripStatus(TripStatus value) {
      copyOnWrite();
      instance.setTripStatus(value);
      return this;
    }

    public Builder clearTripStatus() {  copyOnWrite();
      instance.clearTripStatus();
      return this;
    }

    public Builder setConnectivityInfo(com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo value) {
      copyOnWrite();
      instance.setConnectivityInfo(value);
      return this;
      }

    public Builder mergeConnectivityInfo(com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo value) {
      copyOnWrite();
      instance.mergeConnectivityInfo(value);
      return this;
    }

    public Builder clearConnectivityInfo() {  copyOnWrite();
      instance.clearConnectivityInfo();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "dashboardStatus_",
            "tripStatus_",
            "connectivityInfo_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\f\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate>(
                      DEFAULT_INSTANCE);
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


  private static final com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DashboardUpdate();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DashboardUpdate.class, DEFAULT_INSTANCE);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.DashboardUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DashboardUpdate> PARSER;

  public static com.google.protobuf.Parser<DashboardUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
