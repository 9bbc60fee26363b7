package unnamed;

/**
 * Hears how an FFmpeg run goes; every call comes on the runner's worker thread.
 */
public interface FFmpegCallback {
    void onSuccess();

    void onFailure();

    /**
     * @param progress the share of the output written so far, 0..1
     */
    void onProgress(float progress);
}
