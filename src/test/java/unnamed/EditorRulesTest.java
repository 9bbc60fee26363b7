/*
 * Robolectric tests that pin down the editor helpers' results: blurring keeps a bitmap's size and
 * softens an edge, file naming creates nothing on disk, importing copies bytes, preferences keep
 * what is set, and the time, colour and picker helpers return fixed values.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditorRulesTest {

    @Test
    public void blurHelperSoftensAnEdgeAndKeepsTheSize() {
        // Each row is twenty black pixels then twenty white, so the only edge is the vertical line
        // between x = 19 and x = 20.
        int[] pixels = new int[40 * 40];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 40 < 20 ? Color.BLACK : Color.WHITE;
        }
        Bitmap sharp = Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888);

        Bitmap blurred = BlurHelper.blur(RuntimeEnvironment.getApplication(), sharp, 8);

        assertEquals(40, blurred.getWidth());
        assertEquals(40, blurred.getHeight());
        // x = 0 and x = 39 lie 20 and 19 pixels from the edge, well beyond the radius of 8, so
        // their red channel must stay near black and near white.
        assertTrue(Color.red(blurred.getPixel(0, 20)) < 0x20);
        assertTrue(Color.red(blurred.getPixel(39, 20)) > 0xe0);
        // At x = 20 black and white mix, so the red value has to land in the middle band, between
        // 0x40 and 0xc0.
        int edge = Color.red(blurred.getPixel(20, 20));
        assertTrue("edge " + edge, edge > 0x40 && edge < 0xc0);
    }

    @Test
    public void fileManagerNamesNewFilesWithoutMakingThem() throws Exception {
        FileManager files = FileManager.getInstance();
        File output = files.createOutputFile(RuntimeEnvironment.getApplication(), ".mp4");
        File another = files.createOutputFile(RuntimeEnvironment.getApplication(), ".mp4");
        assertEquals(new File(Environment.getExternalStorageDirectory(), MediaUtils.folderName), output.getParentFile());
        assertTrue(output.getName().endsWith(".mp4"));
        assertNotEquals(output, another);
        assertFalse(output.exists());
        assertFalse(files.createTempFile(".mp3").exists());
        assertFalse(files.newOutputFile(RuntimeEnvironment.getApplication(), ".mp4").exists());

        // ensureDirectory takes a file path: it must make the folder above it and leave the file
        // itself uncreated.
        String list = files.getTempDir() + "/lists/input.txt";
        files.ensureDirectory(list);
        assertTrue(new File(list).getParentFile().isDirectory());
        assertFalse(new File(list).exists());

        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.bin");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The three bytes written above must arrive at a new path ending in the requested suffix.
        String imported = files.importFile(RuntimeEnvironment.getApplication(), Uri.fromFile(source), ".mp4");
        assertTrue(imported.endsWith(".mp4"));
        assertEquals(3, new File(imported).length());
    }

    @Test
    public void preferencesStartWithBlurOnAndKeepWhatIsSet() {
        Preferences preferences = Preferences.getInstance();
        assertTrue(preferences.isBlurEnabled(RuntimeEnvironment.getApplication()));
        preferences.setBlurEnabled(RuntimeEnvironment.getApplication(), false);
        preferences.setBgColor(RuntimeEnvironment.getApplication(), Color.RED);
        assertFalse(preferences.isBlurEnabled(RuntimeEnvironment.getApplication()));
        assertEquals(Color.RED, preferences.getBgColor(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void timeAndColourAreWrittenAsTheLabelsAndFfmpegReadThem() {
        // 65400 ms is 65 s, one minute and five seconds; the 400 ms below a whole second don't
        // show.
        assertEquals("01:05", TimeFormatter.getInstance().format(65400));
        // The alpha byte is dropped and the rest is written as six upper-case hex digits after 0x;
        // black keeps its leading zeros.
        assertEquals("0xF44336", TimeFormatter.getInstance().formatColor(0xFFF44336));
        assertEquals("0x000000", TimeFormatter.getInstance().formatColor(Color.BLACK));
    }

    @Test
    public void pickerResultTakesClipDataBeforeData() {
        Uri a = Uri.parse("content://media/1");
        Uri b = Uri.parse("content://media/2");
        Intent multi = new Intent().setData(b);
        multi.setClipData(ClipData.newRawUri("picked", a));
        multi.getClipData().addItem(new ClipData.Item(b));
        // With clip data present, its two URIs come back in order, and b from the intent's data is
        // not appended again.
        assertEquals(Arrays.asList(a, b), PickerResult.getUris(multi));
        assertEquals(Arrays.asList(b), PickerResult.getUris(new Intent().setData(b)));
    }
}
