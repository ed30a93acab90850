/*
 * Fills a list widget with one app_item row per AppItem. getView inflates a row only when no
 * recycled view is handed in and keeps its AppItemHolder in the view's tag. It then sets the name,
 * author and rating text, while Picasso loads the item's icon into both the icon and banner
 * images.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelverix.tienganhthongdung.R;
import com.pelverix.tienganhthongdung.classes.AppItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class AppListAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<AppItem> appItems;

    public AppListAdapter(Context context, ArrayList<AppItem> appItems) {
        this.context = context;
        this.appItems = appItems;
    }

    public final ArrayList<AppItem> getAppItems() {
        return appItems;
    }

    /**
     * Swaps the backing list only; rows do not change until notifyDataSetChanged is called.
     */
    public final void setAppItems(ArrayList<AppItem> appItems) {
        this.appItems = appItems;
    }

    @Override
    public final int getCount() {
        return this.appItems.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.appItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        AppItemHolder appItemHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.app_item, null);
            appItemHolder = new AppItemHolder(convertView);
            convertView.setTag(appItemHolder);
        } else {
            appItemHolder = (AppItemHolder) convertView.getTag();
        }
        // centerCrop with resize scales the image to cover 192 by 192 and trims the overflow, so a
        // 400 by 200 icon becomes 384 by 192 and loses 96 pixels on each side; a pending or failed
        // load shows default_app_icon.
        Picasso.get().load(appItems.get(position).getAppIcon())
                .placeholder(R.drawable.default_app_icon).error(R.drawable.default_app_icon)
                .centerCrop().resize(192, 192).into(appItemHolder.icon);
        appItemHolder.name.setText(appItems.get(position).getAppName());
        appItemHolder.author.setText(appItems.get(position).getAppAuthor());
        appItemHolder.rating.setText(String.valueOf(appItems.get(position).getAppRating()));
        Picasso.get().load(appItems.get(position).getAppIcon()).centerCrop().resize(300, 150).into(appItemHolder.banner);
        return convertView;
    }
}
