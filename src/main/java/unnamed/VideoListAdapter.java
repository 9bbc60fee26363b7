/*
 * Backs a list of video entries, inflating a fresh row for each position. Each row shows a Glide
 * thumbnail, the title, the file size and a formatted duration. Rows are sized to a third of the
 * screen width.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dralatec.videoeffects.videofilters.R;

public class VideoListAdapter extends BaseAdapter {

	public Activity activity;
	public List<VideoItem> videos;
	LayoutInflater inflater;

	public VideoListAdapter(Activity activity, ArrayList<VideoItem> videos) {
		this.activity = activity;
		this.videos = videos;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return videos.size();

	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		view = inflater.inflate(R.layout.list_video, null);
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int columnWidth = displayMetrics.widthPixels / 3;
		// The thumbnail height is the column width less two tenths of it; on a 1080-pixel-wide
		// screen that is 360 less 72, giving 288.
		int imageThumbHeight = columnWidth - ((columnWidth / 10) * 2);
		view.setLayoutParams(new ViewGroup.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		ImageView imageView = view.findViewById(R.id.ImageView);
		imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageThumbHeight));
		// The override asks Glide to decode the thumbnail at 600x200 rather than at the full frame
		// size.
		Glide.with(activity).load(videos.get(position).path).apply(new RequestOptions().override(600, 200)).into(imageView);

		TextView textView = view.findViewById(R.id.TextView);
		TextView txtSize = view.findViewById(R.id.txtSize);
		TextView txtTime = view.findViewById(R.id.txtTime);
		textView.setText(videos.get(position).title);
		String path = videos.get(position).getPath();
		File file = new File(path);
		// Sizes at or under 1024 KB show in KB, and larger ones show in whole MB, rounded down, so
		// 5,000,000 bytes is 4882 KB and shows 4MB. A missing file reads as 0KB.
		int sizeInKb = (int) (file.length() / 1024);
		if (sizeInKb > 1024) {
			txtSize.setText(sizeInKb / 1024 + "MB");
		} else
			txtSize.setText(sizeInKb + "KB");
		// The duration text is read as milliseconds; null or non-numeric text shows 00:00.
		try {
			txtTime.setText(MediaUtils.formatDuration(Long.parseLong(videos.get(position).getDuration())));
		} catch (Exception e) {
			txtTime.setText("00:00");
		}
		return view;
	}
}
