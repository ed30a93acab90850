/*
 * Holds one row of the phrases table as PhraseDatabase fills it: an integer id, English and
 * Vietnamese text, a video path, a favorite flag, a catalog and a tag, each with a plain getter
 * and setter.
 */
package com.pelverix.tienganhthongdung.classes;

public class Phrase {
    private String catalog;
    private String english;
    /**
     * Holds the string '1' or '0' read from the favorite column, not a boolean.
     */
    private String favorite;
    private int id;
    private String pathvideo;
    /**
     * PhraseDatabase sets this only in searchByTag, so phrases from its other queries carry null
     * here.
     */
    private String tag;
    private String vietnamese;

    public String getCatalog() {
        return this.catalog;
    }

    public String getEnglish() {
        return this.english;
    }

    public String getFavorite() {
        return this.favorite;
    }

    public int getId() {
        return this.id;
    }

    public String getPathvideo() {
        return this.pathvideo;
    }

    public String getTag() {
        return this.tag;
    }

    public String getVietnamese() {
        return this.vietnamese;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPathvideo(String pathvideo) {
        this.pathvideo = pathvideo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVietnamese(String vietnamese) {
        this.vietnamese = vietnamese;
    }
}
