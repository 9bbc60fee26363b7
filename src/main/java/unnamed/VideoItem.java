/*
 * Holds one video's path, title, size and duration as text; VideoListAdapter parses duration as
 * milliseconds and shows the title directly.
 */
package unnamed;

public class VideoItem {
	public String path;
	public String title;
	public String size;
	public String duration;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
