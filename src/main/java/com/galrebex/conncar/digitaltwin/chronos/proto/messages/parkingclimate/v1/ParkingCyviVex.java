package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Timer for parking climate requests.
 */
public final class ParkingCyviVex extends
    GeneratedMessageLite<
        ParkingCyviVex, ParkingCyviVex.Builder> implements
    ParkingCyviVexOrBuilder {
  private ParkingCyviVex() {
    timerId_ = "";
    weekdays_ = emptyIntList();
  }
  private int bitField0_;
  public static final int TIMER_ID_FIELD_NUMBER = 1;
  private String timerId_;
  /**
   * @return Whether the timerId field is set.
   */
  public boolean hasTimerId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Timer identifier.
   * </pre>
   *
   * @return The timerId.
   */
  @java.lang.Override
  public String getTimerId() {
    return timerId_;
  }
  /**
   * <pre>
   * Timer identifier.
   * </pre>
   *
   * @return The bytes for timerId.
   */
  public com.google.protobuf.ByteString
      getTimerIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(timerId_);
  }
  /**
   * <pre>
   * Timer identifier.
   * </pre>
   *
   * @param value The timerId to set.
   */
  private void setTimerId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    timerId_ = value;
  }
  /**
   * <pre>
   * Timer identifier.
   * </pre>
   */
  private void clearTimerId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    timerId_ = getDefaultInstance().getTimerId();
  }
  /**
   * <pre>
   * Timer identifier.
   * </pre>
   *
   * @param value The bytes for timerId to set.
   */
  private void setTimerIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    timerId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int INDEX_FIELD_NUMBER = 2;
  private int index_;
  /**
   * @return Whether the index field is set.
   */
  public boolean hasIndex() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The index.
   */
  public int getIndex() {
    return index_;
  }
  /**
   * @param value The index to set.
   */
  private void setIndex(int value) {
    bitField0_ |= 0x00000002;
    index_ = value;
  }
  private void clearIndex() {
    bitField0_ = (bitField0_ & ~0x00000002);
    index_ = 0;
  }

  public static final int READYAT_FIELD_NUMBER = 3;
  private DailyTime readyAt_;
  /**
   * <pre>
   * Time when the vehicle should be ready
   * </pre>
   */
  public boolean hasReadyAt() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Time when the vehicle should be ready
   * </pre>
   */
  @java.lang.Override
  public DailyTime getReadyAt() {
    return readyAt_ == null ? DailyTime.getDefaultInstance() : readyAt_;
  }
  /**
   * <pre>
   * Time when the vehicle should be ready
   * </pre>
   */
  private void setReadyAt(DailyTime value) {
    value.getClass();
    readyAt_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <pre>
   * Time when the vehicle should be ready
   * </pre>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeReadyAt(DailyTime value) {
    value.getClass();
    if (readyAt_ != null &&
        readyAt_ != DailyTime.getDefaultInstance()) {
      readyAt_ =
        DailyTime.newBuilder(readyAt_).mergeFrom(value).buildPartial();
    } else {
      readyAt_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   * Time when the vehicle should be ready
   * </pre>
   */
  private void clearReadyAt() {  readyAt_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int ACTIVATED_FIELD_NUMBER = 4;
  private boolean activated_;
  /**
   * <pre>
   * Timer on/off
   * </pre>
   *
   * @return Whether the activated field is set.
   */
  public boolean hasActivated() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Timer on/off
   * </pre>
   *
   * @return The activated.
   */
  @java.lang.Override
  public boolean getActivated() {
    return activated_;
  }
  /**
   * <pre>
   * Timer on/off
   * </pre>
   *
   * @param value The activated to set.
   */
  private void setActivated(boolean value) {
    bitField0_ |= 0x00000008;
    activated_ = value;
  }
  /**
   * <pre>
   * Timer on/off
   * </pre>
   */
  private void clearActivated() {
    bitField0_ = (bitField0_ & ~0x00000008);
    activated_ = false;
  }

  public static final int REPEAT_FIELD_NUMBER = 5;
  private boolean repeat_;
  /**
   * <pre>
   * Indicates if the timer should repeat.
   * </pre>
   *
   * @return Whether the repeat field is set.
   */
  public boolean hasRepeat() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * Indicates if the timer should repeat.
   * </pre>
   *
   * @return The repeat.
   */
  @java.lang.Override
  public boolean getRepeat() {
    return repeat_;
  }
  /**
   * <pre>
   * Indicates if the timer should repeat.
   * </pre>
   *
   * @param value The repeat to set.
   */
  private void setRepeat(boolean value) {
    bitField0_ |= 0x00000010;
    repeat_ = value;
  }
  /**
   * <pre>
   * Indicates if the timer should repeat.
   * </pre>
   */
  private void clearRepeat() {
    bitField0_ = (bitField0_ & ~0x00000010);
    repeat_ = false;
  }

  public static final int WEEKDAYS_FIELD_NUMBER = 6;
  private Internal.IntList weekdays_;
  private static final Internal.ListAdapter.Converter<
      Integer, Weekday> weekdays_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, Weekday>() {
            @java.lang.Override
            public Weekday convert(Integer from) {
              Weekday result = Weekday.forNumber(from);
              return result == null ? Weekday.UNRECOGNIZED : result;
            }
          };
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @return A list containing the weekdays.
   */
  public List<Weekday> getWeekdaysList() {
    return new Internal.ListAdapter<Integer, Weekday>(weekdays_, weekdays_converter_);
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @return The count of weekdays.
   */
  public int getWeekdaysCount() {
    return weekdays_.size();
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param index The index of the element to return.
   * @return The weekdays at the given index.
   */
  public Weekday getWeekdays(int index) {
    Weekday result = Weekday.forNumber(weekdays_.getInt(index));
    return result == null ? Weekday.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param index The index to set the value at.
   * @param value The weekdays to set.
   */
  private void setWeekdays(
      int index, Weekday value) {
    value.getClass();
    ensureWeekdaysIsMutable();
    weekdays_.setInt(index, value.getNumber());
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param value The weekdays to add.
   */
  private void addWeekdays(Weekday value) {
    value.getClass();
    ensureWeekdaysIsMutable();
    weekdays_.addInt(value.getNumber());
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param values The weekdays to add.
   */
  private void addAllWeekdays(
      Iterable<? extends Weekday> values) {
    ensureWeekdaysIsMutable();
    for (Weekday value : values) {
      weekdays_.addInt(value.getNumber());
    }
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   */
  private void clearWeekdays() {
    weekdays_ = emptyIntList();
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @return A list containing the enum numeric values on the wire for weekdays.
   */
  @java.lang.Override
  public List<Integer>
  getWeekdaysValueList() {
    return weekdays_;
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of weekdays at the given index.
   */
  public int getWeekdaysValue(int index) {
    return weekdays_.getInt(index);
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for weekdays to set.
   */
  private void setWeekdaysValue(
      int index, int value) {
    ensureWeekdaysIsMutable();
    weekdays_.setInt(index, value);
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param value The enum numeric value on the wire for weekdays to add.
   */
  private void addWeekdaysValue(int value) {
    ensureWeekdaysIsMutable();
    weekdays_.addInt(value);
  }
  /**
   * <pre>
   * Weekdays the timer should repeat on
   * </pre>
   *
   * @param values The enum numeric values on the wire for weekdays to add.
   */
  private void addAllWeekdaysValue(
      Iterable<Integer> values) {
    ensureWeekdaysIsMutable();
    for (int value : values) {
      weekdays_.addInt(value);
    }
  }
  @SuppressWarnings("unused")
  private int weekdaysMemoizedSerializedSize;
  private void ensureWeekdaysIsMutable() {
    Internal.IntList tmp = weekdays_;
    if (!tmp.isModifiable()) {
      weekdays_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static final int METADATA_FIELD_NUMBER = 7;
  private Metadata metadata_;
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public Metadata getMetadata() {
    return metadata_ == null ? Metadata.getDefaultInstance() : metadata_;
  }
  private void setMetadata(Metadata value) {
    value.getClass();
    metadata_ = value;
    bitField0_ |= 0x00000020;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeMetadata(Metadata value) {
    value.getClass();
    if (metadata_ != null &&
        metadata_ != Metadata.getDefaultInstance()) {
      metadata_ =
        Metadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
    } else {
      metadata_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  private void clearMetadata() {  metadata_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int START_DATE_FIELD_NUMBER = 8;
  private Date startDate_;
  /**
   * <pre>
   * Date the timer should start on.
   * </pre>
   */
  @java.lang.Override
  public boolean hasStartDate() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * Date the timer should start on.
   * </pre>
   */
  @java.lang.Override
  public Date getStartDate() {
    return startDate_ == null ? Date.getDefaultInstance() : startDate_;
  }
  /**
   * <pre>
   * Date the timer should start on.
   * </pre>
   */
  private void setStartDate(Date value) {
    value.getClass();
    startDate_ = value;
    bitField0_ |= 0x00000040;
    }
  /**
   * <pre>
   * Date the timer should start on.
   * </pre>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeStartDate(Date value) {
    value.getClass();
    if (startDate_ != null &&
        startDate_ != Date.getDefaultInstance()) {
      startDate_ =
        Date.newBuilder(startDate_).mergeFrom(value).buildPartial();
    } else {
      startDate_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  /**
   * <pre>
   * Date the timer should start on.
   * </pre>
   */
  private void clearStartDate() {  startDate_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static ParkingCyviVex parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParkingCyviVex parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParkingCyviVex parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParkingCyviVex parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParkingCyviVex parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParkingCyviVex parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParkingCyviVex parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParkingCyviVex parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParkingCyviVex parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ParkingCyviVex parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParkingCyviVex parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParkingCyviVex parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ParkingCyviVex prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Timer for parking climate requests.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ParkingCyviVex, Builder> implements
      ParkingCyviVexOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Timer identifier.
     * </pre>
     *
     * @return The timerId.
     */
    @java.lang.Override
    public String getTimerId() {
      return instance.getTimerId();
    }
    /**
     * <pre>
     * Timer identifier.
     * </pre>
     *
     * @param value The timerId to set.
     * @return This builder for chaining.
     */
    public Builder setTimerId(
        String value) {
      copyOnWrite();
      instance.setTimerId(value);
      return this;
    }

    /**
     * <pre>
     * Time when the vehicle should be ready
     * </pre>
     */
    @java.lang.Override
    public DailyTime getReadyAt() {
      return instance.getReadyAt();
    }
    /**
     * <pre>
     * Time when the vehicle should be ready
     * </pre>
     */
    public Builder setReadyAt(DailyTime value) {
      copyOnWrite();
      instance.setReadyAt(value);
      return this;
    }

    /**
     * <pre>
     * Timer on/off
     * </pre>
     *
     * @return The activated.
     */
    @java.lang.Override
    public boolean getActivated() {
      return instance.getActivated();
    }
    /**
     * <pre>
     * Timer on/off
     * </pre>
     *
     * @param value The activated to set.
     * @return This builder for chaining.
     */
    public Builder setActivated(boolean value) {
      copyOnWrite();
      instance.setActivated(value);
      return this;
    }

    /**
     * <pre>
     * Indicates if the timer should repeat.
     * </pre>
     *
     * @return The repeat.
     */
    @java.lang.Override
    public boolean getRepeat() {
      return instance.getRepeat();
    }
    /**
     * <pre>
     * Indicates if the timer should repeat.
     * </pre>
     *
     * @param value The repeat to set.
     * @return This builder for chaining.
     */
    public Builder setRepeat(boolean value) {
      copyOnWrite();
      instance.setRepeat(value);
      return this;
    }

    /**
     * <pre>
     * Weekdays the timer should repeat on
     * </pre>
     *
     * @return A list containing the weekdays.
     */
    public List<Weekday> getWeekdaysList() {
      return instance.getWeekdaysList();
    }
    /**
     * <pre>
     * Weekdays the timer should repeat on
     * </pre>
     *
     * @param values The weekdays to add.
     * @return This builder for chaining.
     */
    public Builder addAllWeekdays(
        Iterable<? extends Weekday> values) {
      copyOnWrite();
      instance.addAllWeekdays(values);
      return this;
    }
    /**
     * <pre>
     * Weekdays the timer should repeat on
     * </pre>
     *
     * @return A list containing the enum numeric values on the wire for weekdays.
     */
    @java.lang.Override
    public List<Integer>
        getWeekdaysValueList() {
      return java.util.Collections.unmodifiableList(instance.getWeekdaysValueList());
    }


    /**
     * <pre>
     * Date the timer should start on.
     * </pre>
     */
    @java.lang.Override
    public boolean hasStartDate() {
      return instance.hasStartDate();
    }
    /**
     * <pre>
     * Date the timer should start on.
     * </pre>
     */
    @java.lang.Override
    public Date getStartDate() {
      return instance.getStartDate();
    }
    /**
     * <pre>
     * Date the timer should start on.
     * </pre>
     */
    public Builder setStartDate(Date value) {
      copyOnWrite();
      instance.setStartDate(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParkingCyviVex();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timerId_",
            "index_",
            "readyAt_",
            "activated_",
            "repeat_",
            "weekdays_",
            "metadata_",
            "startDate_",
          };
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1208\u0000\u0002\u100b\u0001" +
              "\u0003\u1009\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006,\u0007\u1009\u0005\b" +
              "\u1009\u0006";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ParkingCyviVex> parser = PARSER;
        if (parser == null) {
          synchronized (ParkingCyviVex.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ParkingCyviVex>(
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


  private static final ParkingCyviVex DEFAULT_INSTANCE;
  static {
    ParkingCyviVex defaultInstance = new ParkingCyviVex();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ParkingCyviVex.class, defaultInstance);
  }

  public static ParkingCyviVex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ParkingCyviVex> PARSER;

  public static com.google.protobuf.Parser<ParkingCyviVex> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
