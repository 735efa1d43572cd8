/*
 * The conversion contract: convert may fail with IOException. Factory groups JSON reading and
 * writing with makers of request-body and response-body converters for a given Type, so one
 * Factory subclass covers both directions.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.converter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Turns a value of one type into another, such as an object into a request body or a response
 * body into an object. A Factory makes them for a given type and also reads and writes JSON text.
 */
public interface Converter<F, T> {

  T convert(F value) throws IOException;

  abstract class Factory {

    public abstract Object fromJson(String json, Type type);

    public abstract String toJson(Object data);

    public abstract HashMap<String, String> mapFromJson(Object in);

    public abstract Converter<?, RequestBody> requestBodyConverter(Type type);

    public abstract Converter<ResponseBody, ?> responseBodyConverter(Type type);
  }
}
