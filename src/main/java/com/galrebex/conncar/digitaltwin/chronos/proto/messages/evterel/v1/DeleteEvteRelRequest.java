package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code DeleteEvteRelRequest}
 */
public final class DeleteEvteRelRequest extends
		GeneratedMessageLite<
				DeleteEvteRelRequest, DeleteEvteRelRequest.Builder>
		implements
		MessageLiteOrBuilder {
	private DeleteEvteRelRequest() {
		locationId_ = "";
	}
	private int bitField0_;
	public static final int REQUEST_FIELD_NUMBER = 1;
	private ChronosRequest request_;
	/**
	 * <code>ChronosRequest request = 1;</code>
	 */
	public boolean hasRequest() {
		return ((bitField0_ & 0x00000001) != 0);
	}
	/**
	 * <code>ChronosRequest request = 1;</code>
	 */
	public ChronosRequest getRequest() {
		return request_ == null
				? ChronosRequest.getDefaultInstance()
				: request_;
	}
	/**
	 * <code>ChronosRequest request = 1;</code>
	 */
	private void setRequest(ChronosRequest value) {
		value.getClass();
		request_ = value;
		bitField0_ |= 0x00000001;
	}
	/**
	 * <code>ChronosRequest request = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void mergeRequest(ChronosRequest value) {
		value.getClass();
		if (request_ != null
				&& request_ != ChronosRequest.getDefaultInstance()) {
			request_ = ChronosRequest.newBuilder(request_).mergeFrom(value).buildPartial();
		} else {
			request_ = value;
		}
		bitField0_ |= 0x00000001;
	}
	/**
	 * <code>ChronosRequest request = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void clearRequest() {
		request_ = null;
		bitField0_ = (bitField0_
				& ~0x00000001);
	}
	public static final int LOCATION_ID_FIELD_NUMBER = 2;
	private String locationId_;
	/**
	 * <code>string locationId = 2;</code>
	 *
	 * @return The locationId.
	 */
	public String getLocationId() {
		return locationId_;
	}
	/**
	 * <code>string locationId = 2;</code>
	 *
	 * @return The bytes for locationId.
	 */
	public ByteString
	getLocationIdBytes() {
		return ByteString.copyFromUtf8(locationId_);
	}
	/**
	 * <code>string locationId = 2;</code>
	 *
	 * @param value
	 *              The locationId to set.
	 */
	private void setLocationId(
			String value) {
		value.getClass();
		locationId_ = value;
	}
	/**
	 * <code>string locationId = 2;</code>
	 */
	@SuppressWarnings("unused")
	private void clearLocationId() {
		locationId_ = getDefaultInstance().getLocationId();
	}
	/**
	 * <code>string locationId = 2;</code>
	 *
	 * @param value
	 *              The bytes for locationId to set.
	 */
	private void setLocationIdBytes(
			ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		locationId_ = value.toStringUtf8();
	}

	public static
			DeleteEvteRelRequest
			parseFrom(
					byte[] data)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}
	public static
			DeleteEvteRelRequest
			parseFrom(
					byte[] data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static
			DeleteEvteRelRequest
			parseFrom(
					ByteBuffer data)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}
	public static
			DeleteEvteRelRequest
			parseFrom(
					ByteBuffer data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	@java.lang.SuppressWarnings("unused")
	public static
			DeleteEvteRelRequest
			parseFrom(ByteString data)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}
	@java.lang.SuppressWarnings("unused")
	public static
			DeleteEvteRelRequest
			parseFrom(
					ByteString data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static
			DeleteEvteRelRequest
			parseFrom(InputStream input)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}
	public static
			DeleteEvteRelRequest
			parseFrom(InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	@java.lang.SuppressWarnings("unused")
	public static
			DeleteEvteRelRequest
			parseDelimitedFrom(
					InputStream input)
					throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	@java.lang.SuppressWarnings("unused")
	public static
			DeleteEvteRelRequest
			parseDelimitedFrom(
					InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	@java.lang.SuppressWarnings("unused")
	public static
			DeleteEvteRelRequest
			parseFrom(
					CodedInputStream input)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}
	@java.lang.SuppressWarnings("unused")
	public static
			DeleteEvteRelRequest
			parseFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}
	@java.lang.SuppressWarnings("unused")
	public static
			Builder newBuilder(DeleteEvteRelRequest prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}
	/**
	 * Protobuf type
	 * {@code DeleteEvteRelRequest}
	 */
	public static final class Builder
			extends
			GeneratedMessageLite.Builder<
					DeleteEvteRelRequest, Builder>
			implements
			MessageLiteOrBuilder {
		// Construct using
		// com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest.newBuilder()
		public Builder() {
			super(DEFAULT_INSTANCE);
		}

		public String getLocationId() {
		    return instance.getLocationId();
		}

		public ChronosRequest getRequest() {
		    return instance.getRequest();
		}
		/**
		 * <code>ChronosRequest request = 1;</code>
		 */
		public Builder setRequest(ChronosRequest value) {
			copyOnWrite();
			instance.setRequest(value);
			return this;
		}
		/**
		 * <code>string locationId = 2;</code>
		 *
		 * @param value
		 *              The locationId to set.
		 * @return This builder for chaining.
		 */
		public Builder setLocationId(
				String value) {
			copyOnWrite();
			instance.setLocationId(value);
			return this;
		}
	}
	@java.lang.Override
	@SuppressWarnings({
			"unchecked",
			"fallthrough",
			"checkstyle:MissingSwitchDefault",
			"checkstyle:MethodName" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new DeleteEvteRelRequest();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] {
					"bitField0_",
					"request_",
					"locationId_",
			};
			String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001"
					+
					"\u1009\u0000\u0002\u0208";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			Parser<DeleteEvteRelRequest> parser = PARSER;
			if (parser == null) {
				synchronized (DeleteEvteRelRequest.class) {
					parser = PARSER;
					if (parser == null) {
						PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
								DEFAULT_INSTANCE);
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

	private static final DeleteEvteRelRequest DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new DeleteEvteRelRequest();
		GeneratedMessageLite.registerDefaultInstance(
				DeleteEvteRelRequest.class, DEFAULT_INSTANCE);
	}

	public static DeleteEvteRelRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<DeleteEvteRelRequest> PARSER;

	public static Parser<DeleteEvteRelRequest> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
