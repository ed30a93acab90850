/*
 * Checks PhraseDatabase against the database shipped with the app: tag search, favorites, the
 * recent list and accent-free phrase search. Before each test copyDatabase puts the shipped file
 * in place. The counts asserted below come from that file, such as 55 rows for an empty search and
 * 7 for tag chaohoi.
 */
package com.pelverix.tienganhthongdung.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhraseDatabaseTest {
    private PhraseDatabase database;

    @Before
    public void copyTheShippedDatabase() throws IOException {
        this.database = new PhraseDatabase(RuntimeEnvironment.getApplication());
        this.database.copyDatabase();
    }

    private static List<Integer> ids(List<Phrase> phrases) {
        List<Integer> ids = new ArrayList<>();
        for (Phrase phrase : phrases) {
            ids.add(phrase.getId());
        }
        return ids;
    }

    @Test
    public void searchByTagFindsEveryTagThatContainsTheText() {
        List<String> tags = new ArrayList<>();
        // searchByTag matches tags that contain the text, so "an" finds tags an and
        // khokhangiaotiep but not chaohoi.
        for (Phrase phrase : this.database.searchByTag("an")) {
            tags.add(phrase.getTag());
        }
        assertTrue(tags.contains("an"));
        assertTrue(tags.contains("khokhangiaotiep"));
        assertTrue(!tags.contains("chaohoi"));
        assertEquals(7, this.database.searchByTag("chaohoi").size());
        assertEquals(55, this.database.searchByTag("").size());
    }

    @Test
    public void favoritesAreTheRowsMarkedOne() {
        // None are marked in the shipped file; marked rows then come back in id order and read
        // "1", unmarked ones "0".
        assertTrue(this.database.getFavorites().isEmpty());
        this.database.addFavorite(2);
        this.database.addFavorite(5);
        assertEquals(Arrays.asList(2, 5), ids(this.database.getFavorites()));
        assertEquals("1", this.database.getFavorites().get(0).getFavorite());
        this.database.removeFavorite(2);
        assertEquals(Collections.singletonList(5), ids(this.database.getFavorites()));
        assertEquals("0", this.database.searchByTag("chaohoi").get(1).getFavorite());
    }

    @Test
    public void addRecentKeepsEachPhraseOnceAndStartsOverAfterTen() {
        // Nine distinct ids, then 3 again: a repeat is not added twice, so the list stays at 9.
        // The tenth distinct id fills it to 10, an eleventh empties it, and adding 11 once more
        // starts the new list with just that phrase.
        for (int id = 1; id <= 9; id++) {
            this.database.addRecent(id);
        }
        this.database.addRecent(3);
        assertEquals(9, this.database.getRecent().size());
        this.database.addRecent(10);
        assertEquals(10, this.database.getRecent().size());
        this.database.addRecent(11);
        assertTrue(this.database.getRecent().isEmpty());
        this.database.addRecent(11);
        assertEquals(Collections.singletonList(11), ids(this.database.getRecent()));
    }

    @Test
    public void getRecentListsByCatalogDescending() {
        // Added as 14, 1, 8, yet getRecent returns them ordered by catalog, descending.
        this.database.addRecent(14);
        this.database.addRecent(1);
        this.database.addRecent(8);
        List<String> catalogs = new ArrayList<>();
        for (Phrase phrase : this.database.getRecent()) {
            catalogs.add(phrase.getCatalog());
        }
        List<String> descending = new ArrayList<>(catalogs);
        descending.sort(Collections.reverseOrder());
        assertEquals(3, catalogs.size());
        assertEquals(descending, catalogs);
    }

    @Test
    public void searchPhrasesMatchesTheUnsignedTextAndHashAloneFindsNothing() {
        // "cam on" without accents matches only phrase 7; a lone # with no catalog matches
        // nothing, # with catalog Chào hỏi returns its 7 phrases, and an empty search returns all
        // 55.
        assertEquals(Collections.singletonList(7), ids(this.database.searchPhrases("cam on", "")));
        assertTrue(this.database.searchPhrases("#", "").isEmpty());
        assertEquals(55, this.database.searchPhrases("", "").size());
        assertEquals(7, this.database.searchPhrases("#", "Chào hỏi").size());
    }
}
