/*
 * Turns a value into an OkHttp request body holding its UTF-8 JSON form, written by the Gson type
 * adapter it was given. The factory creates one of these for each requested type.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.json;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.converter.Converter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");
  public static final Charset utf8 = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * Streams the adapter's output through a UTF-8 writer into an in-memory okio buffer. The
   * buffer's bytes then become a body tagged as JSON.
   */
  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), utf8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing the JSON writer also flushes and closes the OutputStreamWriter; without it,
    // characters still held in the writer would be missing from the buffer read next.
    jsonWriter.close();
    return RequestBody.create(jsonMediaType, buffer.readByteString());
  }
}
