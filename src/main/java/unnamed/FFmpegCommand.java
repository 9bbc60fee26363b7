package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An FFmpeg command line, one argument at a time.
 */
public class FFmpegCommand {
    final List<String> arguments = new ArrayList<>();

    public FFmpegCommand append(String argument) {
        arguments.add(argument);
        return this;
    }

    public FFmpegCommand append(int argument) {
        return append(String.valueOf(argument));
    }

    public FFmpegCommand append(float argument) {
        return append(String.valueOf(argument));
    }

    /**
     * Empty parts are left out: FFmpeg refuses an empty argument.
     */
    public FFmpegCommand append(String[] arguments) {
        for (String argument : arguments) {
            if (!argument.isEmpty()) {
                append(argument);
            }
        }
        return this;
    }
}
