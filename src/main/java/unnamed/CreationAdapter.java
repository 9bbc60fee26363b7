/*
 * Shows a list of file paths as rows of images, loading each path with Glide. Taps on the image
 * and on the share and delete controls are forwarded to a Listener with the row's position. The
 * adapter reads the caller's paths list directly, so that list's size and order decide the rows,
 * and the adapter must be notified after the caller changes it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dralatec.videoeffects.videofilters.R;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationHolder> {

    ArrayList<String> items = new ArrayList<String>();
    Context context;
    /**
     * Receives the bound position for each of the three taps; it must be non-null before rows are
     * bound, since the click handlers call it directly.
     */
    Listener listener;
    ArrayList<String> paths;
    SparseBooleanArray selected;

    public interface Listener {
        void onItemClick(int position);

        void onShareClick(int position);
        void onDeleteClick(int position);
    }

    public CreationAdapter(Context context, Listener listener, ArrayList<String> paths) {
        this.context = context;
        this.listener = listener;
        this.paths = paths;
        selected = new SparseBooleanArray(items.size());

    }


    @Override
    public CreationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mycreation_item, parent, false);
        return new CreationHolder(view);
    }

    /**
     * position is captured when the row is bound, so a click reports that value; after a delete,
     * the rows must be rebound for later clicks to report current indices.
     */
    @Override
    public void onBindViewHolder(CreationHolder holder, final int position) {
        Glide.with(context).load(paths.get(position)).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShareClick(position);
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Caches the image and the two text controls found in the inflated row, so binding does not
     * search the layout again.
     */
    public class CreationHolder extends RecyclerView.ViewHolder {


        ImageView image;
        TextView shareButton, deleteButton;
        public CreationHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_creationimage);
            shareButton = itemView.findViewById(R.id.tvShare);
            deleteButton = itemView.findViewById(R.id.tvDelete);
        }
    }
}
