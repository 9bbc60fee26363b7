package dralatec.videoeffects.videofilters.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.TestMedia;
import unnamed.ClipItem;
import unnamed.VideoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    @Before
    public void setUp() {
        TestMedia.allowPlayback();
    }

    static EditActivity open(String... paths) {
        ArrayList<String> list = new ArrayList<>();
        for (String path : paths) {
            list.add(path);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        intent.putStringArrayListExtra("paths", list);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // The panels slide below the screen.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return edit;
    }

    /**
     * Clicks a view of the edit screen and waits for the panels to finish sliding: a panel counts
     * as open once it is all the way up.
     */
    static void tap(EditActivity edit, int id) {
        edit.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    @Test
    public void opensOnARealClip() throws Exception {
        String clip = TestMedia.clip("clip.mp4", 320, 240, 1.5, true);

        EditActivity edit = open(clip);

        List<ClipItem> clips = ReflectionHelpers.getField(edit, "videoClips");
        assertEquals(1, clips.size());
        assertEquals(320, clips.get(0).width);
        assertEquals(240, clips.get(0).height);
        assertNotNull(((BitmapDrawable) ((ImageView) edit.findViewById(R.id.ivBlurBg)).getDrawable()).getBitmap());
        // The editor opens square, whatever shape loadClips read from the clips.
        assertEquals(VideoEditor.Orientation.SQUARE, VideoEditor.getInstance().getOrientation());
    }
}
