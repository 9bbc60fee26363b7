/*
 * Lists filter previews as tiles, each with a thumbnail and a name, and keeps one selected index,
 * drawn with an accent marker. A tap stores the new index and rebinds every tile so the old marker
 * clears, then reports the index to the SelectionListener. thumbs and names are parallel arrays
 * indexed by position, and thumbs alone sets the count, so names must be at least as long.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dralatec.videoeffects.videofilters.R;

public class FilterAdapter2 extends RecyclerView.Adapter<FilterAdapter2.FilterHolder> {
	Context context;
	int[] thumbs;
	String[] names;
	/**
	 * Starts at 0, so the first tile shows as selected until setSelected is called.
	 */
	private int selectedIndex = 0;
	/**
	 * Read only when a holder is created, so it must be set before the list creates its tiles.
	 */
	public boolean darkText;
	private SelectionListener listener;
	private int[] colors;

	public FilterAdapter2(Context context, int[] thumbs, String[] names, SelectionListener listener) {
		this.context = context;
		this.thumbs = thumbs;
		this.names = names;
		this.listener = listener;
		colors = context.getResources().getIntArray(R.array.color1);
	}

	@Override
	public FilterHolder onCreateViewHolder(ViewGroup parent, int type) {
		View view = LayoutInflater.from(context).inflate(R.layout.filter_item_layout1, parent, false);
		return new FilterHolder(view);
	}

	@Override
	public void onBindViewHolder(FilterHolder holder, final int position) {
		holder.thumb.setImageResource(thumbs[position]);
		holder.name.setText(names[position]);
		holder.name.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
		if (position == selectedIndex) {
			holder.selectedMark.setBackgroundResource(R.color.colorAccent);
		} else {
			// Clears any marker that a recycled tile may still carry from an earlier selected
			// position.
			holder.selectedMark.setBackgroundResource(0);
		}

		holder.root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setSelected(position);
				listener.onSelected(position);
			}
		});
	}

	public void setSelected(int index) {
		selectedIndex = index;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// A null thumbs array gives an empty list.
		return thumbs == null ? 0 : thumbs.length;
	}

	class FilterHolder extends RecyclerView.ViewHolder {
		private ImageView thumb;
		private TextView name;
		private FrameLayout root;
		private View selectedMark;

		public FilterHolder(View itemView) {
			super(itemView);
			thumb = itemView.findViewById(R.id.filter_thumb_image);
			name = itemView.findViewById(R.id.filter_thumb_name);
			root = itemView.findViewById(R.id.filter_root);
			selectedMark = itemView.findViewById(R.id.filter_thumb_selected);
			if (darkText) {
				name.setTextColor(Color.BLACK);
			}
		}
	}
}
