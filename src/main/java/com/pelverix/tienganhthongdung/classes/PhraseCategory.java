/*
 * Pairs each category tab's view id with the text that tagged phrases contain, so a selected tab
 * can be turned into a tag search.
 */
package com.pelverix.tienganhthongdung.classes;

import com.pelverix.tienganhthongdung.R;

public enum PhraseCategory {
    All(R.id.tab_all, ""),
    ACCOMMODATION(R.id.tab_room, "choano"),
    COMMUNICATION(R.id.tab_global, "khokhangiaotiep"),
    IDIOM(R.id.tab_quote, "nhungthanhnguthongdung"),
    QUESTION(R.id.tab_faq, "cauhoithongdung"),
    TOURISM(R.id.tab_airplane, "dulichphuonghuong"),
    NUMBERS(R.id.tab_numbers, "consotienbac"),
    PHONE(R.id.tab_phone, "dienthoaiinternetthu"),
    DATETIME(R.id.tab_date, "thoigianvangaythang"),
    EMERGENCY(R.id.tab_circle_plus, "truonghopkhancapsuckhoe"),
    GREETINGS(R.id.tab_hand_shake, "chaohoi"),
    MEALS(R.id.tab_fork, "an"),
    FRIENDS(R.id.tab_people, "ketban"),
    ENTERTAINMENT(R.id.tab_music, "giaitri"),
    SHOPPING(R.id.tab_cart, "muasam"),
    LOCATION(R.id.tab_place, "diadiem"),
    JOBS(R.id.tab_jobs, "vieclam"),
    WEATHER(R.id.tab_weather, "thoitiet");

    private final int resId;
    private final String tag;

    private PhraseCategory(final int resId, final String tag) {
        this.resId = resId;
        this.tag = tag;
    }

    /**
     * Scans the constants in declaration order and returns the tag of the first one whose resId
     * matches, or null when none does. All maps to the empty string, which searchByTag turns into
     * the pattern '%%' that matches every non-null tag.
     */
    public static String tagForResource(final int resId) {
        for (final PhraseCategory phraseCategory : values()) {
            if (resId == phraseCategory.resId) {
                return phraseCategory.tag;
            }
        }
        return null;
    }
}
