/*
 * Keeps the five views of one app_item row, found once at inflation, so AppListAdapter can refill
 * a recycled row from the view's tag without searching again.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelverix.tienganhthongdung.R;

final class AppItemHolder {
    final ImageView banner;
    final ImageView icon;
    final TextView author;
    final TextView name;
    final TextView rating;

    public AppItemHolder(View view) {
        icon = view.findViewById(R.id.app_icon);
        name = view.findViewById(R.id.app_name);
        author = view.findViewById(R.id.app_author);
        rating = view.findViewById(R.id.rating);
        banner = view.findViewById(R.id.ivBanner);
    }
}
