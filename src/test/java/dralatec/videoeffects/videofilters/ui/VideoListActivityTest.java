package dralatec.videoeffects.videofilters.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import dralatec.videoeffects.videofilters.R;
import unnamed.InterstitialAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /** The phone's media store: three videos, the middle one of 1 KB or less. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Column order is id, path, title, duration, size, which is the order addRow fills below.
         */
        static final MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE});

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every argument is ignored, so the activity's own selection and sort never filter
            // these rows.
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Writes the given number of zero bytes under name in the external cache and returns its path.
     */
    private static String video(String name, int bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file.getPath();
    }

    @Test
    public void listsTheStoresVideosOverOneKilobyteAndReturnsTheTappedOne() throws Exception {
        String beach = video("beach.mp4", 3 * 1024);
        String tiny = video("tiny.mp4", 1024);
        String party = video("party.mp4", 5 * 1024);
        // Durations and sizes are stored as strings, in milliseconds and bytes.
        MediaStoreProvider.rows.addRow(new Object[]{1, beach, "beach", "65000", "3072"});
        MediaStoreProvider.rows.addRow(new Object[]{2, tiny, "tiny", "1000", "1024"});
        MediaStoreProvider.rows.addRow(new Object[]{3, party, "party", "3725000", "5120"});
        // Registering under the MediaStore authority routes the activity's media queries to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // The permission request is made during setup, and the grant followed by the callback here
        // stands in for the user's answer.
        assertEquals(5, shadowOf(list).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        GridView grid = list.findViewById(R.id.grid_view);
        // Only two of the three rows are listed: tiny's 1024 bytes is not over the 1 KB limit.
        assertEquals(2, grid.getAdapter().getCount());
        // With tiny skipped, position 1 is party.
        View tile = grid.getAdapter().getView(1, null, grid);
        assertEquals("party", ((TextView) tile.findViewById(R.id.TextView)).getText().toString());
        // 5120 bytes shows as 5KB, and 3725000 ms as 1:02:05 with no leading zero on the hours.
        assertEquals("5KB", ((TextView) tile.findViewById(R.id.txtSize)).getText().toString());
        assertEquals("1:02:05", ((TextView) tile.findViewById(R.id.txtTime)).getText().toString());

        InterstitialAd interstitial = ReflectionHelpers.getField(list, "interstitialAd");
        assertTrue(interstitial.isLoaded());
        // Tapping shows the interstitial, then the activity finishes with RESULT_OK and the picked
        // path under the extra "song".
        grid.performItemClick(tile, 1, 1);
        assertFalse("shown after the pick", interstitial.isLoaded());

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(party, shadowOf(list).getResultIntent().getStringExtra("song"));
    }

    @Test
    public void aDenialWithDontAskAgainEndsTheAsking() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        Object first = shadowOf(list).getLastRequestedPermission();

        // The system shows no more requests, so none is made.
        list.onRequestPermissionsResult(5, storage, denied);
        // The last requested permission is still the same object, so the denial started no new
        // request.
        assertSame(first, shadowOf(list).getLastRequestedPermission());
        // Without permission the grid stays empty.
        assertEquals(0, ((GridView) list.findViewById(R.id.grid_view)).getCount());
    }
}
