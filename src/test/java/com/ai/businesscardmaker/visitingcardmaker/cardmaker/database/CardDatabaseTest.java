/*
 * Tests CardDatabase's tables for saved posters, recents, likes and profiles against Robolectric's
 * application context. sample() serialises a CardSample with Gson into the JSON the database keeps
 * and parses back. Each test gets a new CardDatabase from @Before. The tests check list order,
 * lookups by id, copies, deletes of every matching row, and ratios derived from the stored width
 * and height.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardDatabaseTest {
    private CardDatabase db;

    @Before
    public void open() {
        // A new helper object for each test, built on the application context Robolectric gives
        // that test.
        db = new CardDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Only id, width and height are set, and the ratio tests read these back.
     */
    private static String sample(String id, float width, float height) {
        CardSample sample = new CardSample();
        sample.setId(id);
        sample.setWidth(width);
        sample.setHeight(height);
        return new Gson().toJson(sample);
    }

    @Test
    public void postersListNewestOrderFirstAndCopyDeleteById() {
        // insertPoster returns the new row id that getPosterTemplate, getPosterById,
        // reinsertPoster and deletePoster all take.
        int first = db.insertPoster("{\"id\":\"t1\"}", "p1", sample("p1", 600, 1050), 1);
        int second = db.insertPoster("{\"id\":\"t2\"}", "p2", sample("p2", 500, 500), 2);

        List<CardSample> posters = db.getAllPosters();
        assertEquals(2, posters.size());
        // Newest first: p2, inserted last, comes back at index 0 with its row id as saveID.
        assertEquals("p2", posters.get(0).getId());
        assertEquals(second, posters.get(0).getSaveID());
        assertTrue(posters.get(1).isLike());
        // Worked example: p1 is 600 wide and 1050 high, so the ratio is 1050 / 600 = 1.75 (height
        // over width).
        assertEquals(1.75f, posters.get(1).getRatio(), 0.001f);
        assertEquals("t1", db.getPosterTemplate(first).getId());
        assertEquals("p1", db.getPosterById(first).getId());
        // An unknown row id gives null rather than throwing.
        assertNull(db.getPosterById(999));

        // reinsertPoster copies the row under a new id, so the list grows from 2 to 3.
        db.reinsertPoster(first);
        assertEquals(3, db.getAllPosters().size());
        // Deleting the first row leaves its copy, so 2 posters remain and the original id no
        // longer resolves.
        db.deletePoster(first);
        assertNull(db.getPosterTemplate(first));
        assertEquals(2, db.getAllPosters().size());
    }

    @Test
    public void recentsKeepDetailsByPosterIdUntilDeleted() {
        db.insertRecent("details-a", sample("a", 100, 200), "a");
        db.insertRecent("details-b", sample("b", 100, 100), "b");

        assertEquals(2, db.getRecentPosters().size());
        assertEquals(2, db.getRecentIds().size());
        assertEquals("details-b", db.getRecentDetails("b"));
        // A poster id with no recent row gives an empty string, not null.
        assertEquals("", db.getRecentDetails("none"));

        // deleteRecent matches on the poster id, the third argument given to insertRecent.
        db.deleteRecent("a");
        List<CardSample> left = db.getRecentPosters();
        assertEquals(1, left.size());
        assertEquals("b", left.get(0).getId());
    }

    @Test
    public void likesAreFoundByPosterIdAndRemovedTogether() {
        CardSample liked = new Gson().fromJson(sample("x", 200, 100), CardSample.class);
        // The same poster is liked twice, and both rows are kept.
        db.insertLike(liked, "x");
        db.insertLike(liked, "x");

        assertTrue(db.isLiked("x"));
        assertFalse(db.isLiked("y"));
        assertEquals(2, db.getLikes().size());
        // Worked example: width 200 and height 100 give a ratio of 100 / 200 = 0.5.
        assertEquals(0.5f, db.getLikes().get(0).getRatio(), 0.001f);

        // One deleteLike removes every row for "x", so the duplicate goes too.
        db.deleteLike("x");
        assertFalse(db.isLiked("x"));
        assertTrue(db.getLikes().isEmpty());
    }

    @Test
    public void profilesAreStoredWithTheirRowIdAndUpdatedInPlace() {
        BusinessCardInfo info = new BusinessCardInfo();
        info.setBusinessName("Acme");
        // insertProfile returns a long row id, which the other calls take as an int.
        long id = db.insertProfile(new Gson().toJson(info));

        info.setBusinessName("Acme Ltd");
        // updateProfile returns true only when a row with that id exists. Id 999 matches none and
        // returns false.
        assertTrue(db.updateProfile(new Gson().toJson(info), (int) id));
        assertFalse(db.updateProfile(new Gson().toJson(info), 999));

        List<BusinessCardInfo> profiles = db.getProfiles();
        assertEquals(1, profiles.size());
        // The profile read back carries its row id and the updated name, and is still the only
        // row.
        assertEquals((int) id, profiles.get(0).getId());
        assertEquals("Acme Ltd", profiles.get(0).getBusinessName());
    }
}
