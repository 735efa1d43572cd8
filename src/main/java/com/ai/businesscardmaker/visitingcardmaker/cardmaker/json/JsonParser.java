/*
 * Wraps one Gson instance: fromJson and parse both read JSON text into a model class, toJson and
 * toJsonTree write a model as text or as a tree, and elementToJson turns a tree back into text.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * The app's JSON reader and writer: models to and from JSON text through Gson, which reads the
 * models' @SerializedName fields.
 */
public class JsonParser {
    private final Gson gson = new Gson();

    /**
     * Malformed text makes Gson throw JsonSyntaxException.
     */
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public JsonElement toJsonTree(Object value) {
        return gson.toJsonTree(value);
    }

    public String elementToJson(JsonElement element) {
        return gson.toJson(element);
    }
}
