/*
 * Wraps two optional nested messages, a TimerSettings at tag 1 and a TimerDetails at tag 2, in an
 * immutable protobuf lite message. The static parseFrom overloads feed the GeneratedMessageLite
 * base, which drives dynamicMethod for instances, the field table and the parser. Unlike plain
 * boolean fields, each nested field records presence through null. hasTimerSettings and
 * hasTimerDetails report that presence, while the getters never return null and fall back to the
 * nested type's default instance.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.GeneratedMessageLite;

public final class CyviVex extends
		com.google.protobuf.GeneratedMessageLite<
				CyviVex, CyviVex.Builder> implements
		com.google.protobuf.MessageLiteOrBuilder {
	/**
	 * Only the static DEFAULT_INSTANCE initializer and dynamicMethod's NEW_MUTABLE_INSTANCE case
	 * create instances.
	 */
	private CyviVex() {
	}
	public static final int TIMER_SETTINGS_FIELD_NUMBER = 1;
	/**
	 * Null means the field was never set. getTimerSettings hides this by returning the default
	 * instance, so presence must be tested with hasTimerSettings.
	 */
	private TimerSettings timerSettings_;
	/**
	 * <code>TimerSettings timer_settings = 1;</code>
	 */
	public TimerSettings getTimerSettings() {
		// For a message parsed from empty input, this returns TimerSettings.getDefaultInstance()
		// while hasTimerSettings() is false.
		return timerSettings_ == null ? TimerSettings.getDefaultInstance() : timerSettings_;
	}
	/**
	 * <code>TimerSettings timer_settings = 1;</code>
	 */
	private void setTimerSettings(TimerSettings value) {
		// Dereferencing value rejects null with a NullPointerException before anything is stored;
		// only clearTimerSettings puts null back.
		value.getClass();
		timerSettings_ = value;
	}
	/**
	 * <code>TimerSettings timer_settings = 1;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeTimerSettings(TimerSettings value) {
		value.getClass();
		// Combines field by field only when a non-default message is already held; otherwise the
		// incoming reference is stored as is. For example, with nothing set, merging X stores X
		// itself; with Y set, the result is a new message built from Y with X's set fields laid
		// over it, using buildPartial so no initialization check runs.
		if (timerSettings_ != null &&
				timerSettings_ != TimerSettings.getDefaultInstance()) {
			timerSettings_ =
					TimerSettings.newBuilder(timerSettings_).mergeFrom(value).buildPartial();
		} else {
			timerSettings_ = value;
		}

	}
	/**
	 * <code>TimerSettings timer_settings = 1;</code>
	 */
	private void clearTimerSettings() {  timerSettings_ = null;

	}

	public static final int TIMER_DETAILS_FIELD_NUMBER = 2;
	/**
	 * Follows the same null-means-unset rule as timerSettings_, reported by hasTimerDetails.
	 */
	private TimerDetails timerDetails_;
	/**
	 * <code>TimerDetails timer_details = 2;</code>
	 */
	public TimerDetails getTimerDetails() {
		return timerDetails_ == null ? TimerDetails.getDefaultInstance() : timerDetails_;
	}
	/**
	 * <code>TimerDetails timer_details = 2;</code>
	 */
	private void setTimerDetails(TimerDetails value) {
		value.getClass();
		timerDetails_ = value;
	}
	/**
	 * <code>TimerDetails timer_details = 2;</code>
	 */
	@SuppressWarnings("ReferenceEquality")
	private void mergeTimerDetails(TimerDetails value) {
		value.getClass();
		// Follows the same rule as mergeTimerSettings: an absent or default value is replaced
		// outright, and anything else is merged into a copy.
		if (timerDetails_ != null &&
				timerDetails_ != TimerDetails.getDefaultInstance()) {
			timerDetails_ =
					TimerDetails.newBuilder(timerDetails_).mergeFrom(value).buildPartial();
		} else {
			timerDetails_ = value;
		}

	}
	/**
	 * <code>TimerDetails timer_details = 2;</code>
	 */
	private void clearTimerDetails() {  timerDetails_ = null;

	}

	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					CyviVex, CyviVex.Builder> implements
			com.google.protobuf.MessageLiteOrBuilder {
		public Builder() {
			super(DEFAULT_INSTANCE);
		}
	}

	/**
	 * Plays the same dispatch role as in the other message types here, with the field layout
	 * covering the two nested messages.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new CyviVex();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				// Must name timerSettings_ and timerDetails_ exactly and in tag order, because
				// newMessageInfo reads this array together with the info string below.
				Object[] objects = new Object[] {
						"timerSettings_",
						"timerDetails_",
				};
				String info =
						"\0\002\0\0\001\002\002\0\0\0\001\t\002\t";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking on the volatile PARSER ensures one parser is built even
				// when several threads ask at once.
				com.google.protobuf.Parser<CyviVex> parser = PARSER;
				if (parser == null) {
					synchronized (CyviVex.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<CyviVex>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				// Reports initialized without inspecting either nested message.
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}



	/**
	 * Stays true even when the stored message holds only default values, as long as one was set or
	 * parsed; only an absent or cleared field gives false.
	 */
	public boolean hasTimerSettings() {
		return timerSettings_ != null;
	}



	public boolean hasTimerDetails() {
		return timerDetails_ != null;
	}



	/**
	 * Fields missing from the input stay null, so their has methods return false; malformed bytes
	 * raise InvalidProtocolBufferException.
	 */
	public static CyviVex parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static CyviVex parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static CyviVex parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static CyviVex parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static CyviVex parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static CyviVex parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static CyviVex parseFrom(java.io.InputStream input)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static CyviVex parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static CyviVex parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static CyviVex parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}


	/**
	 * Reads a varint length prefix first, so several messages can follow one another on one
	 * stream.
	 */
	public static CyviVex parseDelimitedFrom(java.io.InputStream input)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static CyviVex parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * Starts from DEFAULT_INSTANCE, so both nested fields begin unset; the prototype overload
	 * copies another message's fields instead.
	 */
	public static CyviVex.Builder newBuilder() {
		return (CyviVex.Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static CyviVex.Builder newBuilder(CyviVex prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	private static final CyviVex DEFAULT_INSTANCE;
	static {
		// Created and registered at class load, before any parse or builder call needs the
		// default.
		DEFAULT_INSTANCE = new CyviVex();
		GeneratedMessageLite.registerDefaultInstance(
				CyviVex.class, DEFAULT_INSTANCE);
	}

	public static CyviVex getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * volatile, so the parser created inside GET_PARSER becomes visible to every thread once it is
	 * published.
	 */
	private static volatile com.google.protobuf.Parser<CyviVex> PARSER;

	/**
	 * Returns the same lazily built PARSER through dynamicMethod's GET_PARSER case.
	 */
	public static com.google.protobuf.Parser<CyviVex> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
