/*
 * Fetches a JSON array of app entries from the URL in the url_more_apps string on a background
 * thread, turns each entry into an AppItem and hands the list to the activity's adapter on the
 * main thread. onPreExecute shows the activity's progressView, doInBackground runs loadAppItems,
 * and onPostExecute hides progressView again whatever the outcome. The task reads the activity's
 * progressView and adapter fields, so the activity must have set both before the task is executed.
 */
package com.pelverix.tienganhthongdung;

import android.os.AsyncTask;
import android.view.View;

import com.pelverix.tienganhthongdung.classes.AppItem;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AppListLoadTask extends AsyncTask {
    private MoreAppActivity activity;

    AppListLoadTask(MoreAppActivity moreAppActivity) {
        this.activity = moreAppActivity;
    }

    /**
     * Makes a blocking HTTP call and parses the reply. It returns null on any network or JSON
     * error. A response with no body is parsed as "[]", so that case gives an empty list.
     */
    private ArrayList<AppItem> loadAppItems() {
        Response response;
        String json;
        JSONObject jsonObject;
        try {
            response = new OkHttpClient().newCall(new Request.Builder().url(this.activity.getString(R.string.url_more_apps)).build()).execute();
            json = response.body() != null ? response.body().string() : "[]";
            ArrayList<AppItem> appItems = new ArrayList<>();
            JSONArray array = new JSONArray(json);
            int i = 0;
            while (i < array.length()) {
                AppItem appItem = new AppItem();
                jsonObject = array.getJSONObject(i);
                // Each key is copied only when it is present and non-null, so a missing field
                // leaves the AppItem's own default in place.
                if (!jsonObject.isNull("name")) {
                    appItem.setAppName(jsonObject.getString("name"));
                }
                if (!jsonObject.isNull("id")) {
                    appItem.setAppId(jsonObject.getString("id"));
                }
                if (!jsonObject.isNull("icon")) {
                    appItem.setAppIcon(jsonObject.getString("icon"));
                }
                if (!jsonObject.isNull("rating")) {
                    appItem.setAppRating(jsonObject.getDouble("rating"));
                }
                if (!jsonObject.isNull("author")) {
                    appItem.setAppAuthor(jsonObject.getString("author"));
                }
                // Skip this app itself
                if (!appItem.getAppId().equals(this.activity.getPackageName())) {
                    appItems.add(appItem);
                }
                i++;
            }
            return appItems;
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadAppItems();
    }

    @Override
    protected final void onPostExecute(Object result) {
        ArrayList appItems = (ArrayList) result;
        super.onPostExecute(appItems);
        this.activity.progressView.setVisibility(View.GONE);
        // A null result (a failure) or an empty list leaves the adapter's current items untouched,
        // so the screen keeps whatever it showed before.
        if (appItems != null && appItems.size() != 0) {
            this.activity.adapter.setAppItems(appItems);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.activity.progressView.setVisibility(View.VISIBLE);
    }
}
