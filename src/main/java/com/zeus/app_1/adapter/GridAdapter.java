/*
 * Shows ContentItem entries in a grid, each as an icon, a name and a background colour taken from
 * resource ids held by the item. The constructor computes a cell width and height once from the
 * screen width, and a view holder caches the child lookups of each recycled view.
 */
package com.zeus.app_1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.happyda_ho_213.R;
import com.zeus.app_1.model.ContentItem;
import com.zeus.app_1.util.ScreenUtil;

import java.util.List;

public class GridAdapter extends BaseAdapter {

    private Context context;
    private List<ContentItem> items;
    private int itemWidth;
    private int itemHeight;

    public GridAdapter(Context context, List<ContentItem> items) {
        this.items = items;
        this.context = context;
        int px = ScreenUtil.dp2px(context, 2);
        // Four columns separated by three 2 dp gaps; if dp2px gives 6 on a 1080 px screen, width
        // is (1080 - 18) / 4 = 265 and height is 265 / 2 + 100 = 232.
        itemWidth = (ScreenUtil.getScreenWidth(context) - 3 * px) / 4;
        itemHeight = itemWidth / 2 + 100;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty grid.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the same id, 0.
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconGridViewHolder vh;
        if (convertView == null) {
            vh = new IconGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview, parent, false);
            vh.findViews(convertView);
            convertView.setTag(vh);
        } else {
            vh = (IconGridViewHolder) convertView.getTag();
        }

        // getColorRes must return a colour resource id and getIconRes a drawable id, or the
        // resource lookups below throw.
        ContentItem info = items.get(position);
        vh.name.setText(info.getName());
        vh.container.setBackgroundColor(context.getResources().getColor(info.getColorRes()));
        vh.icon.setImageResource(info.getIconRes());
        return convertView;
    }

    public class IconGridViewHolder {
        public ImageView icon;
        public TextView name;
        public LinearLayout container;

        /**
         * These ids must exist in item_gridview, or the matching fields stay null.
         */
        public void findViews(View parent) {
            icon = (ImageView) parent.findViewById(R.id.ivIcon);
            name = (TextView) parent.findViewById(R.id.tvName);
            container = (LinearLayout) parent.findViewById(R.id.llContainer);
        }
    }
}
