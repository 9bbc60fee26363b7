/*
 * Formats millisecond durations for display and lists the saved videos in a folder on external
 * storage.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MediaUtils {
	public static String folderName = "VideoEditorFilter";

	/**
	 * 3725000 ms gives hours 1, minutes 2 and seconds 5, shown as 1:02:05; under an hour the hours
	 * part is dropped, so 59999 ms shows 00:59.
	 */
	public static String formatDuration(long duration) {
		int hours = (int) (duration / 3600000);
		int remainingInHours = (int) (duration % 3600000);
		int mins = remainingInHours / 60000;
		int remainingInMinute = remainingInHours % 60000;
		int sec = (remainingInMinute / 1000);
		String minutes = mins < 10 ? "0" + mins : "" + mins;
		String seconds = sec < 10 ? "0" + sec : "" + sec;
		return (hours > 0 ? hours + ":" : "") + minutes + ":" + seconds;
	}

	/**
	 * Keeps files whose names contain .mp4 anywhere and that exceed 1024 bytes, then reverses the
	 * listing order; a missing or unreadable folder yields an empty list.
	 */
	public static ArrayList<String> listVideos(String folder) {
		ArrayList<String> videos = new ArrayList<String>();

		File dir = new File(Environment.getExternalStorageDirectory(), "/" + folder);
		File[] files = dir.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					System.out.println("File " + files[i].getName());
					if (files[i].getName().contains(".mp4")) {
						if (!(files[i].length() > 1024)) {
							continue;
						}
						videos.add(files[i].getPath());
					}
				} else if (files[i].isDirectory()) {
					System.out.println("Directory " + files[i].getName());
				}
			}

			Collections.reverse(videos);
		}

		return videos;
	}

}
