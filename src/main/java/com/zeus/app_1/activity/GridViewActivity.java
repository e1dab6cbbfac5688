/*
 * Shows GridController's items in a grid view that supports headers and footers. The same list
 * goes to GridAdapter for display and stays in the items field. Taps go to a GridItemClickListener
 * that is given this activity.
 */
package com.zeus.app_1.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.happyda_ho_213.R;
import com.zeus.app_1.adapter.GridAdapter;
import com.zeus.app_1.controller.GridController;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.model.ContentItem;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.List;

public class GridViewActivity extends ZeusActivity {
    private GridViewWithHeaderAndFooter gridView;
    private GridAdapter adapter;
    /**
     * Package-visible, unlike the view fields; it holds the same list the adapter displays.
     */
    List<ContentItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.gridview);
        // A transparent selector removes the default highlight drawn on a pressed cell.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        items = GridController.getInstance().getItems();
        adapter = new GridAdapter(getApplicationContext(), items);
        gridView.setAdapter(adapter);
        // The listener gets the activity itself rather than the list, so it reaches the
        // package-visible items field.
        gridView.setOnItemClickListener(new GridItemClickListener(this));
    }

}
