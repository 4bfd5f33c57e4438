package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalTimeInterval extends
		GeneratedMessageLite<LocalTimeInterval, LocalTimeInterval.LocalTimeIntervalBuilder> implements
		MessageLiteOrBuilder {
	public static final int END_TIME_FIELD_NUMBER = 2;
	/**
	 * Field numbers for the fields defined in scope LocalTimeInterval.
	 */
	public static final int START_TIME_FIELD_NUMBER = 1;
	/**
	 * Lets the builder set the end time on its instance.
	 */
	public static void applyEndTime(LocalTimeInterval _this, String endTime) {
		_this.setEndTime(endTime);
	}
	private static final LocalTimeInterval DEFAULT_INSTANCE;
	/**
	 * Lets the builder set the start time on its instance.
	 */
	public static void applyStartTime(LocalTimeInterval _this, String startTime) {
		_this.setStartTime(startTime);
	}

	static {
		LocalTimeInterval defaultInstance = new LocalTimeInterval();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(LocalTimeInterval.class, defaultInstance);
	}

	/**
	 * <code>string end_time = 2;</code>
	 */
	private String endTime_ = "";

	/**
	 * <code>string start_time = 1;</code>
	 */
	private String startTime_ = "";

	private LocalTimeInterval() {
	}

	/**
	 * <code>string end_time = 2;</code>
	 */
	private void clearEndTime() {

		endTime_ = getDefaultInstance().getEndTime();
	}

	/**
	 * <code>string start_time = 1;</code>
	 */
	private void clearStartTime() {

		startTime_ = getDefaultInstance().getStartTime();
	}

	public static LocalTimeInterval defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static LocalTimeInterval getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static LocalTimeIntervalBuilder newBuilder() {
		return (LocalTimeIntervalBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static LocalTimeIntervalBuilder newBuilder(LocalTimeInterval prototype) {
		return (LocalTimeIntervalBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static LocalTimeInterval parseDelimitedFrom(InputStream input) throws java.io.IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static LocalTimeInterval parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static LocalTimeInterval parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static LocalTimeInterval parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static LocalTimeInterval parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static LocalTimeInterval parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static LocalTimeInterval parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static LocalTimeInterval parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static LocalTimeInterval parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static LocalTimeInterval parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static LocalTimeInterval parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static LocalTimeInterval parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser<LocalTimeInterval> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static final class LocalTimeIntervalBuilder extends
			GeneratedMessageLite.Builder<LocalTimeInterval, LocalTimeIntervalBuilder> implements MessageLiteOrBuilder {
		// Construct using
		// com.google.protobuf.GeneratedMessageLite.Builder
		public LocalTimeIntervalBuilder() {
			super(LocalTimeInterval.defaultInstance());
		}

		/**
		 * <code>string end_time = 2;</code>
		 * @param value The endTime to set.
		 * @return This builder for chaining.
		 */
		public LocalTimeIntervalBuilder setEndTime2(String value) {
			copyOnWrite();
			LocalTimeInterval.applyEndTime(instance, value);
			return this;
		}

		/**
		 * <code>string start_time = 1;</code>
		 * @param value The startTime to set.
		 * @return This builder for chaining.
		 */
		public LocalTimeIntervalBuilder setStartTime2(String value) {
			copyOnWrite();
			LocalTimeInterval.applyStartTime(instance, value);
			return this;
		}
	}

	private void setEndTime(String value) {
		value.getClass();
		this.endTime_ = value;
	}

	/**
	 * <code>string end_time = 2;</code>
	 * @return The endTime.
	 */
	public String getEndTime() {
		return this.endTime_;
	}

	/**
	 * <code>string end_time = 2;</code>
	 * @return The bytes for endTime.
	 */
	public ByteString getEndTimeBytes() {
		return ByteString.copyFromUtf8(this.endTime_);
	}

	private void setEndTimeBytes(ByteString value) {
		checkByteStringIsUtf8(value);
		this.endTime_ = value.toStringUtf8();
	}

	/**
	 * <code>string start_time = 1;</code>
	 * @param value The startTime to set.
	 */
	private void setStartTime(String value) {
		value.getClass();
		this.startTime_ = value;
	}

	/**
	 * <code>string start_time = 1;</code>
	 * @return The startTime.
	 */
	public String getStartTime() {
		return this.startTime_;
	}

	/**
	 * <code>string start_time = 1;</code>
	 * @return The bytes for startTime.
	 */
	public ByteString getStartTimeBytes() {
		return ByteString.copyFromUtf8(this.startTime_);
	}

	/**
	 * <code>string start_time = 1;</code>
	 * @param value The bytes for startTime to set.
	 */
	private void setStartTimeBytes(ByteString value) {
		checkByteStringIsUtf8(value);
		this.startTime_ = value.toStringUtf8();
	}

	@Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new LocalTimeInterval();
			}
			case NEW_BUILDER: {
				return new LocalTimeIntervalBuilder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
						"startTime_",
						"endTime_",
				};
				String info =
						"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
								"\u0208";
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<LocalTimeInterval> parser = PARSER;
				if (parser == null) {
					synchronized (LocalTimeInterval.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<LocalTimeInterval>(DEFAULT_INSTANCE);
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

	private static volatile Parser<LocalTimeInterval> PARSER;
}
