/*
 * Reads the colour array once, in the constructor, and shows one item per entry with the item's
 * background painted in that colour. A tap reports the colour itself, not the position, to the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dralatec.videoeffects.videofilters.R;

/**
 * The background colours of R.array.rainbow; a tap hands the colour (an Integer) to the listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    /**
     * Read once, and the item count and order follow this array.
     */
    private final int[] colors;
    private final SelectionListener listener;

    public ColorAdapter(Context context, SelectionListener listener) {
        this.listener = listener;
        colors = context.getResources().getIntArray(R.array.rainbow);
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, final int position) {
        holder.itemView.setBackgroundColor(colors[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the colour, and the array never
                // changes, so that colour stays correct.
                listener.onSelected(colors[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        ColorHolder(View itemView) {
            super(itemView);
        }
    }
}
