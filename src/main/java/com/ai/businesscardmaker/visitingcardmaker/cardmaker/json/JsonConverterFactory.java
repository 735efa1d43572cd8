/*
 * Converts between JSON and Java objects with one Gson instance, and hands out request and
 * response body converters built from Gson type adapters. The string, object and map helpers catch
 * every exception and print its stack trace instead of throwing. Each helper then returns a
 * fallback: null, an empty string or an empty map.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.json;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.converter.Converter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class JsonConverterFactory extends Converter.Factory {

  public final Gson gson;


  public JsonConverterFactory() {
    this.gson = new Gson();
  }

  public JsonConverterFactory(Gson gson) {
    this.gson = gson;
  }


  /**
   * Returns whatever Gson parses for the given type, or null if parsing throws (for example on
   * malformed JSON).
   */
  @Override
  public Object fromJson(String json, Type type) {
    Object result = null;
    try {
      result = gson.fromJson(json, type);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public String toJson(Object data) {
    // Starts as the empty string, so that is what a failed serialisation returns.
    String toReturn = "";
    try {
      toReturn = gson.toJson(data);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return toReturn;
  }

  @Override
  public HashMap<String, String> mapFromJson(Object in) {
    HashMap<String, String> toReturn = new HashMap<>();
    try {
      Type type = new TypeToken<HashMap<String, String>>() {
      }.getType();
      // Serialises the object to JSON, then parses that JSON back as a string-to-string map; if
      // either step throws, the empty map built above is returned.
      toReturn = (HashMap<String, String>) gson.fromJson(gson.toJson(in), type);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return toReturn;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type) {
    // The adapter is looked up from the runtime Type, so it is raw here and typed again by the
    // converter's generic parameter.
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
    return new RequestBodyConverter<>(gson, adapter);
  }


  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
    return new ResponseBodyConverter<>(gson, adapter);
  }
}
