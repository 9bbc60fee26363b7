package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The filter choices as FilterAdapter2 rows (thumbnail and name); a tap hands the FilterEffect to
 * the listener and, when selectable, marks the row. The given progress bar hides once rows show.
 */
public class FilterAdapter extends FilterAdapter2 {
    public boolean selectable;
    private final ProgressBar progress;

    public FilterAdapter(Context context, ProgressBar progress, final FilterEffect[] filters, final SelectionListener listener) {
        super(context, thumbnailsOf(filters), namesOf(filters), new SelectionListener() {
            @Override
            public void onSelected(Object item) {
                listener.onSelected(filters[(int) item]);
            }
        });
        this.progress = progress;
    }

    private static int[] thumbnailsOf(FilterEffect[] filters) {
        int[] thumbnails = new int[filters.length];
        for (int i = 0; i < filters.length; i++) {
            thumbnails[i] = filters[i].type;
        }
        return thumbnails;
    }

    private static String[] namesOf(FilterEffect[] filters) {
        String[] names = new String[filters.length];
        for (int i = 0; i < filters.length; i++) {
            names[i] = filters[i].name;
        }
        return names;
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void setSelected(int index) {
        if (selectable) {
            super.setSelected(index);
        }
    }
}
