package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class KeyValidityDates
  extends GeneratedMessageLite<KeyValidityDates, KeyValidityDates.Builder>
  implements MessageLiteOrBuilder
{
  private static final KeyValidityDates DEFAULT_INSTANCE;
  private static volatile Parser<KeyValidityDates> PARSER = null;
  public static final int VALID_FROM_FIELD_NUMBER = 1;
  public static final int VALID_TO_FIELD_NUMBER = 2;
  private String validFrom_ = "";
  private String validTo_ = "";
  
  static
  {
    KeyValidityDates defaultInstance = new KeyValidityDates();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(KeyValidityDates.class, defaultInstance);
  }
  
  private KeyValidityDates() {}
  
  private void clearValidFrom()
  {
    this.validFrom_ = getDefaultInstance().getValidFrom();
  }
  
  private void clearValidTo()
  {
    this.validTo_ = getDefaultInstance().getValidTo();
  }
  
  public static KeyValidityDates getDefault()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static KeyValidityDates getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(KeyValidityDates dates)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(dates);
  }
  
  public static KeyValidityDates parseDelimitedFrom(InputStream input) throws java.io.IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static KeyValidityDates parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static KeyValidityDates parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static KeyValidityDates parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static KeyValidityDates parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static KeyValidityDates parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static KeyValidityDates parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static KeyValidityDates parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static KeyValidityDates parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static KeyValidityDates parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static KeyValidityDates parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static KeyValidityDates parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Parser<KeyValidityDates> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setValidFrom(String value)
  {
    value.getClass();
    this.validFrom_ = value;
  }
  
  private void setValidFromBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.validFrom_ = value.toStringUtf8();
  }
  
  private void setValidTo(String value)
  {
    value.getClass();
    this.validTo_ = value;
  }
  
  private void setValidToBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.validTo_ = value.toStringUtf8();
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new KeyValidityDates();
    case NEW_BUILDER: 
      return new Builder(null);
    case BUILD_MESSAGE_INFO: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[] { "validFrom_", "validTo_" });
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      {
        Parser<KeyValidityDates> parser = PARSER;
        if (parser == null)
        {
          // double-checked lazy creation of the shared parser
          synchronized (KeyValidityDates.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyValidityDates>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: 
      return (byte)1;
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  public String getValidFrom()
  {
    return this.validFrom_;
  }
  
  public ByteString getValidFromBytes()
  {
    return ByteString.copyFromUtf8(this.validFrom_);
  }
  
  public String getValidTo()
  {
    return this.validTo_;
  }
  
  public ByteString getValidToBytes()
  {
    return ByteString.copyFromUtf8(this.validTo_);
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<KeyValidityDates, Builder>
    implements MessageLiteOrBuilder
  {
    public Builder(BuilderAccessToken tag)
    {
      this();
    }
    
    public Builder()
    {
      super(KeyValidityDates.getDefault());
    }
  }
}
