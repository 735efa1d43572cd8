/*
 * Checks CipherHelper's static helpers: space padding to 16-character blocks, and hex conversion
 * both ways with null for unusable input. It then runs a round trip in which text encrypted by a
 * CipherHelper instance is handed to StaticConfigClient.storeDecodedJson. That call must either
 * put the decoded JSON into StaticConfigClient.config or store nothing.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CipherHelperTest {

    @Test
    public void paddingFillsWithSpacesToTheNextWholeBlock() {
        assertEquals(16, CipherHelper.padToBlockSize("").length());
        // Padding always adds between 1 and 16 spaces: "" and "abc" (3 characters) both become 16,
        // and 16 characters become 32.
        assertEquals(16, CipherHelper.padToBlockSize("abc").length());
        // An exact block still gets a whole block of spaces.
        assertEquals(32, CipherHelper.padToBlockSize("0123456789abcdef").length());
        assertEquals("abc", CipherHelper.padToBlockSize("abc").trim());
    }

    @Test
    public void hexIsLowerCaseTwoDigitsAndShortInputGivesNull() {
        // (byte) 255 is -1 and prints as ff, and 15 prints as 0f, with the leading zero kept.
        assertEquals("000fff10", CipherHelper.bytesToHex(new byte[]{0, 15, (byte) 255, 16}));
        // Upper-case hex is accepted on the way in.
        assertArrayEquals(new byte[]{0, 15, (byte) 255, 16}, CipherHelper.hexToBytes("000FFF10"));
        // An odd-length string like "a" cannot form whole bytes and gives null.
        assertNull(CipherHelper.hexToBytes("a"));
        assertNull(CipherHelper.hexToBytes(null));
        assertNull(CipherHelper.bytesToHex(null));
    }

    @Test
    public void encryptedConfigFieldsDecryptIntoJson() throws Exception {
        CipherHelper cipher = new CipherHelper(RuntimeEnvironment.getApplication());
        String hex = cipher.encrypt("[{\"id\":\"7\",\"name\":\"Corporate\"}]");
        // Each 16-byte cipher block is 32 hex digits, so the output length is a multiple of 32.
        assertEquals(0, hex.length() % 32);
        assertTrue(hex.matches("[0-9a-f]+"));

        StaticConfigClient.configStore = cipher;
        // A fresh JSONObject keeps fields from other tests out of the has() check below.
        StaticConfigClient.config = new JSONObject();
        StaticConfigClient.storeDecodedJson("poster_category", hex);
        StaticConfigClient.storeDecodedJson("personalads", cipher.encrypt("{\"a\":1}"));
        JSONArray categories = StaticConfigClient.config.getJSONArray("poster_category");
        assertEquals("Corporate", categories.getJSONObject(0).getString("name"));
        assertEquals(1, StaticConfigClient.config.getJSONObject("personalads").getInt("a"));

        // Text that isn't whole hex blocks is refused and stores nothing.
        StaticConfigClient.storeDecodedJson("fontlist", "abc");
        // "abc" is 3 hex digits, short of one 32-digit block.
        assertFalse(StaticConfigClient.config.has("fontlist"));
        try {
            cipher.decrypt("");
            fail();
        } catch (Exception expected) {
            assertEquals("Empty string", expected.getMessage());
        }
    }
}
