package com.galrebex.conncar.quavinor;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QuaviNorInternetProtos {
    private QuaviNorInternetProtos() {}

    public static final class ClientSystem extends GeneratedMessageLite<QuaviNorInternetProtos.ClientSystem, QuaviNorInternetProtos.ClientSystem.Builder> implements MessageLiteOrBuilder {
        public static final int AGENTID_FIELD_NUMBER = 2;
        private static final QuaviNorInternetProtos.ClientSystem DEFAULT_INSTANCE;
        private static volatile Parser<QuaviNorInternetProtos.ClientSystem> PARSER;
        public static final int SYSTEMID_FIELD_NUMBER = 1;
        private String agentId_ = "";
        private int systemId_;

        private ClientSystem() {
        }

        private void clearAgentId() {
            this.agentId_ = getDefaultInstance().getAgentId();
        }

        public static void applyAgentId(QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem, String str) {
            quaviNorInternetProtos$ClientSystem.setAgentId(str);
        }

        private void clearSystemId() {
            this.systemId_ = 0;
        }

        public static void applySystemId(QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem, QuaviNorInternetProtos.ClientSystemId quaviNorInternetProtos$ClientSystemId) {
            quaviNorInternetProtos$ClientSystem.setSystemId(quaviNorInternetProtos$ClientSystemId);
        }

        public static QuaviNorInternetProtos.ClientSystem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$ClientSystem);
        }

        public static QuaviNorInternetProtos.ClientSystem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.ClientSystem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.ClientSystem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<QuaviNorInternetProtos.ClientSystem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAgentId(String str) {
            str.getClass();
            this.agentId_ = str;
        }

        private void setAgentIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.agentId_ = byteString.toStringUtf8();
        }

        private void setSystemId(QuaviNorInternetProtos.ClientSystemId quaviNorInternetProtos$ClientSystemId) {
            this.systemId_ = quaviNorInternetProtos$ClientSystemId.getNumber();
        }

        private void setSystemIdValue(int i) {
            this.systemId_ = i;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuaviNorInternetProtos.ClientSystem();
                case NEW_BUILDER:
                    return new Builder((SyntheticAccessMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"systemId_", "agentId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<QuaviNorInternetProtos.ClientSystem> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuaviNorInternetProtos.ClientSystem.class) {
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

        public String getAgentId() {
            return this.agentId_;
        }

        public ByteString getAgentIdBytes() {
            return ByteString.copyFromUtf8(this.agentId_);
        }

        public QuaviNorInternetProtos.ClientSystemId getSystemId() {
            QuaviNorInternetProtos.ClientSystemId forNumber = QuaviNorInternetProtos.ClientSystemId.forNumber(this.systemId_);
            return forNumber == null ? QuaviNorInternetProtos.ClientSystemId.UNRECOGNIZED : forNumber;
        }

        public int getSystemIdValue() {
            return this.systemId_;
        }

        public static QuaviNorInternetProtos.ClientSystem getSharedDefault() {
            return DEFAULT_INSTANCE;
        }

        static {
            QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem = new QuaviNorInternetProtos.ClientSystem();
            DEFAULT_INSTANCE = quaviNorInternetProtos$ClientSystem;
            GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos.ClientSystem.class, quaviNorInternetProtos$ClientSystem);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos.ClientSystem, Builder> implements MessageLiteOrBuilder {
            public Builder(SyntheticAccessMarker syntheticAccessMarker) {
                this();
            }

            public Builder() {
                super(QuaviNorInternetProtos.ClientSystem.getSharedDefault());
            }

            public Builder setSystemId2(QuaviNorInternetProtos.ClientSystemId quaviNorInternetProtos$ClientSystemId) {
                copyOnWrite();
                QuaviNorInternetProtos.ClientSystem.applySystemId(this.instance, quaviNorInternetProtos$ClientSystemId);
                return this;
            }

            public Builder setAgentId2(String str) {
                copyOnWrite();
                QuaviNorInternetProtos.ClientSystem.applyAgentId(this.instance, str);
                return this;
            }
        }
    }

    public enum ClientSystemId implements Internal.EnumLite {
        VOLVO_APP(0),
        UNRECOGNIZED(-1);
    
        private static final Internal.EnumLiteMap<QuaviNorInternetProtos.ClientSystemId> internalValueMap = new Internal.EnumLiteMap<QuaviNorInternetProtos.ClientSystemId>() {
            @Override
            public QuaviNorInternetProtos.ClientSystemId findValueByNumber(int i) {
                return QuaviNorInternetProtos.ClientSystemId.forNumber(i);
            }
        };
        public static final int VOLVO_APP_VALUE = 0;
        private final int value;

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so this throws for it, and passing it to ClientSystem's
            // setSystemId fails here.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static QuaviNorInternetProtos.ClientSystemId valueOf(int i) {
            return forNumber(i);
        }

        public static QuaviNorInternetProtos.ClientSystemId forNumber(int i) {
            // Only 0 maps to a constant. Every other number, -1 included, gives null, which
            // ClientSystem's getSystemId turns into UNRECOGNIZED.
            if (i != 0) {
                return null;
            }
            return VOLVO_APP;
        }

        public static Internal.EnumLiteMap<QuaviNorInternetProtos.ClientSystemId> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return RangeVerifier.INSTANCE;
        }

        private ClientSystemId(int i) {
            this.value = i;
        }

        public static final class RangeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new RangeVerifier();

            @Override
            public boolean isInRange(int i) {
                // True only for 0, since this defers to forNumber.
                return QuaviNorInternetProtos.ClientSystemId.forNumber(i) != null;
            }
        }
    }

    public static final class GetStartupMarketingPopupRequest extends GeneratedMessageLite<QuaviNorInternetProtos.GetStartupMarketingPopupRequest, QuaviNorInternetProtos.GetStartupMarketingPopupRequest.Builder> implements MessageLiteOrBuilder {
        private static final QuaviNorInternetProtos.GetStartupMarketingPopupRequest DEFAULT_INSTANCE;
        public static final int LOCALE_FIELD_NUMBER = 1;
        private static volatile Parser<QuaviNorInternetProtos.GetStartupMarketingPopupRequest> PARSER;
        private String locale_ = "";

        private GetStartupMarketingPopupRequest() {
        }

        private void clearLocale() {
            this.locale_ = getDefaultInstance().getLocale();
        }

        public static void applyLocale(QuaviNorInternetProtos.GetStartupMarketingPopupRequest quaviNorInternetProtos$GetStartupMarketingPopupRequest, String str) {
            quaviNorInternetProtos$GetStartupMarketingPopupRequest.setLocale(str);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QuaviNorInternetProtos.GetStartupMarketingPopupRequest quaviNorInternetProtos$GetStartupMarketingPopupRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$GetStartupMarketingPopupRequest);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<QuaviNorInternetProtos.GetStartupMarketingPopupRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLocale(String str) {
            str.getClass();
            this.locale_ = str;
        }

        private void setLocaleBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.locale_ = byteString.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuaviNorInternetProtos.GetStartupMarketingPopupRequest();
                case NEW_BUILDER:
                    return new Builder((SyntheticAccessMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"locale_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<QuaviNorInternetProtos.GetStartupMarketingPopupRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuaviNorInternetProtos.GetStartupMarketingPopupRequest.class) {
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

        public String getLocale() {
            return this.locale_;
        }

        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(this.locale_);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupRequest getSharedDefault() {
            return DEFAULT_INSTANCE;
        }

        static {
            QuaviNorInternetProtos.GetStartupMarketingPopupRequest quaviNorInternetProtos$GetStartupMarketingPopupRequest = new QuaviNorInternetProtos.GetStartupMarketingPopupRequest();
            DEFAULT_INSTANCE = quaviNorInternetProtos$GetStartupMarketingPopupRequest;
            GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos.GetStartupMarketingPopupRequest.class, quaviNorInternetProtos$GetStartupMarketingPopupRequest);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos.GetStartupMarketingPopupRequest, Builder> implements MessageLiteOrBuilder {
            public Builder(SyntheticAccessMarker syntheticAccessMarker) {
                this();
            }

            public Builder() {
                super(QuaviNorInternetProtos.GetStartupMarketingPopupRequest.getSharedDefault());
            }

            public Builder setLocale2(String str) {
                copyOnWrite();
                QuaviNorInternetProtos.GetStartupMarketingPopupRequest.applyLocale(this.instance, str);
                return this;
            }
        }
    }

    public static final class GetStartupMarketingPopupResponse extends GeneratedMessageLite<QuaviNorInternetProtos.GetStartupMarketingPopupResponse, QuaviNorInternetProtos.GetStartupMarketingPopupResponse.Builder> implements MessageLiteOrBuilder {
        public static final int ALLOWTEXT_FIELD_NUMBER = 4;
        public static final int DENYTEXT_FIELD_NUMBER = 5;
        public static final int DESCRIPTIONMARKDOWN_FIELD_NUMBER = 3;
        private static final QuaviNorInternetProtos.GetStartupMarketingPopupResponse DEFAULT_INSTANCE;
        private static volatile Parser<QuaviNorInternetProtos.GetStartupMarketingPopupResponse> PARSER = null;
        public static final int SHOWPOPUP_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        private String allowText_ = "";
        private String denyText_ = "";
        private String descriptionMarkdown_ = "";
        private boolean showPopup_;
        private String title_ = "";

        private GetStartupMarketingPopupResponse() {
        }

        private void clearAllowText() {
            this.allowText_ = getDefaultInstance().getAllowText();
        }

        private void clearDenyText() {
            this.denyText_ = getDefaultInstance().getDenyText();
        }

        private void clearDescriptionMarkdown() {
            this.descriptionMarkdown_ = getDefaultInstance().getDescriptionMarkdown();
        }

        private void clearShowPopup() {
            this.showPopup_ = false;
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QuaviNorInternetProtos.GetStartupMarketingPopupResponse quaviNorInternetProtos$GetStartupMarketingPopupResponse) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$GetStartupMarketingPopupResponse);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<QuaviNorInternetProtos.GetStartupMarketingPopupResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAllowText(String str) {
            str.getClass();
            this.allowText_ = str;
        }

        private void setAllowTextBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.allowText_ = byteString.toStringUtf8();
        }

        private void setDenyText(String str) {
            str.getClass();
            this.denyText_ = str;
        }

        private void setDenyTextBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.denyText_ = byteString.toStringUtf8();
        }

        private void setDescriptionMarkdown(String str) {
            str.getClass();
            this.descriptionMarkdown_ = str;
        }

        private void setDescriptionMarkdownBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.descriptionMarkdown_ = byteString.toStringUtf8();
        }

        private void setShowPopup(boolean z) {
            this.showPopup_ = z;
        }

        private void setTitle(String str) {
            str.getClass();
            this.title_ = str;
        }

        private void setTitleBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.title_ = byteString.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuaviNorInternetProtos.GetStartupMarketingPopupResponse();
                case NEW_BUILDER:
                    return new Builder((SyntheticAccessMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"showPopup_", "title_", "descriptionMarkdown_", "allowText_", "denyText_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<QuaviNorInternetProtos.GetStartupMarketingPopupResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuaviNorInternetProtos.GetStartupMarketingPopupResponse.class) {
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

        public String getAllowText() {
            return this.allowText_;
        }

        public ByteString getAllowTextBytes() {
            return ByteString.copyFromUtf8(this.allowText_);
        }

        public String getDenyText() {
            return this.denyText_;
        }

        public ByteString getDenyTextBytes() {
            return ByteString.copyFromUtf8(this.denyText_);
        }

        public String getDescriptionMarkdown() {
            return this.descriptionMarkdown_;
        }

        public ByteString getDescriptionMarkdownBytes() {
            return ByteString.copyFromUtf8(this.descriptionMarkdown_);
        }

        public boolean getShowPopup() {
            return this.showPopup_;
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public static QuaviNorInternetProtos.GetStartupMarketingPopupResponse getSharedDefault() {
            return DEFAULT_INSTANCE;
        }

        static {
            QuaviNorInternetProtos.GetStartupMarketingPopupResponse quaviNorInternetProtos$GetStartupMarketingPopupResponse = new QuaviNorInternetProtos.GetStartupMarketingPopupResponse();
            DEFAULT_INSTANCE = quaviNorInternetProtos$GetStartupMarketingPopupResponse;
            GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos.GetStartupMarketingPopupResponse.class, quaviNorInternetProtos$GetStartupMarketingPopupResponse);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos.GetStartupMarketingPopupResponse, Builder> implements MessageLiteOrBuilder {
            public Builder(SyntheticAccessMarker syntheticAccessMarker) {
                this();
            }

            public Builder() {
                super(QuaviNorInternetProtos.GetStartupMarketingPopupResponse.getSharedDefault());
            }
        }
    }

    public static final class ResetMarketingPopupStateHaxxRequest extends GeneratedMessageLite<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest, QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest.Builder> implements MessageLiteOrBuilder {
        private static final QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest DEFAULT_INSTANCE;
        private static volatile Parser<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest> PARSER;

        private ResetMarketingPopupStateHaxxRequest() {
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest();
                case NEW_BUILDER:
                    return new Builder((SyntheticAccessMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest.class) {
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

        public static QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest getSharedDefault() {
            return DEFAULT_INSTANCE;
        }

        static {
            QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest = new QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest();
            DEFAULT_INSTANCE = quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest;
            GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest.class, quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest, Builder> implements MessageLiteOrBuilder {
            public Builder(SyntheticAccessMarker syntheticAccessMarker) {
                this();
            }

            public Builder() {
                super(QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest.getSharedDefault());
            }
        }
    }

    public static final class SetStartupMarketingPopupConsentRequest extends GeneratedMessageLite<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest, QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest.Builder> implements MessageLiteOrBuilder {
        public static final int CLIENTSYSTEM_FIELD_NUMBER = 2;
        public static final int CONSENTED_FIELD_NUMBER = 1;
        private static final QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest DEFAULT_INSTANCE;
        private static volatile Parser<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest> PARSER;
        private int bitField0_;
        private QuaviNorInternetProtos.ClientSystem clientSystem_;
        private boolean consented_;

        private SetStartupMarketingPopupConsentRequest() {
        }

        private void clearConsented() {
            this.consented_ = false;
        }

        public static void applyConsented(QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest, boolean z) {
            quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.setConsented(z);
        }

        private void clearClientSystem() {
            this.clientSystem_ = null;
            this.bitField0_ &= -2;
        }

        public static void applyClientSystem(QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest, QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem) {
            quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.setClientSystem(quaviNorInternetProtos$ClientSystem);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeClientSystem(QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem) {
            quaviNorInternetProtos$ClientSystem.getClass();
            QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem2 = this.clientSystem_;
            if (quaviNorInternetProtos$ClientSystem2 == null || quaviNorInternetProtos$ClientSystem2 == QuaviNorInternetProtos.ClientSystem.getDefaultInstance()) {
                this.clientSystem_ = quaviNorInternetProtos$ClientSystem;
            } else {
                this.clientSystem_ = QuaviNorInternetProtos.ClientSystem.newBuilder(this.clientSystem_).mergeFrom(quaviNorInternetProtos$ClientSystem).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setClientSystem(QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem) {
            quaviNorInternetProtos$ClientSystem.getClass();
            this.clientSystem_ = quaviNorInternetProtos$ClientSystem;
            this.bitField0_ |= 1;
        }

        private void setConsented(boolean z) {
            this.consented_ = z;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest();
                case NEW_BUILDER:
                    return new Builder((SyntheticAccessMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u1009\u0000", new Object[]{"bitField0_", "consented_", "clientSystem_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest.class) {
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

        public QuaviNorInternetProtos.ClientSystem getClientSystem() {
            QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem = this.clientSystem_;
            return quaviNorInternetProtos$ClientSystem == null ? QuaviNorInternetProtos.ClientSystem.getDefaultInstance() : quaviNorInternetProtos$ClientSystem;
        }

        public boolean getConsented() {
            return this.consented_;
        }

        public boolean hasClientSystem() {
            return (this.bitField0_ & 1) != 0;
        }

        public static QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest getSharedDefault() {
            return DEFAULT_INSTANCE;
        }

        static {
            QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest = new QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest();
            DEFAULT_INSTANCE = quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest;
            GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest.class, quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest, Builder> implements MessageLiteOrBuilder {
            public Builder(SyntheticAccessMarker syntheticAccessMarker) {
                this();
            }

            public Builder() {
                super(QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest.getSharedDefault());
            }

            public Builder setConsented2(boolean z) {
                copyOnWrite();
                QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest.applyConsented(this.instance, z);
                return this;
            }

            public Builder setClientSystem2(QuaviNorInternetProtos.ClientSystem quaviNorInternetProtos$ClientSystem) {
                copyOnWrite();
                QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest.applyClientSystem(this.instance, quaviNorInternetProtos$ClientSystem);
                return this;
            }
        }
    }

    /** Marker types of the builders' access constructors, which are called with null. */
    static final class SyntheticAccessMarker {
    }
}
