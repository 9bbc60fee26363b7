/*
 * Builds ffmpeg command lines and hands them to FFmpegRunner with an expected duration and the
 * caller's callback. A single shared instance holds the output orientation, which getOutputSize
 * turns into a frame size. mergeAudio puts an audio file under a video, copying it in when the
 * video is silent and mixing both tracks otherwise. exportVideos probes each clip for sound and
 * lists the clip and overlay inputs. It then fits every clip into the output frame over a colour
 * pad or a blurred fill, stacks overlays on it, concatenates the video and audio, and runs the
 * command. Durations from MediaLength.getDurationMs are treated as microseconds throughout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoEditor {
	/**
	 * Created on the first getInstance call; every caller then shares it and its orientation.
	 */
	private static VideoEditor instance;
	private Orientation orientation;

	private VideoEditor() {
		setOrientation(Orientation.PORTRAIT);
	}

	public static VideoEditor getInstance() {
		if (instance == null) {
			instance = new VideoEditor();
		}
		return instance;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public Orientation getOrientation() {
		return orientation;
	}

	/**
	 * Portrait gives 720x1280, landscape gives 1280x720, and square or a null orientation gives
	 * 720x720; the starting values are always replaced.
	 */
	public Point getOutputSize() {
		int width = 1280;
		int height = 720;

		if (orientation == Orientation.PORTRAIT) {
			width = 720;
			height = 1280;
		} else if (orientation == Orientation.LANDSCAPE) {
			width = 1280;
			height = 720;
		} else {
			width = 720;
			height = 720;
		}

		return new Point(width, height);
	}

	public void mergeAudio(Context context, String vid, String aud, String out, float videoVolume, float audioVolume, FFmpegCallback callback) {
		MediaExtractor mediaExtractor = new MediaExtractor();
		try {
			mediaExtractor.setDataSource(vid);
			int audioTrack = TrackFinder.findAudioTrack(mediaExtractor);
			FFmpegCommand cmd = new FFmpegCommand();
			cmd.append("ffmpeg")
					.append("-y")
					.append("-i")
					.append(vid);
			// When the video is silent, the audio input is cut to the video's length and both
			// streams are copied without re-encoding. KEY_DURATION is in microseconds, so
			// 12,500,000 becomes 12.5 seconds.
			if (audioTrack == -1) {
				MediaFormat format = mediaExtractor.getTrackFormat(TrackFinder.findVideoTrack(mediaExtractor));
				float duration = (format.getLong(MediaFormat.KEY_DURATION) / 1000.00f) / 1000.00f;
				cmd.append("-ss")
						.append("0")
						.append("-t")
						.append(duration)
						.append("-i")
						.append(aud)
						.append("-acodec")
						.append("copy")
						.append("-vcodec")
						.append("copy");
			} else {
				// Both audio tracks are converted to 44.1 kHz stereo float, scaled by their
				// volumes and mixed. duration=first ends the mix with the video's own audio, and
				// the first video stream is copied as is.
				cmd.append("-i")
						.append(aud)
						.append("-filter_complex")
						.append("[0:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=" + videoVolume + "[a0];[1:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=" + audioVolume + "[a1];[a0][a1]amix=inputs=2:duration=first[aout]")
						.append("-map")
						.append("[aout]")
						.append("-ac")
						.append("2").append("-c:v").append("copy")
						.append("-map").append("0:v:0");
			}
			long vidDuration = MediaLength.getDurationMs(vid);
			MediaPlayer audioPlayer = MediaPlayer.create(context, Uri.parse(aud));
			// MediaPlayer reports milliseconds; multiplying by 1000 puts the value in the same
			// microsecond unit as vidDuration.
			long audDuration = (1000 * audioPlayer.getDuration());
			audioPlayer.release();
			Log.d("VideoLength:- ", "" + vidDuration);
			Log.d("AudioLength:- ", "" + audDuration);
			// -shortest stops the output when the video ends if the audio file runs longer.
			if (vidDuration < audDuration)
				cmd.append("-shortest");
			cmd.append(out);

			mediaExtractor.release();
			FFmpegRunner.execute(cmd, vidDuration, callback);
		} catch (IOException e) {
			e.printStackTrace();
			mediaExtractor.release();
			callback.onFailure();
		}

	}

	public void exportVideos(Context context, boolean blurBackground, String colorString, List<ClipItem> items, ExportOptions options, FFmpegCallback callback) {
		// setWidth and setHeight round odd sizes down to even. With frame rate 30 and bitrate 10,
		// buildFlags later yields -r 30 and -b 10M.
		Point size = this.getOutputSize();
		options.setWidth(size.x);
		options.setHeight(size.y);
		options.frameRate = 30;
		options.videoBitrate = 10;
		// Finds the clips that have no audio track.
		boolean vidNeedsSilence = false;
		ArrayList<ClipItem> silentItems = new ArrayList<>();
		for (ClipItem item : items) {
			VideoClip clip = item.clip;
			MediaExtractor vidExtractor = new MediaExtractor();
			try {
				vidExtractor.setDataSource(clip.getPath());
				int audioTrack = TrackFinder.findAudioTrack(vidExtractor);
				if (audioTrack != -1) {
					vidExtractor.release();
					continue;
				} else {
					vidExtractor.release();
					vidNeedsSilence = true;
					silentItems.add(item);
				}
			} catch (IOException e) {
				e.printStackTrace();
				// A clip that cannot be opened ends the export here, as a failure.
				vidExtractor.release();
				callback.onFailure();
				return;
			}
		}

		if (options.width == 0) {
			options.width = 480;
		}
		if (options.height == 0) {
			options.height = 360;
		}

		// Builds the command: input files, then the filter graph.
		if (items == null) {
			throw new RuntimeException("No Video Found");
		}

		FFmpegCommand cmd = new FFmpegCommand();
		cmd.append("ffmpeg");
		cmd.append("-y");

		for (ClipItem item : items) {
			VideoClip clip = item.clip;
			// Input options go before their -i, so the trim applies to this clip only; start 2 and
			// end 7.5 give -ss 2 -t 5.5. Clip i becomes input i.
			if (clip.hasTrim()) {
				cmd.append("-ss").append(clip.getTrimStart()).append("-t").append(clip.getTrimEnd() - clip.getTrimStart()).append("-accurate_seek");
			}
			cmd.append("-i").append(clip.getPath());
		}
		cmd.append("-r");
		cmd.append("24");


		// Overlay inputs follow the clips, numbered from items.size() in clip-then-overlay order;
		// the overlay-scaling loop below counts inputs the same way, so both orders must match.
		for (ClipItem item : items) {
			VideoClip clip = item.clip;
			ArrayList<Overlay> overlays = clip.getOverlays();
			if (overlays.size() > 0) {
				for (Overlay overlay : overlays) {
					if (overlay.isStillImage()) {
						cmd.append("-ignore_loop").append(0);
					}
					cmd.append("-i").append(overlay.getPath());
				}
			}
		}

		cmd.append("-filter_complex");
		StringBuilder complexFilterBuilder = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			ClipItem item = items.get(i);
			StringBuilder filterChain;
			// A non-null chain is followed by a comma so the scale filter continues the same
			// chain.
			if (items.get(i).clip.getFilterChain() == null) {
				filterChain = new StringBuilder("");
			} else {
				filterChain = items.get(i).clip.getFilterChain();
				filterChain.append(",");
			}
			int outputWidth = options.width;
			int outputHeight = options.height;
			// A 1920x1080 clip in a 720x1280 frame fits inside as 720x405, placed at 0:437.
			// Filling the frame gives 2275x1280.
			Point videoFit = fitInside(new Point(item.width, item.height), new Point(outputWidth, outputHeight));
			int videoPositionX = (outputWidth - videoFit.x) / 2;
			int videoPositionY = (outputHeight - videoFit.y) / 2;
			int vidScaleWidth = videoFit.x;
			int vidScaleHeight = videoFit.y;
			Point videoFill = fitOutside(new Point(item.width, item.height), new Point(options.width, options.height));
			int videoFillWidth = videoFill.x;
			int videoFillHeight = videoFill.y;

			complexFilterBuilder.append("[");
			complexFilterBuilder.append(i);
			complexFilterBuilder.append(":v]");
			complexFilterBuilder.append(filterChain);
			complexFilterBuilder.append("scale=");
			complexFilterBuilder.append(vidScaleWidth);
			complexFilterBuilder.append(":");
			complexFilterBuilder.append(vidScaleHeight);

			// The blurred backdrop is used only when the fitted and filled sizes differ and
			// blurBackground is set; otherwise the clip is padded with colorString.
			if ((vidScaleWidth != videoFillWidth || vidScaleHeight != videoFillHeight) && blurBackground) {
				complexFilterBuilder.append(",setdar=");
				complexFilterBuilder.append(options.getAspectRatio());
				complexFilterBuilder.append("[outv");
				complexFilterBuilder.append(i);
				complexFilterBuilder.append("];");

				complexFilterBuilder.append("[");
				complexFilterBuilder.append(i);
				complexFilterBuilder.append(":v]");
				complexFilterBuilder.append("scale=");
				complexFilterBuilder.append(videoFillWidth);
				complexFilterBuilder.append(":");
				complexFilterBuilder.append(videoFillHeight);


				Point fitInside = fitInside(new Point(item.width, item.height), new Point(options.width, options.height));
				int videoBlurWidth = fitInside.x;
				int videoBlurHeight = fitInside.y;


				// Centres the sharp clip on the fill. A 2275x1280 fill with a 720x405 clip gives
				// 777:437, and ffmpeg's crop, centred by default, then keeps the clip at 0:437 in
				// the 720x1280 result.
				int backgroundPositionX = (videoFillWidth - videoBlurWidth) / 2;
				int backgroundPositionY = (videoFillHeight - videoBlurHeight) / 2;

				complexFilterBuilder.append(",boxblur=luma_radius=");
				// The doubled backslash puts a backslash before the comma inside min(), so that
				// comma is not read as a filter separator. For 720x1280 the radius is 36.
				complexFilterBuilder.append("min(").append(options.width).append("\\,").append(options.height).append(")").append("/20:luma_power=1");
				complexFilterBuilder.append(":chroma_radius=").append("min(").append(options.width).append("\\,").append(options.height).append(")").append("/20:chroma_power=1");
				complexFilterBuilder.append("[outbg").append(i).append("];");

				complexFilterBuilder.append("[outbg").append(i).append("]");
				complexFilterBuilder.append("[outv").append(i).append("]");
				complexFilterBuilder.append("overlay=").append(backgroundPositionX).append(":").append(backgroundPositionY);

				complexFilterBuilder.append(",").append("crop=").append(options.width).append(":").append(options.height);
				// The crop keeps the blurred fill's sample aspect, which differs from clip to clip;
				// concat needs every segment to agree, as the padded ones do.
				complexFilterBuilder.append(",setdar=").append(options.getAspectRatio());

				complexFilterBuilder.append("[outv").append(i).append("];");
			} else {
				// Pads the fitted clip to the full frame at its centred offset, filling the rest
				// with colorString.
				complexFilterBuilder.append(", pad=");
				complexFilterBuilder.append(options.width);
				complexFilterBuilder.append(":");
				complexFilterBuilder.append(options.height);
				complexFilterBuilder.append(":");
				complexFilterBuilder.append(videoPositionX);
				complexFilterBuilder.append(":");
				complexFilterBuilder.append(videoPositionY);
				complexFilterBuilder.append(":");
				complexFilterBuilder.append(colorString);
				complexFilterBuilder.append(",setdar=");
				complexFilterBuilder.append(options.getAspectRatio());
				complexFilterBuilder.append("[outv");
				complexFilterBuilder.append(i);
				complexFilterBuilder.append("];");

			}
		}

		// Overlay inputs start right after the clip inputs. [n:0] takes the first stream of each
		// one and labels it by clip and overlay index, so the second overlay of clip 0 becomes
		// [p0a1].
		int startCount = items.size();
		for (int i = 0; i < items.size(); i++) {
			for (int j = 0; j < items.get(i).clip.getOverlays().size(); j++) {
				complexFilterBuilder.append("[");
				complexFilterBuilder.append(startCount++);
				complexFilterBuilder.append(":");
				complexFilterBuilder.append("0]");
				complexFilterBuilder.append(items.get(i).clip.getOverlays().get(j).getFilterPrefix());
				complexFilterBuilder.append("scale=");
				complexFilterBuilder.append(items.get(i).clip.getOverlays().get(j).getWidth());
				complexFilterBuilder.append(":");
				complexFilterBuilder.append(items.get(i).clip.getOverlays().get(j).getHeight());
				complexFilterBuilder.append("[p");
				complexFilterBuilder.append(i);
				complexFilterBuilder.append("a");
				complexFilterBuilder.append(j);
				complexFilterBuilder.append("];");
			}
		}

		// Each overlay reads the clip's outv label and writes the result back under the same
		// label, so a clip's overlays stack in list order. getEnableExpression is appended
		// straight after the y position, so it must be empty or begin with a colon.
		for (int i = 0; i < items.size(); i++) {
			for (int j = 0; j < items.get(i).clip.getOverlays().size(); j++) {
				complexFilterBuilder.append("[outv");
				complexFilterBuilder.append(i);
				complexFilterBuilder.append("]");
				complexFilterBuilder.append("[p");
				complexFilterBuilder.append(i);
				complexFilterBuilder.append("a");
				complexFilterBuilder.append(j);
				complexFilterBuilder.append("]");
				complexFilterBuilder.append("overlay=");
				complexFilterBuilder.append(items.get(i).clip.getOverlays().get(j).getX());
				complexFilterBuilder.append(":");
				complexFilterBuilder.append(items.get(i).clip.getOverlays().get(j).getY());
				complexFilterBuilder.append(items.get(i).clip.getOverlays().get(j).getEnableExpression());
				// shortest=1 ends the overlay when the clip video under it ends.
				if (items.get(i).clip.getOverlays().get(j).isStillImage()) {
					complexFilterBuilder.append(":shortest=1");
				}
				complexFilterBuilder.append("[outv");
				complexFilterBuilder.append(i);
				complexFilterBuilder.append("];");
			}
		}

		for (int i = 0; i < items.size(); i++) {
			complexFilterBuilder.append("[outv");
			complexFilterBuilder.append(i);
			complexFilterBuilder.append("]");
		}
		// Joins the processed clips, in order, into one video stream named outv.
		complexFilterBuilder.append("concat=n=");
		complexFilterBuilder.append(items.size());
		complexFilterBuilder.append(":v=1:a=0[outv]");
		complexFilterBuilder.append(";");


		// [i:a] is referenced for every clip with sound; a clip without gets [si], silence of its
		// own length, defined after the concat.
		StringBuilder silence = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			if (vidNeedsSilence && silentItems.contains(items.get(i))) {
				// Dividing the duration by 1,000,000 gives seconds, so 4,200,000 becomes 4.2. The
				// string starts with a semicolon because it follows the audio concat in the graph.
				silence.append(";aevalsrc=0:d=").append(MediaLength.getDurationMs(items.get(i).clip.getPath()) / 1000000f).append("[s").append(i).append("]");
				complexFilterBuilder.append("[s").append(i).append("]");
				continue;
			}
			complexFilterBuilder.append("[");
			complexFilterBuilder.append(i);
			complexFilterBuilder.append(":a]");
		}
		complexFilterBuilder.append("concat=n=");
		complexFilterBuilder.append(items.size());
		complexFilterBuilder.append(":v=0:a=1[outa]");
		complexFilterBuilder.append(silence);

		if (!complexFilterBuilder.toString().equals("")) {
			cmd.append(complexFilterBuilder.toString());
		}
		// Maps the concatenated video and audio to the output, whose path comes last.
		cmd.append("-map").append("[outv]");
		cmd.append("-map").append("[outa]");
		cmd.append(options.buildFlags().split(" "));
		cmd.append("-preset").append("ultrafast").append(options.path);

		long duration = 0;
		for (ClipItem item : items) {
			VideoClip clip = item.clip;
			long clipDuration = MediaLength.getDurationMs(clip.getPath());
			long length = clipDuration;
			// The trim is converted from seconds to microseconds and capped at the clip's full
			// length, so a 10,000,000 clip trimmed from 2 to 7.5 counts 5,500,000. A clip of
			// length 0 stops the sum, so the clips after it are not counted.
			if (clip.hasTrim() && (length = (long) ((clip.getTrimEnd() - clip.getTrimStart()) * 1000000f)) >= clipDuration) {
				length = clipDuration;
			}
			if (length == 0) {
				break;
			} else {
				duration += length;
			}
		}

		FFmpegRunner.execute(cmd, duration, callback);
	}

	/**
	 * Scales to the output width, then switches to the output height if the result falls short of
	 * it. The result covers the frame and may overflow on one side; float results are truncated.
	 */
	private Point fitOutside(Point inPoint, Point outPoint) {
		float videoRatio = (float) inPoint.x / (float) inPoint.y;
		float dw = outPoint.x;
		float dh = dw / videoRatio;
		if (dh < outPoint.y) {
			dh = outPoint.y;
			dw = dh * videoRatio;
		}
		return new Point((int) dw, (int) dh);
	}

	/**
	 * Starts like fitOutside but switches to the height when the height would overflow, so the
	 * result fits within the frame with bars on one side.
	 */
	private Point fitInside(Point inPoint, Point outPoint) {
		float videoRatio = (float) inPoint.x / (float) inPoint.y;
		float dw = outPoint.x;
		float dh = dw / videoRatio;
		if (dh > outPoint.y) {
			dh = outPoint.y;
			dw = dh * videoRatio;
		}
		return new Point((int) dw, (int) dh);
	}

	public enum Orientation {
		PORTRAIT,
		SQUARE,
		LANDSCAPE
	}

	public static class ExportOptions {
		String path;
		private int width = 0;
		private int height = 0;
		public int frameRate = 0;
		public int videoBitrate = 0;
		private int ratioIndex = 6;
		public String format = "";

		public ExportOptions(String path) {
			this.path = path;
		}

		/**
		 * With ratioIndex at its initial 6, the default branch returns width/height, such as
		 * 720/1280.
		 */
		public String getAspectRatio() {
			switch (ratioIndex) {
				case 1:
					return "1/1";
				case 2:
					return "4/3";
				case 3:
					return "16/9";
				case 4:
					return "9/16";
				case 5:
					return "3/4";
				default:
					return width + "/" + height;
			}
		}

		/**
		 * Each set value adds a flag preceded by a space; zero values and an empty format are left
		 * out.
		 */
		String buildFlags() {
			StringBuilder cmd = new StringBuilder();
			if (frameRate != 0) {
				cmd.append(" -r ").append(frameRate);
			}

			if (videoBitrate != 0) {
				cmd.append(" -b ").append(videoBitrate).append("M");
			}

			if (!format.isEmpty()) {
				cmd.append(" -f ").append(format);
			}

			return cmd.toString();
		}

		public void setWidth(int width) {
			// Odd values drop by one, so 721 becomes 720.
			this.width = width % 2 != 0 ? width - 1 : width;
		}

		public void setHeight(int height) {
			this.height = height % 2 != 0 ? height - 1 : height;
		}
	}
}
