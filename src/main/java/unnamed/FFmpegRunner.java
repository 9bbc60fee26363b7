package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the FFmpeg engine, one command at a time, on one worker thread. The callback hears the
 * progress that FFmpeg's "time=" output gives against the expected duration, then success when
 * FFmpeg exits with 0 and failure otherwise, all on that worker thread.
 */
public class FFmpegRunner {
    private static final String TAG = "FFmpegRunner";
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static Handler worker;

    private static synchronized Handler worker() {
        if (worker == null) {
            // The worker thread has a looper, so a callback may show a toast from it.
            HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }

    /**
     * @param command    the whole command line, starting with "ffmpeg"
     * @param durationUs the expected output length in microseconds
     */
    public static void execute(FFmpegCommand command, long durationUs, FFmpegCallback callback) {
        run(new ArrayList<>(command.arguments), durationUs, callback);
    }

    /**
     * @param command the arguments after "ffmpeg", separated by spaces
     */
    public static void execute(String command, long durationUs, FFmpegCallback callback) {
        List<String> arguments = new ArrayList<>();
        arguments.add("ffmpeg");
        for (String argument : command.split(" ")) {
            if (!argument.isEmpty()) {
                arguments.add(argument);
            }
        }
        run(arguments, durationUs, callback);
    }

    private static void run(final List<String> arguments, final long durationUs, final FFmpegCallback callback) {
        worker().post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "run: " + arguments);
                StringBuilder output = new StringBuilder();
                int exitCode;
                try {
                    Process process = new ProcessBuilder(arguments).redirectErrorStream(true).start();
                    // Nothing is typed in: FFmpeg's overwrite question is answered "no".
                    process.getOutputStream().close();
                    Reader reader = new InputStreamReader(process.getInputStream());
                    StringBuilder line = new StringBuilder();
                    int c;
                    while ((c = reader.read()) != -1) {
                        // FFmpeg ends its progress lines with '\r'.
                        if (c == '\r' || c == '\n') {
                            float progress = progressOf(line.toString(), durationUs);
                            if (progress >= 0) {
                                callback.onProgress(progress);
                            }
                            output.append(line).append('\n');
                            line.setLength(0);
                        } else {
                            line.append((char) c);
                        }
                    }
                    output.append(line);
                    exitCode = process.waitFor();
                } catch (IOException | InterruptedException e) {
                    Log.e(TAG, "FFmpeg could not run", e);
                    callback.onFailure();
                    return;
                }
                if (exitCode == 0) {
                    callback.onSuccess();
                } else {
                    Log.e(TAG, "FFmpeg exited with " + exitCode + ":\n" + output);
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The share of durationUs that the "time=" of an FFmpeg progress line has reached, -1 when the
     * line gives no time or there is no duration to measure against.
     */
    static float progressOf(String line, long durationUs) {
        Matcher matcher = TIME.matcher(line);
        if (durationUs <= 0 || !matcher.find()) {
            return -1;
        }
        double seconds = Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
        return (float) (seconds * 1000000 / durationUs);
    }
}
