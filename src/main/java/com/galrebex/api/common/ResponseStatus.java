package com.galrebex.api.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ResponseStatus extends
        GeneratedMessageLite<ResponseStatus, ResponseStatus.Builder> implements
        ResponseStatusOrBuilder {

    public static final int DETAILS_FIELD_NUMBER = 3;
    public static final int STATUS_CODE_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static final ResponseStatus DEFAULT_INSTANCE;
    private static volatile Parser<ResponseStatus> PARSER;
    private Internal.ProtobufList<Details> details_ = GeneratedMessageLite.emptyProtobufList();
    private int statusCode_;
    private int status_;

    private ResponseStatus() {
    }

    private void addAllDetails(Iterable<? extends Details> iterable) {
        ensureDetailsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.details_);
    }

    private void addDetails(Details details) {
        details.getClass();
        ensureDetailsIsMutable();
        this.details_.add(details);
    }

    private void clearDetails() {
        this.details_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearStatusCode() {
        this.statusCode_ = 0;
    }

    private void ensureDetailsIsMutable() {
        Internal.ProtobufList<Details> details = this.details_;
        if (!details.isModifiable()) {
            this.details_ = GeneratedMessageLite.mutableCopy(details);
        }
    }

    public static ResponseStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseStatus parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResponseStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ResponseStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDetails(int i) {
        ensureDetailsIsMutable();
        this.details_.remove(i);
    }

    private void setDetails(int i, Details details) {
        details.getClass();
        ensureDetailsIsMutable();
        this.details_.set(i, details);
    }

    private void setStatus(Status status) {
        this.status_ = status.getNumber();
    }

    private void setStatusCode(int i) {
        this.statusCode_ = i;
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"status_", "statusCode_", "details_", Details.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0004\u0003\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResponseStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Details getDetails(int i) {
        return this.details_.get(i);
    }

    @Override
    public int getDetailsCount() {
        return this.details_.size();
    }

    @Override
    public List<Details> getDetailsList() {
        return this.details_;
    }

    public DetailsOrBuilder getDetailsOrBuilder(int i) {
        return this.details_.get(i);
    }

    public List<? extends DetailsOrBuilder> getDetailsOrBuilderList() {
        return this.details_;
    }

    @Override
    public Status getStatus() {
        Status forNumber = Status.forNumber(this.status_);
        return forNumber == null ? Status.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode_;
    }

    @Override
    public int getStatusValue() {
        return this.status_;
    }

    public static Builder newBuilder(ResponseStatus responseStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(responseStatus);
    }

    public static ResponseStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ResponseStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ResponseStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ResponseStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ResponseStatus parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ResponseStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ResponseStatus parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResponseStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ResponseStatus parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ResponseStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void addDetails(int i, Details details) {
        details.getClass();
        ensureDetailsIsMutable();
        this.details_.add(i, details);
    }

    static {
        ResponseStatus responseStatus = new ResponseStatus();
        DEFAULT_INSTANCE = responseStatus;
        GeneratedMessageLite.registerDefaultInstance(ResponseStatus.class, responseStatus);
    }

    public static final class Details extends
            GeneratedMessageLite<Details, Details.Builder> implements DetailsOrBuilder {

        public static final int NAME_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final Details DEFAULT_INSTANCE;
        private static volatile Parser<Details> PARSER;
        private String name_ = "";
        private String value_ = "";

        private Details() {
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearValue() {
            this.value_ = getDefaultInstance().getValue();
        }

        public static Details getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Details parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Details parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Details> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setName(String str) {
            str.getClass();
            this.name_ = str;
        }

        private void setNameBytes(ByteString byteString) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }

        private void setValue(String str) {
            str.getClass();
            this.value_ = str;
        }

        private void setValueBytes(ByteString byteString) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.value_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Details();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"name_", "value_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Details> parser = PARSER;
                    if (parser == null) {
                        synchronized (Details.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        @Override
        public String getValue() {
            return this.value_;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        public static Builder newBuilder(Details details) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(details);
        }

        public static Details parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Details parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Details parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Details parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Details parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Details parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Details parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Details parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Details parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Details parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Details, Builder> implements DetailsOrBuilder {

            private Builder() {
                super(Details.DEFAULT_INSTANCE);
            }

            public Builder clearName() {
                copyOnWrite();
                ((Details) this.instance).clearName();
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((Details) this.instance).clearValue();
                return this;
            }

            @Override
            public String getName() {
                return this.instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            @Override
            public String getValue() {
                return this.instance.getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return this.instance.getValueBytes();
            }

            public Builder setName(String str) {
                copyOnWrite();
                ((Details) this.instance).setName(str);
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                copyOnWrite();
                ((Details) this.instance).setNameBytes(byteString);
                return this;
            }

            public Builder setValue(String str) {
                copyOnWrite();
                ((Details) this.instance).setValue(str);
                return this;
            }

            public Builder setValueBytes(ByteString byteString) {
                copyOnWrite();
                ((Details) this.instance).setValueBytes(byteString);
                return this;
            }
        }

        static {
            Details details = new Details();
            DEFAULT_INSTANCE = details;
            GeneratedMessageLite.registerDefaultInstance(Details.class, details);
        }
    }

    public interface DetailsOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getName();

        ByteString getNameBytes();

        String getValue();

        ByteString getValueBytes();

        @Override
        boolean isInitialized();
    }

    public enum Status implements Internal.EnumLite {
        STATUS_UNDEFINED(0),
        STATUS_SUCCESS(1),
        STATUS_WARNING(2),
        STATUS_ERROR(3),
        UNRECOGNIZED(-1);

        public static final int STATUS_ERROR_VALUE = 3;
        public static final int STATUS_SUCCESS_VALUE = 1;
        public static final int STATUS_UNDEFINED_VALUE = 0;
        public static final int STATUS_WARNING_VALUE = 2;
        private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int i) {
                return Status.forNumber(i);
            }
        };
        private final int value;

        public static final class StatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

            private StatusVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                return Status.forNumber(i) != null;
            }
        }

        private Status(int i) {
            this.value = i;
        }

        public static Status forNumber(int i) {
            if (i == 0) {
                return STATUS_UNDEFINED;
            }
            if (i == 1) {
                return STATUS_SUCCESS;
            }
            if (i == 2) {
                return STATUS_WARNING;
            }
            if (i != 3) {
                return null;
            }
            return STATUS_ERROR;
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        @Deprecated
        public static Status valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ResponseStatus, Builder> implements
            ResponseStatusOrBuilder {

        private Builder() {
            super(ResponseStatus.DEFAULT_INSTANCE);
        }

        public Builder addAllDetails(Iterable<? extends Details> iterable) {
            copyOnWrite();
            ((ResponseStatus) this.instance).addAllDetails(iterable);
            return this;
        }

        public Builder addDetails(Details details) {
            copyOnWrite();
            ((ResponseStatus) this.instance).addDetails(details);
            return this;
        }

        public Builder clearDetails() {
            copyOnWrite();
            ((ResponseStatus) this.instance).clearDetails();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((ResponseStatus) this.instance).clearStatus();
            return this;
        }

        public Builder clearStatusCode() {
            copyOnWrite();
            ((ResponseStatus) this.instance).clearStatusCode();
            return this;
        }

        @Override
        public Details getDetails(int i) {
            return this.instance.getDetails(i);
        }

        @Override
        public int getDetailsCount() {
            return this.instance.getDetailsCount();
        }

        @Override
        public List<Details> getDetailsList() {
            return Collections.unmodifiableList(((ResponseStatus) this.instance).getDetailsList());
        }

        @Override
        public Status getStatus() {
            return this.instance.getStatus();
        }

        @Override
        public int getStatusCode() {
            return this.instance.getStatusCode();
        }

        @Override
        public int getStatusValue() {
            return this.instance.getStatusValue();
        }

        public Builder removeDetails(int i) {
            copyOnWrite();
            ((ResponseStatus) this.instance).removeDetails(i);
            return this;
        }

        public Builder setDetails(int i, Details details) {
            copyOnWrite();
            ((ResponseStatus) this.instance).setDetails(i, details);
            return this;
        }

        public Builder setStatus(Status status) {
            copyOnWrite();
            ((ResponseStatus) this.instance).setStatus(status);
            return this;
        }

        public Builder setStatusCode(int i) {
            copyOnWrite();
            ((ResponseStatus) this.instance).setStatusCode(i);
            return this;
        }

        public Builder setStatusValue(int i) {
            copyOnWrite();
            ((ResponseStatus) this.instance).setStatusValue(i);
            return this;
        }

        public Builder addDetails(int i, Details details) {
            copyOnWrite();
            ((ResponseStatus) this.instance).addDetails(i, details);
            return this;
        }

        public Builder setDetails(int i, Details.Builder builder) {
            copyOnWrite();
            ((ResponseStatus) this.instance).setDetails(i, builder.build());
            return this;
        }

        public Builder addDetails(Details.Builder builder) {
            copyOnWrite();
            ((ResponseStatus) this.instance).addDetails(builder.build());
            return this;
        }

        public Builder addDetails(int i, Details.Builder builder) {
            copyOnWrite();
            ((ResponseStatus) this.instance).addDetails(i, builder.build());
            return this;
        }
    }
}
