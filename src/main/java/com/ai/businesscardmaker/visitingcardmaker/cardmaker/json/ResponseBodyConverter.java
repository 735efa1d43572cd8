package com.ai.businesscardmaker.visitingcardmaker.cardmaker.json;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.converter.Converter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.gson.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.gson.TypeAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.http.ResponseBody;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.stream.JsonReader;

import java.io.IOException;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final JsonParser gson;
  public final TypeAdapter<T> adapter;

  public ResponseBodyConverter(JsonParser gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * The body is closed in finally, so it is released even when parsing throws, and it cannot be
   * read again afterwards.
   */
  @Override public T convert(ResponseBody value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      return adapter.read(jsonReader);
    } finally {
      value.close();
    }
  }
}
