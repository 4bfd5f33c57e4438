package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final  class ListWithParkingSolvezaTimers extends
    GeneratedMessageLite<
        ListWithParkingSolvezaTimers, ListWithParkingSolvezaTimers.ListWithParkingSolvezaTimersBuilder> implements
    MessageLiteOrBuilder {
  private ListWithParkingSolvezaTimers() {
    parkingClimaTimerObjects_ = emptyProtobufList();
  }
  public static final int PARKING_CLIMA_TIMER_INDEX_FIELD_NUMBER = 1;
  private int parkingClimaTimerIndex_;
  /**
   * @return The enum numeric value on the wire for parkingClimaTimerIndex.
   */
  public int getParkingClimaTimerIndexValue() {
    return parkingClimaTimerIndex_;
  }
  /**
   * @return The parkingClimaTimerIndex.
   */
  public ParkingSolvezaTimerIndex getParkingClimaTimerIndex() {
    ParkingSolvezaTimerIndex result = ParkingSolvezaTimerIndex.forNumber(parkingClimaTimerIndex_);
    return result == null ? ParkingSolvezaTimerIndex.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for parkingClimaTimerIndex to set.
   */
  private void setParkingClimaTimerIndexValue(int value) {
    parkingClimaTimerIndex_ = value;
  }
  /**
   * @param value The parkingClimaTimerIndex to set.
   */
  private void setParkingClimaTimerIndex(ParkingSolvezaTimerIndex value) {
    parkingClimaTimerIndex_ = value.getNumber();
  }
  private void clearParkingClimaTimerIndex() {
    parkingClimaTimerIndex_ = 0;
  }

  public static final int PARKING_CLIMA_TIMER_OBJECTS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<ParkingSolvezaTimerObject> parkingClimaTimerObjects_;
  public java.util.List<ParkingSolvezaTimerObject> getParkingClimaTimerObjectsList() {
    return parkingClimaTimerObjects_;
  }
  public java.util.List<? extends ParkingSolvezaTimerContract.MessageOrBuilder>
      getParkingClimaTimerObjectsOrBuilderList() {
    return parkingClimaTimerObjects_;
  }
  public int getParkingClimaTimerObjectsCount() {
    return parkingClimaTimerObjects_.size();
  }
  public ParkingSolvezaTimerObject getParkingClimaTimerObjects(int index) {
    return parkingClimaTimerObjects_.get(index);
  }
  public ParkingSolvezaTimerContract.MessageOrBuilder getParkingClimaTimerObjectsOrBuilder(
      int index) {
    return parkingClimaTimerObjects_.get(index);
  }
  // Copies the list before the first change while it is still immutable.
  private void ensureParkingClimaTimerObjectsIsMutable() {
    Internal.ProtobufList<ParkingSolvezaTimerObject> tmp = parkingClimaTimerObjects_;
    if (!tmp.isModifiable()) {
      parkingClimaTimerObjects_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setParkingClimaTimerObjects(
      int index, ParkingSolvezaTimerObject value) {
    value.getClass();
  ensureParkingClimaTimerObjectsIsMutable();
    parkingClimaTimerObjects_.set(index, value);
  }
  private void addParkingClimaTimerObjects(ParkingSolvezaTimerObject value) {
    value.getClass();
  ensureParkingClimaTimerObjectsIsMutable();
    parkingClimaTimerObjects_.add(value);
  }
  private void addParkingClimaTimerObjects(
      int index, ParkingSolvezaTimerObject value) {
    value.getClass();
  ensureParkingClimaTimerObjectsIsMutable();
    parkingClimaTimerObjects_.add(index, value);
  }
  private void addAllParkingClimaTimerObjects(
      Iterable<? extends ParkingSolvezaTimerObject> values) {
    ensureParkingClimaTimerObjectsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, parkingClimaTimerObjects_);
  }
  private void clearParkingClimaTimerObjects() {
    parkingClimaTimerObjects_ = emptyProtobufList();
  }
  private void removeParkingClimaTimerObjects(int index) {
    ensureParkingClimaTimerObjectsIsMutable();
    parkingClimaTimerObjects_.remove(index);
  }

  public static final int TIMEZONE_OFFSET_FIELD_NUMBER = 3;
  private int timezoneOffset_;
  /**
   * @return The timezoneOffset.
   */
  public int getTimezoneOffset() {
    return timezoneOffset_;
  }
  /**
   * @param value The timezoneOffset to set.
   */
  private void setTimezoneOffset(int value) {
    
    timezoneOffset_ = value;
  }
  private void clearTimezoneOffset() {
    
    timezoneOffset_ = 0;
  }

  public static ListWithParkingSolvezaTimers parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListWithParkingSolvezaTimers parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListWithParkingSolvezaTimers parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListWithParkingSolvezaTimers parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListWithParkingSolvezaTimers parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListWithParkingSolvezaTimers parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListWithParkingSolvezaTimers parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListWithParkingSolvezaTimers parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListWithParkingSolvezaTimers parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListWithParkingSolvezaTimers parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListWithParkingSolvezaTimers parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListWithParkingSolvezaTimers parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListWithParkingSolvezaTimersBuilder newBuilder() {
    return (ListWithParkingSolvezaTimersBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ListWithParkingSolvezaTimersBuilder newBuilder(ListWithParkingSolvezaTimers prototype) {
    return (ListWithParkingSolvezaTimersBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ListWithParkingSolvezaTimersBuilder extends
      GeneratedMessageLite.Builder<
          ListWithParkingSolvezaTimers, ListWithParkingSolvezaTimersBuilder> implements
      MessageLiteOrBuilder {
    public ListWithParkingSolvezaTimersBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The enum numeric value on the wire for parkingClimaTimerIndex to set.
     * @return This builder for chaining.
     */
    public ListWithParkingSolvezaTimersBuilder setParkingClimaTimerIndexValue(int value) {
      copyOnWrite();
      instance.setParkingClimaTimerIndexValue(value);
      return this;
    }

    /**
     * @param values The parkingClimaTimerObjects to add.
     * @return This builder for chaining.
     */
    public ListWithParkingSolvezaTimersBuilder addAllParkingClimaTimerObjects(
        Iterable<? extends ParkingSolvezaTimerObject> values) {
      copyOnWrite();
      instance.addAllParkingClimaTimerObjects(values);
      return this;
    }

    /**
     * @param value The timezoneOffset to set.
     * @return This builder for chaining.
     */
    public ListWithParkingSolvezaTimersBuilder setTimezoneOffset(int value) {
      copyOnWrite();
      instance.setTimezoneOffset(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListWithParkingSolvezaTimers();
      }
      case NEW_BUILDER: {
        return new ListWithParkingSolvezaTimersBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "parkingClimaTimerIndex_",
            "parkingClimaTimerObjects_",
            ParkingSolvezaTimerObject.class,
            "timezoneOffset_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u001b" +
              "\u0003\u000f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ListWithParkingSolvezaTimers> parser = PARSER;
        if (parser == null) {
          synchronized (ListWithParkingSolvezaTimers.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListWithParkingSolvezaTimers>(DEFAULT_INSTANCE);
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


  private static final ListWithParkingSolvezaTimers DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListWithParkingSolvezaTimers();
    GeneratedMessageLite.registerDefaultInstance(
      ListWithParkingSolvezaTimers.class, DEFAULT_INSTANCE);
  }

  public static ListWithParkingSolvezaTimers getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListWithParkingSolvezaTimers> PARSER;

  public static Parser<ListWithParkingSolvezaTimers> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
