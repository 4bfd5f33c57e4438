/*
 * Holds eight boolean flags in an immutable protobuf lite message, using field numbers 1 to 3 and
 * 5 to 9. Each static parseFrom or parseDelimitedFrom overload hands DEFAULT_INSTANCE and the
 * input to the GeneratedMessageLite base. The base then calls dynamicMethod for a fresh instance,
 * the field table and the shared parser. The getters are public, but the setters and clear methods
 * are private, so callers obtain filled messages by parsing. A flag that was never set reads as
 * false, because Java booleans start false and every clear method resets to false.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.GeneratedMessageLite;

public final class ClimateInformationRemote extends
		com.google.protobuf.GeneratedMessageLite<
				ClimateInformationRemote, ClimateInformationRemote.Builder> implements
		com.google.protobuf.MessageLiteOrBuilder {
	/**
	 * Instances come only from the static DEFAULT_INSTANCE initializer and from dynamicMethod's
	 * NEW_MUTABLE_INSTANCE case, which the base class uses when parsing and building.
	 */
	private ClimateInformationRemote() {
	}
	/**
	 * Wire tag for this flag; it must match its position in the field table built in
	 * dynamicMethod, and changing it makes stored bytes decode into a different flag.
	 */
	public static final int RUN_TIME_LEFT_WARNING_FIELD_NUMBER = 1;
	/**
	 * The base class finds this field by the string "runTimeLeftWarning_" in dynamicMethod's
	 * objects array, so renaming it without updating that array breaks parsing; the same holds for
	 * every flag field below.
	 */
	private boolean runTimeLeftWarning_;
	/**
	 * <code>bool run_time_left_warning = 1;</code>
	 */
	public boolean getRunTimeLeftWarning() {
		return runTimeLeftWarning_;
	}
	/**
	 * <code>bool run_time_left_warning = 1;</code>
	 */
	private void setRunTimeLeftWarning(boolean value) {

		runTimeLeftWarning_ = value;
	}
	/**
	 * <code>bool run_time_left_warning = 1;</code>
	 */
	private void clearRunTimeLeftWarning() {

		// Resetting to false matches the never-set state, so a cleared flag cannot be told apart
		// from an absent one and is not written when serialized.
		runTimeLeftWarning_ = false;
	}

	public static final int REACHED_MAX_RUN_TIME_FIELD_NUMBER = 2;
	private boolean reachedMaxRunTime_;
	/**
	 * <code>bool reached_max_run_time = 2;</code>
	 */
	public boolean getReachedMaxRunTime() {
		return reachedMaxRunTime_;
	}
	/**
	 * <code>bool reached_max_run_time = 2;</code>
	 */
	private void setReachedMaxRunTime(boolean value) {

		reachedMaxRunTime_ = value;
	}
	/**
	 * <code>bool reached_max_run_time = 2;</code>
	 */
	private void clearReachedMaxRunTime() {

		reachedMaxRunTime_ = false;
	}

	public static final int PERSISTENT_ERROR_DETECTED_FIELD_NUMBER = 3;
	private boolean persistentErrorDetected_;
	/**
	 * <code>bool persistent_error_detected = 3;</code>
	 */
	public boolean getPersistentErrorDetected() {
		return persistentErrorDetected_;
	}
	/**
	 * <code>bool persistent_error_detected = 3;</code>
	 */
	private void setPersistentErrorDetected(boolean value) {

		persistentErrorDetected_ = value;
	}
	/**
	 * <code>bool persistent_error_detected = 3;</code>
	 */
	private void clearPersistentErrorDetected() {

		persistentErrorDetected_ = false;
	}

	/**
	 * Numbering jumps from 3 to 5, and no field here uses tag 4, so a tag 4 in incoming bytes is
	 * not mapped to any getter.
	 */
	public static final int ACTIVATED_LOW_SOC_FIELD_NUMBER = 5;
	private boolean activatedLowSoc_;
	/**
	 * <code>bool activated_low_soc = 5;</code>
	 */
	public boolean getActivatedLowSoc() {
		return activatedLowSoc_;
	}
	/**
	 * <code>bool activated_low_soc = 5;</code>
	 */
	private void setActivatedLowSoc(boolean value) {

		activatedLowSoc_ = value;
	}
	/**
	 * <code>bool activated_low_soc = 5;</code>
	 */
	private void clearActivatedLowSoc() {

		activatedLowSoc_ = false;
	}

	public static final int ACTIVATED_CRITICAL_SOC_FIELD_NUMBER = 6;
	private boolean activatedCriticalSoc_;
	/**
	 * <code>bool activated_critical_soc = 6;</code>
	 */
	public boolean getActivatedCriticalSoc() {
		return activatedCriticalSoc_;
	}
	/**
	 * <code>bool activated_critical_soc = 6;</code>
	 */
	private void setActivatedCriticalSoc(boolean value) {

		activatedCriticalSoc_ = value;
	}
	/**
	 * <code>bool activated_critical_soc = 6;</code>
	 */
	private void clearActivatedCriticalSoc() {

		activatedCriticalSoc_ = false;
	}

	public static final int REACHED_LOW_SOC_FIELD_NUMBER = 7;
	private boolean reachedLowSoc_;
	/**
	 * <code>bool reached_low_soc = 7;</code>
	 */
	public boolean getReachedLowSoc() {
		return reachedLowSoc_;
	}
	/**
	 * <code>bool reached_low_soc = 7;</code>
	 */
	private void setReachedLowSoc(boolean value) {

		reachedLowSoc_ = value;
	}
	/**
	 * <code>bool reached_low_soc = 7;</code>
	 */
	private void clearReachedLowSoc() {

		reachedLowSoc_ = false;
	}

	public static final int REACHED_CRITICAL_SOC_FIELD_NUMBER = 8;
	private boolean reachedCriticalSoc_;
	/**
	 * <code>bool reached_critical_soc = 8;</code>
	 */
	public boolean getReachedCriticalSoc() {
		return reachedCriticalSoc_;
	}
	/**
	 * <code>bool reached_critical_soc = 8;</code>
	 */
	private void setReachedCriticalSoc(boolean value) {

		reachedCriticalSoc_ = value;
	}
	/**
	 * <code>bool reached_critical_soc = 8;</code>
	 */
	private void clearReachedCriticalSoc() {

		reachedCriticalSoc_ = false;
	}

	public static final int REMINDER_FIELD_NUMBER = 9;
	private boolean reminder_;
	/**
	 * <code>bool reminder = 9;</code>
	 */
	public boolean getReminder() {
		return reminder_;
	}
	/**
	 * <code>bool reminder = 9;</code>
	 */
	private void setReminder(boolean value) {

		reminder_ = value;
	}
	/**
	 * <code>bool reminder = 9;</code>
	 */
	private void clearReminder() {

		reminder_ = false;
	}

	/**
	 * Every overload passes DEFAULT_INSTANCE so the base class knows which message type to build;
	 * malformed input raises InvalidProtocolBufferException, and empty input yields a message with
	 * all eight flags false.
	 */
	public static ClimateInformationRemote parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static ClimateInformationRemote parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static ClimateInformationRemote parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static ClimateInformationRemote parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static ClimateInformationRemote parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static ClimateInformationRemote parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	/**
	 * Reads the stream to its end as one message, so it cannot pull several messages from one
	 * stream; parseDelimitedFrom is for that.
	 */
	public static ClimateInformationRemote parseFrom(java.io.InputStream input)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static ClimateInformationRemote parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static ClimateInformationRemote parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static ClimateInformationRemote parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}


	/**
	 * Expects a varint length prefix before each message so consecutive messages can share one
	 * stream; when the stream is already at its end, the base call returns null instead of a
	 * message.
	 */
	public static ClimateInformationRemote parseDelimitedFrom(java.io.InputStream input)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ClimateInformationRemote parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * The no-argument form starts from DEFAULT_INSTANCE with every flag false; the prototype form
	 * starts from a copy of the given message's flags.
	 */
	public static ClimateInformationRemote.Builder newBuilder() {
		return (ClimateInformationRemote.Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static ClimateInformationRemote.Builder newBuilder(ClimateInformationRemote prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					ClimateInformationRemote, ClimateInformationRemote.Builder> implements
			com.google.protobuf.MessageLiteOrBuilder {
		/**
		 * Starting from DEFAULT_INSTANCE does not alter that shared default; the base builder
		 * works on its own mutable instance obtained through dynamicMethod.
		 */
		public Builder() {
			super(DEFAULT_INSTANCE);
		}
	}

	/**
	 * The GeneratedMessageLite base calls this single dispatch point for type-specific work:
	 * creating instances and builders, describing the field layout, and supplying the default and
	 * the parser. Any request not handled below ends in UnsupportedOperationException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ClimateInformationRemote();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				// Field names are listed in ascending tag order, and newMessageInfo pairs them
				// with entries in the info string. Order and spelling must stay in step with the
				// field declarations, or fields are read into the wrong slots or not found.
				Object[] objects = new Object[] {
						"runTimeLeftWarning_",
						"reachedMaxRunTime_",
						"persistentErrorDetected_",
						"activatedLowSoc_",
						"activatedCriticalSoc_",
						"reachedLowSoc_",
						"reachedCriticalSoc_",
						"reminder_",
				};
				// newMessageInfo reads this string together with the objects array; changing
				// either without the other breaks parsing and serialization of this type.
				String info =
						"\0\b\0\0\001\t\b\0\0\0\001\007\002\007\003\007\005\007\006\007\007" +
								"\007\b\007\t\007";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking creates the parser once. The unlocked read of the
				// volatile PARSER skips the lock after the first call, and the second read inside
				// the lock stops two threads that both saw null from each installing their own
				// parser.
				com.google.protobuf.Parser<ClimateInformationRemote> parser = PARSER;
				if (parser == null) {
					synchronized (ClimateInformationRemote.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<ClimateInformationRemote>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				// Always reports the message as initialized, because every field is a plain
				// boolean with nothing that could be missing; the matching SET case has nothing to
				// record and returns null.
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}


	private static final ClimateInformationRemote DEFAULT_INSTANCE;
	static {
		// The default is created and registered when the class loads, before any parse or builder
		// call can use it; registration lets the library look the default up by class.
		DEFAULT_INSTANCE = new ClimateInformationRemote();
		GeneratedMessageLite.registerDefaultInstance(
				ClimateInformationRemote.class, DEFAULT_INSTANCE);
	}

	public static ClimateInformationRemote getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * volatile, so a parser published by the GET_PARSER case is seen fully constructed by other
	 * threads.
	 */
	private static volatile com.google.protobuf.Parser<ClimateInformationRemote> PARSER;

	/**
	 * getParserForType routes through dynamicMethod's GET_PARSER case, so this returns the same
	 * lazily created PARSER instance on every call.
	 */
	public static com.google.protobuf.Parser<ClimateInformationRemote> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
