/*
 * Tests for MycreationActivity, which lists the exported videos in a grid, and for
 * MediaUtils.listVideos, which finds those files. creation writes a file of zero bytes of a given
 * size into the exports folder under external storage. row idles the main looper and then finds a
 * view inside one grid row. The first test goes through open, share and delete in that order on
 * the same activity. It reads the listed paths from the static MycreationActivity.creationPaths.
 */
package dralatec.videoeffects.videofilters.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;
import unnamed.MediaUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MycreationActivityTest {

    /**
     * The size matters because listVideos skips files of 1024 bytes or less, as the last test
     * shows.
     */
    private static File creation(String name, int bytes) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), MediaUtils.folderName);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Idling first makes sure the row at position has been laid out.
     */
    private static View row(RecyclerView grid, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsOpensSharesAndDeletesTheExportedVideos() throws Exception {
        TestMedia.forgetFileProviderRoots();
        creation("a.mp4", 4096);
        creation("b.mp4", 4096);
        MycreationActivity creations = Robolectric.buildActivity(MycreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.rv_mycreation);
        // Both 4096-byte files are listed, in a grid of two columns.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Keeps the first path so that its deletion can be checked at the end.
        String first = MycreationActivity.creationPaths.get(0);

        row(grid, 0, R.id.iv_creationimage).performClick();
        // Tapping the thumbnail opens the video through a read-granted content URI from the app's
        // file provider.
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("dralatec.videoeffects.videofilters.provider", open.getData().getAuthority());
        assertTrue(open.getData().getPath().endsWith(new File(first).getName()));
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("video/*", open.getType());

        // Share goes through a chooser titled "Share Video using", with the real share intent in
        // EXTRA_INTENT.
        row(grid, 0, R.id.tvShare).performClick();
        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals("Share Video using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("dralatec.videoeffects.videofilters.provider", shared.getAuthority());

        // Deletes the top row twice, confirming each dialog with txt_ok; left is the count
        // expected after each pass, 1 and then 0.
        for (int left = 1; left >= 0; left--) {
            row(grid, 0, R.id.tvDelete).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.txt_ok).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(left, grid.getAdapter().getItemCount());
        }
        assertFalse(new File(first).exists());
        // Removing the last video shows this toast.
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
        assertTrue(MediaUtils.listVideos(MediaUtils.folderName).isEmpty());
        // The banner container holds one view once the activity is set up.
        assertEquals(1, ((FrameLayout) creations.findViewById(R.id.adMobView)).getChildCount());
    }

    @Test
    public void anEmptyFolderHidesTheGrid() {
        MycreationActivity creations = Robolectric.buildActivity(MycreationActivity.class).setup().get();
        // With no exports the grid is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, creations.findViewById(R.id.rv_mycreation).getVisibility());
    }

    @Test
    public void listVideosKeepsTheFolderOwnMp4FilesOverOneKilobyte() throws Exception {
        // A folder that does not exist gives an empty list.
        assertTrue(MediaUtils.listVideos("missing").isEmpty());
        // Only kept.mp4 passes: 1025 bytes is over the limit and 1024 is not, the .txt file is not
        // an mp4, and inner.mp4 is a directory.
        File kept = creation("kept.mp4", 1025);
        creation("small.mp4", 1024);
        creation("notes.txt", 4096);
        new File(kept.getParentFile(), "inner.mp4").mkdir();
        assertEquals(Collections.singletonList(kept.getPath()), MediaUtils.listVideos(MediaUtils.folderName));
    }
}
