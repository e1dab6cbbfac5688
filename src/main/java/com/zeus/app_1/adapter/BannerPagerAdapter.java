/*
 * Feeds banner images to an AutoScrollGallery, optionally as an endless loop. When looping and
 * holding more than one item, getCount reports Integer.MAX_VALUE and each position is wrapped back
 * into the list by getRealPosition, so getItem and getView always see real items. getView inflates
 * one layout per new view, sizes it through the holder to screen width and item height, and hands
 * the item's image URL to ImageLoader. Both sizes are computed on first use and cached in fields.
 */
package com.zeus.app_1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.happyda_ho_213.R;
import com.zeus.app_1.model.ItemInfo;
import com.zeus.app_1.util.ScreenUtil;
import com.zeus.app_1.util.image.ImageLoader;
import com.zeus.app_1.util.image.ImageOptions;
import com.zeus.app_1.util.image.LoaderImageView;
import com.zeus.app_1.util.LogUtil;
import com.zeus.app_1.view.AutoScrollGallery;

import java.util.List;

public class BannerPagerAdapter extends BaseAdapter implements AutoScrollGallery.AutoScrollListener {

    private static final String TAG = "GalleryAdapter";

    /**是否循环*/
    private boolean looping = true;
    /**
     * getCount and getRealCount call size() with no null check, so this list must be non-null.
     */
    private List<ItemInfo> items;
    /**
     * -1 means derive the height from the screen width on first call to getItemHeight.
     */
    private int itemHeight;
    /**
     * -1 marks the width as not yet read; getScreenWidth fills it once.
     */
    private int screenWidth = -1;
    private Context context;

    public BannerPagerAdapter(Context context, List<ItemInfo> items, int itemHeight) {
        this.context = context;
        this.items = items;
        this.itemHeight = itemHeight;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public int getCount() {
        if (this.looping) {
            // With zero or one item the real size is returned, so a lone banner is not repeated.
            return (items.size() > 1) ? Integer.MAX_VALUE : items.size();
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Any failure, such as an index out of range, yields an empty ItemInfo instead of
        // throwing, so getView always gets an object.
        try {
            if (this.looping) {
                position = getRealPosition(position);
                return items.get(position);
            } else {
                return items.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ItemInfo();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final int originalPosition = position;
            position = getRealPosition(position);

            // BaseAdapter's default getItemViewType returns 0, the only type initView handles.
            int layoutType = getItemViewType(originalPosition);
            LogUtil.log(TAG, "-->position:" + originalPosition + "--realPostion:" + position + "-->layoutType:" + layoutType);

            GalleryViewHolder vh;
            if (convertView == null) {
                vh = new GalleryViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.ad_gallery_item, parent, false);
                vh.initView(convertView, layoutType);
                convertView.setTag(vh);
            } else {
                vh = (GalleryViewHolder) convertView.getTag();
            }
            // getItem applies getRealPosition itself, so the unwrapped position is passed here.
            ItemInfo info = (ItemInfo) getItem(originalPosition);
            String imgUrl = info.getImageUrl();
            final ImageOptions options = new ImageOptions();
            options.placeholderResId = R.color.dynamic_image_bg;
            options.scaleType = ImageView.ScaleType.FIT_XY;
            ImageLoader.getInstance().display(context.getApplicationContext(), vh.image, imgUrl, options, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public int getScreenWidth() {
        if (screenWidth == -1) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public int getItemHeight() {
        if (itemHeight == -1) {
            // Keeps a 640:290 ratio; for a 1080 px wide screen, 1080 * 290 / 640 = 489 after
            // integer division.
            itemHeight = (ScreenUtil.getScreenWidth(context) * 290) / 640;
        }
        return itemHeight;
    }

    @Override
    public int getRealCount() {
        return items.size();
    }

    @Override
    public int getRealPosition(int position) {
        // With 3 items, position 7 maps to 1; an empty list gives 0 instead of dividing by zero.
        return getRealCount() == 0 ? 0 : position % getRealCount();
    }

    private class GalleryViewHolder {
        public LoaderImageView image;
        public int viewType;

        /**
         * Only type 0 sets the layout params and finds the image view; any other type leaves image
         * unset.
         */
        private void initView(View parent, int layoutType) {
            viewType = layoutType;
            switch (layoutType) {
                case 0:
                    parent.setLayoutParams(new Gallery.LayoutParams(getScreenWidth(), getItemHeight()));
                    image = (LoaderImageView) parent.findViewById(R.id.image);
                    break;
            }
        }
    }
}
