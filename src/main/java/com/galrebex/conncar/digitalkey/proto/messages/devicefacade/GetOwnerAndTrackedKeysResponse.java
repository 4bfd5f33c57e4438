package com.galrebex.conncar.digitalkey.proto.messages.devicefacade;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.galrebex.conncar.digitalkey.proto.entities.devicefacade.TrackedKey;
import com.galrebex.conncar.digitalkey.proto.entities.devicefacade.Status;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Device-facade owner and tracked keys reply message (protobuf lite). The proto file is given nowhere: the fields are those its callers
 * use, and their numbers are this file's own, following KeyTerminationRequest/KeyTerminationResponse beside it.
 */
public final class GetOwnerAndTrackedKeysResponse extends GeneratedMessageLite<GetOwnerAndTrackedKeysResponse, GetOwnerAndTrackedKeysResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetOwnerAndTrackedKeysResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetOwnerAndTrackedKeysResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    private int status_;
    private Internal.ProtobufList<TrackedKey> content_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<GetOwnerAndTrackedKeysResponse, GetOwnerAndTrackedKeysResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetOwnerAndTrackedKeysResponse.getDefault());
        }

        public Builder(final BuilderAccessToken marker) {
            this();
        }

        public GetOwnerAndTrackedKeysResponse.Builder setStatus(final Status status) {
            this.copyOnWrite();
            GetOwnerAndTrackedKeysResponse.assignStatus(this.instance, status);
            return this;
        }

        public GetOwnerAndTrackedKeysResponse.Builder addContent(final TrackedKey trackedKey) {
            this.copyOnWrite();
            GetOwnerAndTrackedKeysResponse.appendContent(this.instance, trackedKey);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOwnerAndTrackedKeysResponse.class, DEFAULT_INSTANCE = new GetOwnerAndTrackedKeysResponse());
    }

    private GetOwnerAndTrackedKeysResponse() {
    }

    public static void assignStatus(final GetOwnerAndTrackedKeysResponse getOwnerAndTrackedKeysResponse, final Status status) {
        getOwnerAndTrackedKeysResponse.status_ = status.getNumber();
    }

    public Status getStatus() {
        final Status forNumber = Status.forNumber(this.status_);
        return forNumber == null ? Status.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public static void appendContent(final GetOwnerAndTrackedKeysResponse getOwnerAndTrackedKeysResponse, final TrackedKey trackedKey) {
        trackedKey.getClass();
        if (!getOwnerAndTrackedKeysResponse.content_.isModifiable()) {
            getOwnerAndTrackedKeysResponse.content_ = GeneratedMessageLite.mutableCopy(getOwnerAndTrackedKeysResponse.content_);
        }
        getOwnerAndTrackedKeysResponse.content_.add(trackedKey);
    }

    public List<TrackedKey> getContentList() {
        return this.content_;
    }

    public int getContentCount() {
        return this.content_.size();
    }

    public TrackedKey getContent(final int index) {
        return this.content_.get(index);
    }

    public static GetOwnerAndTrackedKeysResponse getDefault() {
        return GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE;
    }

    public static GetOwnerAndTrackedKeysResponse getDefaultInstance() {
        return GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE;
    }

    public static GetOwnerAndTrackedKeysResponse.Builder newBuilder() {
        return (GetOwnerAndTrackedKeysResponse.Builder)GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOwnerAndTrackedKeysResponse.Builder newBuilder(final GetOwnerAndTrackedKeysResponse getOwnerAndTrackedKeysResponse) {
        return (GetOwnerAndTrackedKeysResponse.Builder)GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE.createBuilder(getOwnerAndTrackedKeysResponse);
    }

    public static Parser<GetOwnerAndTrackedKeysResponse> parser() {
        return GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, byteString);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, array);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetOwnerAndTrackedKeysResponse parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysResponse parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, inputStream);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new GetOwnerAndTrackedKeysResponse.Builder(null);
            }
            case GET_PARSER: {
                Parser<GetOwnerAndTrackedKeysResponse> parser;
                if ((parser = GetOwnerAndTrackedKeysResponse.PARSER) == null) {
                    synchronized (GetOwnerAndTrackedKeysResponse.class) {
                        parser = GetOwnerAndTrackedKeysResponse.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetOwnerAndTrackedKeysResponse>(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE);
                            GetOwnerAndTrackedKeysResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(GetOwnerAndTrackedKeysResponse.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", new Object[] { "status_", "content_", TrackedKey.class });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new GetOwnerAndTrackedKeysResponse();
            }
        }
    }
}
