/*
 * Lists side-menu entries, each with a title and an icon loaded from a URL by ImageLoader.
 * selectedIndex marks one row drawn in a highlight colour; setSelectedIndex changes it and calls
 * notifyDataSetChanged so visible rows are redrawn. Only the first row shows its top divider, and
 * a view holder caches child lookups on recycled views.
 */
package com.zeus.app_1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.happyda_ho_213.R;
import com.zeus.app_1.model.MenuItem;
import com.zeus.app_1.util.image.ImageLoader;
import com.zeus.app_1.util.image.ImageOptions;
import com.zeus.app_1.util.image.LoaderImageView;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {
    Context context;
    List<MenuItem> items;
    /**
     * Starts at 0, so the first entry is highlighted until changed; the value is not
     * range-checked, and an index outside the list highlights no row.
     */
    int selectedIndex = 0;

    @Override
    public Object getItem(int i) {
        return getEntry(i);
    }

    public LeftMenuAdapter(Context context, List<MenuItem> items) {
        this.items = items;
        this.context = context;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Unlike getCount, there is no null check; an index out of range throws
     * IndexOutOfBoundsException.
     */
    public MenuItem getEntry(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LeftMenuViewHolder vw;
        if (view == null) {
            vw = new LeftMenuViewHolder();
            // Inflated with a null parent, so layout attributes on the root of item_menu_left are
            // not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_menu_left, null);
            vw.findViews(view);
            view.setTag(vw);
        } else {
            vw = (LeftMenuViewHolder) view.getTag();
        }

        // Both branches set a colour because a recycled view keeps the colour of the row it showed
        // before.
        if (selectedIndex == i) {
            vw.title.setTextColor(context.getResources().getColor(R.color.menu_red_color));
        } else {
            vw.title.setTextColor(context.getResources().getColor(R.color.menu_color));
        }

        // Visibility is set on both branches for the same reason: a recycled first-row view would
        // otherwise keep its divider.
        if (i == 0) {
            vw.divider.setVisibility(View.VISIBLE);
        } else {
            vw.divider.setVisibility(View.GONE);
        }

        MenuItem entry = items.get(i);

        vw.title.setText(entry.getLabel());

        final ImageOptions options = new ImageOptions();
        options.scaleType = ImageView.ScaleType.FIT_XY;
        // No placeholder is set, so the image view's previous content can stay visible until the
        // new icon loads.
        ImageLoader.getInstance().display(context, vw.icon, entry.getIconUrl(), options, null);

        return view;
    }

    public class LeftMenuViewHolder {
        public LoaderImageView icon;
        public TextView title;
        public View divider;

        public void findViews(View parent) {
            icon = (LoaderImageView) parent.findViewById(R.id.iv_icon);
            title = (TextView) parent.findViewById(R.id.tv_name);
            divider = parent.findViewById(R.id.top_divid);
        }
    }
}
