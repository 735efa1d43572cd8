/*
 * Reads an OkHttp response body as JSON into a value through the Gson type adapter it was given.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.json;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.converter.Converter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.ResponseBody;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      // The finally block closes the body even when the adapter throws on bad input, so the
      // response is released either way.
      return adapter.read(jsonReader);
    } finally {
      value.close();
    }
  }
}
