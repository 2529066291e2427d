/*
 * Supplies the nine cells of one level's grid, mapping each cell to its LevelData index by the
 * level offset and showing either the image or the lock drawable. Reused cell views keep their
 * ImageView in a ViewHolder stored as the view's tag.
 */
package com.telnotor.touchongirl.sexygirl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public final class ImageGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Nine cells, matching the nine-image slice each level covers.
     */
    int count = 9;
    /**
     * Overwritten in every getView call; it holds the LevelData index of the cell drawn last.
     */
    int position;
    private final int level;


    public ImageGridAdapter(Context context, int level) {
        this.context = context;
        this.level = level;
    }

    public int getCount() {
        return this.count;
    }

    public Object getItem(int i) {
        // Items are just their cell positions; no data object stands behind them.
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;

        if (view == null) {
            // Inflated with no parent, so new cells are not attached to the grid until the adapter
            // returns them.
            view = layoutInflater.inflate(R.layout.touch_grid_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.image = view.findViewById(R.id.image);
            view.setTag(viewHolder);
        } else viewHolder = (ViewHolder) view.getTag();

        // Each level shows nine consecutive images
        if (this.level == 1) {

             position = i + 9;
        } else if (this.level == 2) {

            position = i + 18;
        } else {
            position = i;
        }

        // Unlocked cells show the image. Locked cells get the lock drawable as background. Each
        // clears the other, as cell views are reused.
        if (LevelData.unlocked[position] == 1) {

            viewHolder.image.setImageResource(LevelData.imageIds[position]);
            viewHolder.image.setBackgroundResource(0);

        } else {
            viewHolder.image.setBackgroundResource(R.drawable.lock);
            viewHolder.image.setImageDrawable(null);
        }

        return view;

    }

    static final class ViewHolder {
        ImageView image;
    }
}
