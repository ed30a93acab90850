/*
 * Checks how PhraseSectionAdapter groups phrases into lettered sections, each opened by a header
 * row. It also checks that clicking a row hands that row's phrase to the callback given to the
 * constructor.
 */
package com.pelverix.tienganhthongdung.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PhraseSectionAdapterTest {
    private static Phrase phrase(String english) {
        Phrase phrase = new Phrase();
        phrase.setEnglish(english);
        return phrase;
    }

    @Test
    public void phrasesGoUnderTheirFirstLetterAnyCaseAndTheRestUnderHashLast() {
        List<Phrase> phrases = new ArrayList<>();
        // With these six: the A header is at 0 with apple and Avocado at 1-2, the B header at 3
        // with banana at 4, and the # header at 5 with 100 dollars, null and Ê at 6-8, nine rows
        // in all; digits, null and Ê share #, which comes last.
        for (String english : new String[]{"banana", "100 dollars", "apple", "Avocado", null, "Ê"}) {
            phrases.add(phrase(english));
        }
        PhraseSectionAdapter adapter = new PhraseSectionAdapter(new PhraseDatabase(RuntimeEnvironment.getApplication()), phrases, null);
        adapter.buildSections(true);
        assertEquals(0, adapter.positionOf("A"));
        assertEquals(3, adapter.positionOf("B"));
        assertEquals(5, adapter.positionOf("#"));
        assertEquals(9, adapter.getItemCount());
        // A letter with no phrases has no section, so asking for its position throws.
        assertThrows(IllegalArgumentException.class, () -> adapter.positionOf("C"));

        // buildSections reads the given list again: removing banana empties B, so # moves up to 3.
        phrases.remove(0);
        adapter.buildSections(true);
        assertEquals(3, adapter.positionOf("#"));
        assertThrows(IllegalArgumentException.class, () -> adapter.positionOf("B"));
    }

    @Test
    public void aRowClickGivesItsPhraseToTheListsCallback() {
        List<Phrase> clicked = new ArrayList<>();
        PhraseSectionAdapter adapter = new PhraseSectionAdapter(new PhraseDatabase(RuntimeEnvironment.getApplication()),
                Arrays.asList(phrase("Hello")), phrase -> {
                    clicked.add(phrase);
                    return Unit.INSTANCE;
                });
        adapter.buildSections(true);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Position 1 is Hello's row, under the H header at 0.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        assertEquals("Hello", clicked.get(0).getEnglish());
    }
}
