package com.pelverix.tienganhthongdung.classes;

/**
 * One entry of the more-apps list. Text fields default to empty so that comparisons never meet
 * null; the icon defaults to null, which Picasso shows as the placeholder.
 */
public class AppItem {
    /**
     * The setters accept null, so these defaults hold only until a null is set.
     */
    private String appAuthor = "";
    /**
     * No default: null here means Picasso shows the placeholder.
     */
    private String appIcon;
    private String appId = "";
    private String appName = "";
    /**
     * 0.0 when the list gives no rating.
     */
    private double appRating;

    public String getAppAuthor() {
        return this.appAuthor;
    }

    public String getAppIcon() {
        return this.appIcon;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public double getAppRating() {
        return this.appRating;
    }

    public void setAppAuthor(String appAuthor) {
        this.appAuthor = appAuthor;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppRating(double appRating) {
        this.appRating = appRating;
    }
}
