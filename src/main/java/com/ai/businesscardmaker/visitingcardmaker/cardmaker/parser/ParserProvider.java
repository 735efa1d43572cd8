/*
 * Holds one JsonParser in a static field, created with the class, so every caller shares one Gson.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.parser;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;

/**
 * Hands out the one JsonParser that error bodies are read with.
 */
public class ParserProvider {
    private static final JsonParser parser = new JsonParser();

    public static JsonParser getParser() {
        return parser;
    }
}
