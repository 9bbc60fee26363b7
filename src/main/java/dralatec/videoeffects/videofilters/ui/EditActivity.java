/*
 * Previews the clips passed in the "paths" extra and lets the user choose an output shape, a
 * background (blurred frame or solid colour), an overlay theme clip, and adjustment or filter
 * settings, then exports the result. The edit and filter panels swap the preview player for a GL
 * surface, and a background task renders a filtered copy of the current clip that then replaces
 * currentVideoPath. Export is a chain of asynchronous steps: optional audio looping with FFmpeg,
 * videoEditor.exportVideos, optional audio mixing, optional theme concatenation and blending, and
 * finally SaveActivity plus an interstitial ad. A panel is open when its card sits at translationY
 * 0, and the cancel, OK and back handlers find the open panel by testing the cards in a fixed
 * order. Fields such as videoClips, currentIndex, themeIndex, currentVideos and the preferences
 * singleton carry state between these steps.
 */
package dralatec.videoeffects.videofilters.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TabLayout.Tab;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.u.securekeys.SecureEnvironment;
import com.vashisthg.startpointseekbar.StartPointSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.wysaid.nativePort.CGEFFmpegNativeLibrary;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.VideoPlayerGLSurfaceView;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.BlurHelper;
import unnamed.BaseActivity;
import unnamed.ColorAdapter;
import unnamed.ClipItem;
import unnamed.FFmpegCallback;
import unnamed.FFmpegRunner;
import unnamed.FileManager;
import unnamed.FilterAdapter;
import unnamed.FilterAdapter2;
import unnamed.FilterCatalog;
import unnamed.FilterEffect;
import unnamed.AdManager;
import unnamed.PickerResult;
import unnamed.Preferences;
import unnamed.InterstitialAd;
import unnamed.SelectionListener;
import unnamed.TimeFormatter;
import unnamed.ToastUtil;
import unnamed.VideoEditor;

import dralatec.videoeffects.videofilters.R;
import dralatec.videoeffects.videofilters.view.Player;
import dralatec.videoeffects.videofilters.view.TextureVideoView;

public class EditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Measured size of videoFrame, stored by the one-shot layout listener in waitForLayout; it
     * stays null until the first layout, so every caller checks it before calling
     * applyPreviewSize.
     */
    private Point previewSize;
    /**
     * Distance, read from the dp200 dimension, that panel cards are translated down to hide them;
     * a card counts as open only while its translationY is exactly 0.
     */
    int panelOffset;
    private RelativeLayout cancelLayout;

    private RelativeLayout mainLayout1;
    private FileManager fileManager;
    private RelativeLayout headerLayout;
    private TextView headerTitle;
    private TextView headerBackIcon;
    private TextView headerDoneIcon;

    private TextView headerOkIcon;
    private TextView headerCancelIcon;

    private VideoEditor videoEditor;

    LinearLayout disableOverlay;
    TextureVideoView themePlayer;
    MediaPlayer audioPlayer;

    private Preferences preferences;
    private TimeFormatter timeFormatter;

    private Handler handler;
    /**
     * Theme clip set for the current output shape (square, portrait or landscape), indexed by
     * themeIndex; updateOrientationUi and the first loadClips call re-point it.
     */
    public int[] currentVideos;
    /**
     * Theme picked in the theme list; 0 is the "None" entry and hides themePlayer instead of
     * loading a clip.
     */
    int themeIndex = 0;
    /**
     * Each theme array holds eight raw clips aligned by index with thumbnails and filterNames, so
     * a list position selects the same theme in every orientation; slot 0 pairs with "None".
     */
    public int[] squareVideos = {R.raw.video1, R.raw.video1, R.raw.video2, R.raw.video3, R.raw.video4
            , R.raw.video5, R.raw.video6, R.raw.video7};

    public int[] portraitVideos = {R.raw.videover1, R.raw.videover1, R.raw.videover2, R.raw.videover3
            , R.raw.videover4, R.raw.videover5, R.raw.videover6, R.raw.videover7};

    public int[] landscapeVideos = {R.raw.videohor1, R.raw.videohor1, R.raw.videohor2, R.raw.videohor3
            , R.raw.videohor4, R.raw.videohor5, R.raw.videohor6, R.raw.videohor7};

    public int[] thumbnails = {R.drawable.none1, R.drawable.thumb1, R.drawable.thumb2, R.drawable.thumb3
            , R.drawable.thumb4, R.drawable.thumb5, R.drawable.thumb6, R.drawable.thumb7};

    /**
     * Labels shown under the theme thumbnails, in the same order as the clip arrays.
     */
    public String[] filterNames = {"None", "Bubble", "Snow", "Heart", "Azure", "Material", "Star", "Bokeh"};
    /**
     * Blend mode written into the FFmpeg blend filter by addVideoToVideo; the theme list sets
     * "multiply" for theme 6 and "screen" for every other theme.
     */
    String blendMode = "screen";

    /**
     * Playback position captured in onPause and restored in onResume; 0 means there is nothing to
     * restore, so onResume skips the seek.
     */
    private int savedPosition;
    private boolean playbackEnded;
    /**
     * Theme committed by OK on the theme panel; cancel and back restore it, replaying
     * loadThemeVideo or hiding the theme player when it is 0.
     */
    private int savedThemeIndex = 0;

    /**
     * Index into videoPaths and videoClips of the clip shown in the preview; the completion
     * listener advances it and wraps to 0.
     */
    private int currentIndex = 0;

    /**
     * Reused buffer with the space-joined configs of every tab filter whose config is non-empty;
     * built by applyFilters and read by EditVideoTask.
     */
    private StringBuilder filterConfig;
    private int[] rainbowColors;
    private Toast toast;
    private int currentBg;
    FilterAdapter filterAdapter;
    /**
     * Tab filters from FilterCatalog.filters; selectedFilter is the one bound to valueSeekBar,
     * while currentFilter comes from FilterCatalog.filterChoices and drives the filter panel and
     * ApplyFilterTask.
     */
    private FilterEffect[] filters;
    private FilterEffect selectedFilter;
    private FilterEffect currentFilter;

    VideoPlayerGLSurfaceView glView;
    CardView themeCard, shapeCard;
    private CardView filterCard, themeTab, shapeTab, filterTab, editTab, bgTab, bgCard, brightnessCard;
    RecyclerView themeList, colorList, filterList;
    Player player;
    SwitchCompat blurSwitch;
    ImageView playPauseButton, landscapeIcon, squareIcon, verticalIcon, resetButton;
    private ImageView blurBgImage;
    TextView durationText, progressTimeText, landscapeLabel, squareLabel, verticalLabel, hintText;
    private TextView filterNameText;
    SeekBar videoSeekBar, filterSeekBar;
    boolean looping = true;
    boolean firstLoad = true;
    /**
     * audioVolume and videoVolume are set to 1 and 0 in findViews and passed to mergeAudio;
     * opacity goes into the blend filter's all_opacity.
     */
    float audioVolume, videoVolume, opacity = 1.0f;
    StartPointSeekBar valueSeekBar;
    LinearLayout seekBarContainer;
    private LinearLayout glContainer;
    /**
     * Sum of all clip durations in milliseconds, recomputed by loadClips and used as the max of
     * videoSeekBar and the duration label.
     */
    private int totalLength;
    /**
     * Summed clip length in milliseconds used by export to size audio loops and theme repeats; it
     * is passed multiplied by 1000 to FFmpegRunner as the expected length for progress.
     */
    float totalDuration;

    ProgressBar filterProgress;
    TextView progressText;
    ProgressBar progressBar;
    TabLayout bottomTabs;
    String audioPath, currentVideoPath;
    String outputVideoPath;
    ArrayList<String> videoPaths;
    FrameLayout videoFrame;
    private HorizontalScrollView toolbarScroll;
    private ArrayList<ClipItem> videoClips;
    /**
     * Set while a render or export step is running and cleared when a step finishes, fails or its
     * panel is cancelled.
     */
    boolean busy = false;
    /**
     * Passed unchanged as the intensity argument to both native renders; the filter slider writes
     * its value to currentFilter.currentValue and glView instead.
     */
    float filterIntensity = 1f;
    private ColorAdapter colorAdapter;
    private LinearLayout seekContainer, bottomToolbar, landscapeOption, squareOption, verticalOption;
    /**
     * Orientation committed by OK on the shape panel: 0 landscape, 1 square, 2 portrait; cancel
     * and back replay the matching option click to revert any unsaved change.
     */
    private int shapeIndex=1;
    /**
     * Blur choice committed by OK on the background panel; cancel and back write it back to
     * preferences and to blurSwitch.
     */
    private boolean blurEnabled = true;
    AVLoadingIndicatorView loadingIndicator;

    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags and content view must be set before findViews, which looks up views in
        // activity_edit and reads the intent's "paths" extra.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);

        loadInterstitialAd(this);
        requestAd();
        findViews();
        setClickListeners();
        // hidePanels also hides the toolbar, so the preview, toolbar and header are made visible
        // again right after it.
        hidePanels();

        player.setVisibility(View.VISIBLE);
        toolbarScroll.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.VISIBLE);

        // Selecting a tab hands its tag to selectTag, where a FilterEffect tag binds valueSeekBar
        // to that filter, and tints the tab with the accent colour; the tab being left goes back
        // to grey.
        bottomTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTag(tab.getTag());
                tintTabState(true, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tintTabState(false, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is built once; choosing an entry resets the previous filter's state, makes
        // the choice currentFilter, pushes its config to glView through showFilterName and sets
        // its intensity to 1.0, with the slider at 100.
        if (filterAdapter == null) {
            filterAdapter = new FilterAdapter(this, filterProgress, FilterCatalog.filterChoices, new SelectionListener() {
                @Override
                public void onSelected(Object item) {
                    // glView is only assigned when the filter or edit panel opens, and this list
                    // lives in the filter card, so the GL view exists whenever an entry can be
                    // chosen.
                    FilterEffect chosen = (FilterEffect) item;
                    currentFilter.reset();
                    currentFilter = chosen;
                    showFilterName();
                    filterSeekBar.setProgress(100);
                    currentFilter.currentValue = 1.0f;
                    updateHintVisibility();
                }
            });
            filterAdapter.selectable = true;
        }
        filterList.setAdapter(filterAdapter);
        // Progress runs 0 to 100 and maps to an intensity of 0 to 1; for example progress 45 gives
        // 0.45, which reaches glView only when it differs from the stored value, so repeated
        // callbacks do not resend it.
        filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The hint label is repositioned over the thumb on every change before its
                // percentage text is updated.
                positionHint();
                hintText.setText(progress + "%");
                float seekVal = (float) progress / 100;
                if (currentFilter.currentValue != seekVal) {
                    currentFilter.currentValue = seekVal;
                    glView.setFilterIntensity(currentFilter.currentValue);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // setupTabs rebuilds one tab per tab filter and, through tintTabs(true), selects the first
        // tab and enables the strip.
        setupTabs();
        setupToast();

        valueSeekBar.setOnSeekBarChangeListener(seekListener);
        valueSeekBar.setThumbColor(ContextCompat.getColor(this, R.color.colorAccent));
        // Binds valueSeekBar to the first tab filter so its range and value are correct before the
        // user picks a tab.
        selectTag(filters[0]);

        // Clears every tab filter and builds filterConfig; glView has not been created yet, so
        // only the config buffer and tab flags change here.
        resetFilters();
        // loadClips clears videoClips before refilling it, so this second load rebuilds the list
        // instead of duplicating it; firstLoad is already false, so the shape detection is not
        // rerun.
        loadClips(videoPaths);

    }

    private void findViews() {
        // The launching intent must supply a non-empty "paths" list; the first clip becomes
        // currentVideoPath because currentIndex starts at 0.
        videoPaths = getIntent().getStringArrayListExtra("paths");
        currentVideoPath = videoPaths.get(currentIndex);

        fileManager = FileManager.getInstance();
        timeFormatter = TimeFormatter.getInstance();
        handler = new Handler();
        videoClips = new ArrayList<>();
        videoEditor = VideoEditor.getInstance();
        preferences = Preferences.getInstance();

        // Clips are loaded before the views are bound because the background code below reads
        // videoClips.get(currentIndex).thumbnail, and the first load also picks an orientation
        // from the clip shapes.
        loadClips(videoPaths);

        looping = true;
        audioVolume = 1.0f;
        // The original clip sound is muted (0) and the added track plays at full volume (1) when
        // mergeAudio mixes them.
        videoVolume = 0f;

        headerLayout = findViewById(R.id.header);
        cancelLayout = findViewById(R.id.cancel);
        headerTitle = findViewById(R.id.title);
        headerBackIcon = findViewById(R.id.icBack);
        headerDoneIcon = findViewById(R.id.icDone);
        headerOkIcon = findViewById(R.id.icOk);
        headerCancelIcon = findViewById(R.id.icCancel);

        playPauseButton = findViewById(R.id.ivPlayPause);
        seekContainer = findViewById(R.id.llseek);
        loadingIndicator = findViewById(R.id.progressBar);

        videoSeekBar = findViewById(R.id.sbVideoHandler);
        durationText = findViewById(R.id.tvDuration);
        landscapeLabel = findViewById(R.id.tvLandscape);
        progressTimeText = findViewById(R.id.tvProgressTime);
        squareLabel = findViewById(R.id.tvSquare);
        verticalLabel = findViewById(R.id.tvVertical);
        bgCard = findViewById(R.id.backgroundlayout);
        toolbarScroll = findViewById(R.id.edithorizontal);
        videoFrame = findViewById(R.id.flMain);
        mainLayout1 = findViewById(R.id.flMain1);
        blurBgImage = findViewById(R.id.ivBlurBg);
        landscapeIcon = findViewById(R.id.ivLandscape);
        squareIcon = findViewById(R.id.ivSquare);
        verticalIcon = findViewById(R.id.ivVertical);
        colorList = findViewById(R.id.rvColors);
        shapeCard = findViewById(R.id.shapelayout);
        filterCard = findViewById(R.id.filterlay);
        brightnessCard = findViewById(R.id.brightness);
        blurSwitch = findViewById(R.id.swBlurBg);
        themeCard = findViewById(R.id.themeLayout);
        themePlayer = findViewById(R.id.themeplayer);
        themeList = findViewById(R.id.themerecycle);
        player = findViewById(R.id.videoView);
        disableOverlay = findViewById(R.id.viewDisable);
        glContainer = findViewById(R.id.llSurface);
        bottomToolbar = findViewById(R.id.bottomToolbar);
        resetButton = findViewById(R.id.ivReset);
        valueSeekBar = findViewById(R.id.sbValue);
        seekBarContainer = findViewById(R.id.seekBarsCont);
        bottomTabs = findViewById(R.id.tlBottomLayout);
        themeTab = findViewById(R.id.theme);
        shapeTab = findViewById(R.id.shape);
        filterTab = findViewById(R.id.filter);
        editTab = findViewById(R.id.edit);
        verticalOption = findViewById(R.id.contVertical);
        squareOption = findViewById(R.id.contSquare);
        landscapeOption = findViewById(R.id.contLandscape);
        bgTab = findViewById(R.id.bg);
        filterSeekBar = findViewById(R.id.seekbar);
        filterList = findViewById(R.id.filterrecycle);
        filterNameText = findViewById(R.id.textfilter);
        hintText = findViewById(R.id.texthint);
        filterProgress = findViewById(R.id.progress);

        // Both filter lists start at their first entry so selectTag, applyFilters and the slider
        // listeners never see a null filter.
        filters = FilterCatalog.filters;
        selectedFilter = filters[0];
        currentFilter = FilterCatalog.filterChoices[0];

        // The spinner stays up until preparedListener fires for the first clip.
        loadingIndicator.setVisibility(View.VISIBLE);
        player.requestFocus();

        player.setOnPreparedListener(preparedListener);

        player.setOnCompletionListener(completionListener);

        themePlayer.requestFocus();
        themePlayer.setVisibility(View.GONE);

        // Sets the player's path for the current clip; playback starts from preparedListener once
        // the player is ready.
        loadCurrentClip();

        // videoFrame has no size until laid out, so its measurement and the first applyPreviewSize
        // are deferred to a layout callback.
        if (previewSize == null) {
            waitForLayout(videoFrame);
        }

        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);

        panelOffset = (int) getResources().getDimension(R.dimen.dp200);

        // Every card starts pushed down by panelOffset; the open handlers in onClick slide a card
        // to 0 and the close paths slide it back.
        shapeCard.animate().translationY(panelOffset);
        bgCard.animate().translationY(panelOffset);
        themeCard.animate().translationY(panelOffset);
        brightnessCard.animate().translationY(panelOffset);
        filterCard.animate().translationY(panelOffset);
        updateOrientationUi();

        // The saved blur choice is applied to the switch before its listener is attached, so this
        // initial setChecked does not write preferences again.
        boolean bgBlurEnabled = preferences.isBlurEnabled(this);
        blurSwitch.setChecked(bgBlurEnabled);
        blurSwitch.setOnCheckedChangeListener(blurCheckListener);

        if (bgBlurEnabled) {
            disableOverlay.setVisibility(View.VISIBLE);
        } else {
            disableOverlay.setVisibility(View.GONE);
        }


        // The background colour starts at the first entry of the rainbow array and is saved to
        // preferences, replacing any colour stored earlier.
        rainbowColors = getResources().getIntArray(R.array.rainbow);
        currentBg = rainbowColors[0];
        preferences.setBgColor(this, currentBg);

        // Picking a colour only updates currentBg and the preview; the colour reaches preferences
        // when OK is pressed with blur off. With blur on, the blurred thumbnail stays in place and
        // the colour is not painted.
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        if (colorAdapter == null) {
            colorAdapter = new ColorAdapter(this, new SelectionListener() {
                @Override
                public void onSelected(Object item) {
                    currentBg = (int) item;
                    if (previewSize != null) {
                        applyPreviewSize(previewSize);
                    }
                    if (preferences.isBlurEnabled(EditActivity.this)) {

                        blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
                    } else {
                        blurBgImage.setImageBitmap(null);
                        videoFrame.setBackgroundColor(currentBg);
                    }
                }
            });
        }
        colorList.setAdapter(colorAdapter);
        // Forces the square shape after loadClips chose one from the clip dimensions;
        // updateOrientationUi then points currentVideos at the square theme clips.
        videoEditor.setOrientation(VideoEditor.Orientation.SQUARE);

        updateOrientationUi();
        if (previewSize != null) {
            applyPreviewSize(previewSize);
        }

        if (preferences.isBlurEnabled(this)) {
            blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
        } else {
            blurBgImage.setImageBitmap(null);
            videoFrame.setBackgroundColor(preferences.getBgColor(this));
        }

        themeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Theme 0 hides the theme player; any other index sets blendMode ("multiply" for 6,
        // "screen" otherwise) and plays the matching clip from currentVideos in the overlay
        // player.
        FilterAdapter2 filterAdapter2 = new FilterAdapter2(this, thumbnails, filterNames, new SelectionListener() {
            @Override
            public void onSelected(Object item) {
                themeIndex = (int) item;
                if (themeIndex == 0) {
                    themePlayer.setVisibility(View.GONE);
                } else {
                    if (themeIndex == 6) {
                        blendMode = "multiply";
                    } else {
                        blendMode = "screen";
                    }
                    themePlayer.setVisibility(View.VISIBLE);
                    loadThemeVideo(themeIndex);
                }

            }
        });
        // Passes darkText false to the theme adapter before it is attached to the list.
        filterAdapter2.darkText = false;
        themeList.setAdapter(filterAdapter2);
    }

    /**
     * Every tab, option and header button is routed to onClick, which switches on the view id.
     */
    private void setClickListeners() {
        themeTab.setOnClickListener(this);
        shapeTab.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        filterTab.setOnClickListener(this);
        editTab.setOnClickListener(this);
        verticalOption.setOnClickListener(this);
        squareOption.setOnClickListener(this);
        landscapeOption.setOnClickListener(this);
        bgTab.setOnClickListener(this);
        headerBackIcon.setOnClickListener(this);
        headerDoneIcon.setOnClickListener(this);
        headerOkIcon.setOnClickListener(this);
        headerCancelIcon.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    /**
     * Listener for valueSeekBar; its a callback is empty.
     */
    StartPointSeekBar.a seekListener = new StartPointSeekBar.a() {
        @Override
        public void a(StartPointSeekBar slider, float value) {


        }

        @Override
        public void b(StartPointSeekBar slider, float value) {
            // Applies the value only for valueSeekBar and only when it changed, then rebuilds the
            // whole filter chain through applyFilters.
            if (slider == valueSeekBar && selectedFilter.currentValue != value) {
                selectedFilter.currentValue = value;
                applyFilters();
            }

        }


    };

    /**
     * FilterEffect tags bind valueSeekBar to that filter and show it when allowed; String tags
     * hide the slider; any other tag is ignored.
     */
    private void selectTag(Object tag) {
        if (tag instanceof FilterEffect) {
            selectedFilter = (FilterEffect) tag;
            setSelectedFilterValues();
            setSeekBarVisible(true);
        } else if (tag instanceof String) {
            setSeekBarVisible(false);
        }
    }


    /**
     * Centres hintText over the thumb; for example width 500, thumb offset 20, progress 50 of 100
     * and a 40 px hint give 460 * 0.5 + 20 - 20 = 230.
     */
    private void positionHint() {
        int progress = filterSeekBar.getProgress();
        int max = filterSeekBar.getMax();
        int thumbOffset = filterSeekBar.getThumbOffset();
        int seekWidth = filterSeekBar.getWidth();
        int offset = seekWidth - 2 * thumbOffset;

        int leftMargin = (int) (offset * ((float) progress / max) + thumbOffset - hintText.getWidth() / 2);
        hintText.setX(leftMargin);
    }

    /**
     * When currentFilter has an empty config the intensity slider and hint are hidden; INVISIBLE
     * rather than GONE keeps their layout space so the panel does not shift.
     */
    private void updateHintVisibility() {
        String filterData = currentFilter.toFilterString();
        if (filterData.equals("")) {
            filterSeekBar.setVisibility(View.INVISIBLE);
            hintText.setVisibility(View.INVISIBLE);
        } else {
            filterSeekBar.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The filter name flashes for 150 ms, while the new config is pushed to glView at once, so the
     * preview changes without waiting for the label.
     */
    private void showFilterName() {
        filterNameText.setText(currentFilter.name);
        filterNameText.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                filterNameText.setVisibility(View.GONE);
            }
        }, 150);
        String filterString = currentFilter.toFilterString();
        glView.setFilterWithConfig(filterString);
    }

    @Override
    public void onClick(View view) {
        // Each panel opener hides the other cards, swaps the header for the cancel/OK bar and
        // slides its own card to translationY 0, which is how cancel, OK and back later find it.
        switch (view.getId()) {
            case R.id.shape: {
                hidePanels();
                headerLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                shapeCard.setVisibility(View.VISIBLE);
                headerTitle.setText("Shape");
                updateOrientationUi();
                shapeCard.animate().translationY(0);
            }
            break;
            // Each shape option sets the orientation, refreshes the highlight and currentVideos,
            // resizes the preview and repaints the background; a visible theme is reloaded so it
            // comes from the new shape's clip set. Cancel and back also trigger these options to
            // revert.
            case R.id.contVertical:
                videoEditor.setOrientation(VideoEditor.Orientation.PORTRAIT);
                updateOrientationUi();
                if (previewSize != null) {
                    applyPreviewSize(previewSize);
                }

                if (preferences.isBlurEnabled(EditActivity.this)) {

                    blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
                } else {
                    blurBgImage.setImageBitmap(null);
                    videoFrame.setBackgroundColor(preferences.getBgColor(EditActivity.this));
                }
                if (themePlayer.getVisibility() == View.VISIBLE) {
                    loadThemeVideo(themeIndex);
                }

                break;

            case R.id.contSquare:
                videoEditor.setOrientation(VideoEditor.Orientation.SQUARE);
                updateOrientationUi();
                if (previewSize != null) {
                    applyPreviewSize(previewSize);
                }

                if (preferences.isBlurEnabled(EditActivity.this)) {

                    blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
                } else {
                    blurBgImage.setImageBitmap(null);
                    videoFrame.setBackgroundColor(preferences.getBgColor(EditActivity.this));
                }
                if (themePlayer.getVisibility() == View.VISIBLE) {
                    loadThemeVideo(themeIndex);
                }
                break;

            case R.id.contLandscape:
                videoEditor.setOrientation(VideoEditor.Orientation.LANDSCAPE);
                updateOrientationUi();
                if (previewSize != null) {
                    applyPreviewSize(previewSize);
                }

                if (preferences.isBlurEnabled(EditActivity.this)) {

                    blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
                } else {
                    blurBgImage.setImageBitmap(null);
                    videoFrame.setBackgroundColor(preferences.getBgColor(EditActivity.this));
                }
                if (themePlayer.getVisibility() == View.VISIBLE) {
                    loadThemeVideo(themeIndex);
                }
                break;

            // The GL preview is inflated fresh on each open; old children are removed first so
            // only one surface exists, and it plays currentVideoPath with videoListener restarting
            // it on completion.
            case R.id.edit:
                hidePanels();
                headerLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                brightnessCard.setVisibility(View.VISIBLE);
                headerTitle.setText("Edit");
                player.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.GONE);
                brightnessCard.animate().translationY(0);
                glContainer.setVisibility(View.VISIBLE);
                seekContainer.setVisibility(View.GONE);
                if (glContainer.getChildCount() > 0) {
                    glContainer.removeAllViews();
                }
                View editPreview = getLayoutInflater().inflate(R.layout.layout_view, null);
                glContainer.addView(editPreview);
                glView = editPreview.findViewById(R.id.ivMain);
                // A media-overlay surface draws above the window's regular surfaces but below the
                // window itself, so the panel's controls stay on top.
                glView.setZOrderOnTop(false);
                glView.setZOrderMediaOverlay(true);

                glView.setVideoUri(Uri.parse(currentVideoPath), new VideoPlayerGLSurfaceView.PlayPreparedCallback() {

                    @Override
                    public void playPrepared(final MediaPlayer mp) {
                        Log.i("libCGE_java", "The video is prepared to play");
                        mp.start();
                    }
                }, videoListener);
                glView.setPlayerInitializeCallback(new VideoPlayerGLSurfaceView.PlayerInitializeCallback() {
                    @Override
                    public void initPlayer(MediaPlayer mp) {
                        // The buffering listener logs progress and detaches itself once buffering
                        // reaches 100 percent.
                        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                            @Override
                            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                                Log.i("libCGE_java", "Buffer update: " + percent);

                                if (percent == 100) {
                                    Log.i("libCGE_java", "缓冲完毕!");
                                    mp.setOnBufferingUpdateListener(null);
                                }
                            }
                        });
                    }
                });
                break;

            // Same GL setup as the edit panel but with the filter card; filterList choices then
            // change this surface's filter through showFilterName.
            case R.id.filter: {
                hidePanels();
                headerLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                filterCard.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.GONE);
                headerTitle.setText("Filter");
                player.setVisibility(View.GONE);
                filterCard.animate().translationY(0);
                glContainer.setVisibility(View.VISIBLE);
                seekContainer.setVisibility(View.GONE);
                if (glContainer.getChildCount() > 0) {
                    glContainer.removeAllViews();
                }
                View filterPreview = getLayoutInflater().inflate(R.layout.layout_view, null);
                glContainer.addView(filterPreview);
                glView = filterPreview.findViewById(R.id.ivMain);
                glView.setZOrderOnTop(false);
                glView.setZOrderMediaOverlay(true);

                glView.setVideoUri(Uri.parse(currentVideoPath), new VideoPlayerGLSurfaceView.PlayPreparedCallback() {

                    @Override
                    public void playPrepared(final MediaPlayer mp) {
                        Log.i("libCGE_java", "The video is prepared to play");
                        mp.start();
                    }
                }, videoListener);
                glView.setPlayerInitializeCallback(new VideoPlayerGLSurfaceView.PlayerInitializeCallback() {
                    @Override
                    public void initPlayer(final MediaPlayer mp) {
                        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                            @Override
                            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                                Log.i("libCGE_java", "Buffer update: " + percent);

                                if (percent == 100) {
                                    Log.i("libCGE_java", "缓冲完毕!");
                                    mp.setOnBufferingUpdateListener(null);
                                }
                            }
                        });
                    }
                });
            }
            break;
            case R.id.bg: {
                hidePanels();
                headerLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                bgCard.setVisibility(View.VISIBLE);
                headerTitle.setText("Background");
                bgCard.animate().translationY(0);
            }
            break;

            case R.id.theme:
                hidePanels();
                headerLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                themeCard.setVisibility(View.VISIBLE);
                headerTitle.setText("Theme");
                themeCard.animate().translationY(0);
                break;
            case R.id.ivPlayPause:
                togglePlayback();
                break;

            // Toggles playback, which pauses the preview when it is playing, before starting the
            // export chain.
            case R.id.icDone:
                togglePlayback();

                prepareExport();
                break;

            case R.id.icBack:
                onBackPressed();
                break;
            // Cancel restores the header and toolbar, then tests the cards in order shape,
            // background, theme, edit, filter; only the first card found at 0 is reverted.
            case R.id.icCancel:
                hidePanels();
                headerLayout.setVisibility(View.VISIBLE);
                cancelLayout.setVisibility(View.GONE);
                toolbarScroll.setVisibility(View.VISIBLE);
                // Replays the option matching the committed shapeIndex, which resets orientation,
                // preview size, background and theme.
                if (shapeCard.getTranslationY() == 0) {
                    busy = false;
                    shapeCard.animate().translationY(panelOffset);
                    if (shapeIndex == 0) {
                        landscapeOption.callOnClick();
                    } else if (shapeIndex == 1) {
                        squareOption.callOnClick();
                    } else {
                        verticalOption.callOnClick();
                    }

                } else if (bgCard.getTranslationY() == 0) {
                    busy = false;
                    bgCard.animate().translationY(panelOffset);
                    Log.e("print", "onClick: " + blurEnabled);
                    preferences.setBlurEnabled(this, blurEnabled);
                    blurSwitch.setChecked(blurEnabled);
                    if (blurEnabled) {
                        disableOverlay.setVisibility(View.VISIBLE);
                        blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
                    } else {
                        disableOverlay.setVisibility(View.GONE);
                        if (currentBg != 0) {
                            blurBgImage.setImageResource(0);
                            videoFrame.setBackgroundColor(preferences.getBgColor(EditActivity.this));
                        }
                    }

                } else if (themeCard.getTranslationY() == 0) {
                    busy = false;
                    themeCard.animate().translationY(panelOffset);
                    if (savedThemeIndex == 0) {
                        themePlayer.setVisibility(View.GONE);
                    } else {
                        loadThemeVideo(savedThemeIndex);
                    }


                } else if (brightnessCard.getTranslationY() == 0) {
                    glView.release();
                    glView.onPause();
                    if (glContainer.getChildCount() > 0) {
                        glContainer.removeAllViews();
                    }
                    player.setVisibility(View.VISIBLE);
                    glContainer.setVisibility(View.GONE);
                    playPauseButton.setVisibility(View.VISIBLE);
                    seekContainer.setVisibility(View.VISIBLE);
                    brightnessCard.animate().translationY(panelOffset);

                } else if (filterCard.getTranslationY() == 0) {
                    glView.release();
                    glView.onPause();
                    if (glContainer.getChildCount() > 0) {
                        glContainer.removeAllViews();
                    }
                    player.setVisibility(View.VISIBLE);
                    glContainer.setVisibility(View.GONE);
                    playPauseButton.setVisibility(View.VISIBLE);
                    seekContainer.setVisibility(View.VISIBLE);
                    filterCard.animate().translationY(panelOffset);
                }

                break;

            // OK also starts by restoring the header and toolbar, then commits the setting of the
            // first open card in the same order as cancel.
            case R.id.icOk:
                hidePanels();
                headerLayout.setVisibility(View.VISIBLE);
                cancelLayout.setVisibility(View.GONE);
                toolbarScroll.setVisibility(View.VISIBLE);
                // Records the current orientation in shapeIndex so later cancels revert to it.
                if (shapeCard.getTranslationY() == 0) {
                    if (videoEditor.getOrientation() == VideoEditor.Orientation.SQUARE) {
                        shapeIndex=1;
                    } else if (videoEditor.getOrientation() == VideoEditor.Orientation.LANDSCAPE) {
                        shapeIndex=0;
                    }else if (videoEditor.getOrientation() == VideoEditor.Orientation.PORTRAIT) {
                        shapeIndex=2;
                    }
                    busy = false;
                    shapeCard.animate().translationY(panelOffset);

                } else if (bgCard.getTranslationY() == 0) {
                    busy = false;
                    bgCard.animate().translationY(panelOffset);
                    if (disableOverlay.getVisibility() == View.GONE) {
                        blurEnabled = false;
                        preferences.setBgColor(EditActivity.this, currentBg);
                    } else {
                        blurEnabled = true;
                    }

                    Log.e("print", "onClick: " + blurEnabled);

                } else if (themeCard.getTranslationY() == 0) {
                    busy = false;
                    themeCard.animate().translationY(panelOffset);
                    savedThemeIndex = themeIndex;


                } else if (brightnessCard.getTranslationY() == 0) {
                    glContainer.setVisibility(View.VISIBLE);
                    busy = true;
                    if (busy) {
                        new EditVideoTask().execute();
                    }

                } else if (filterCard.getTranslationY() == 0) {
                    glContainer.setVisibility(View.VISIBLE);
                    busy = true;
                    if (busy) {
                        new ApplyFilterTask().execute();
                    }
                    filterCard.animate().translationY(panelOffset);


                }

                break;
            // Returns the selected filter to its defaults, moves the slider to match and rebuilds
            // the chain.
            case R.id.ivReset: {
                selectedFilter.reset();
                syncSeekProgress();
                applyFilters();
            }
            return;

        }
    }

    /**
     * Joins the non-empty configs of all tab filters with single spaces and drops the trailing
     * space; configs "A", "" and "B" give "A B". The result goes to glView when it exists.
     */
    private void applyFilters() {
        if (filterConfig == null) {
            filterConfig = new StringBuilder();
        } else {

            filterConfig.delete(0, filterConfig.length());
        }

        for (FilterEffect effect : filters) {

            String filterString = effect.toFilterString();

            if (!TextUtils.isEmpty(filterString)) {

                filterConfig.append(filterString);
                filterConfig.append(" ");

            }

        }
        if (filterConfig.length() > 0) {

            filterConfig.deleteCharAt(filterConfig.length() - 1);
        }

        if (null != glView) {

            glView.setFilterWithConfig(String.valueOf(filterConfig));
        }

        // Only the first tab filter gets an explicit intensity, and only when it is editable, has
        // a config and its value moved from baseValue.
        FilterEffect effect = filters[0];

        if (effect.editable && !TextUtils.isEmpty(effect.toFilterString())) {

            if (effect.currentValue != effect.baseValue && null != glView) {
                glView.setFilterIntensity(effect.currentValue);
            }

        }

        // Tab flags are refreshed after every rebuild so they always match the filter states.
        updateTabIndicators();
    }

    private void setupTabs() {

        // Tabs are rebuilt from scratch, one per tab filter, each tagged with its FilterEffect for
        // selectTag.
        bottomTabs.removeAllTabs();

        for (FilterEffect filter : filters) {

            addTab(filter.name, filter.type, filter);


        }

        updateTabIndicators();


        tintTabs(true);
    }

    /**
     * Builds a reusable toast with a custom TextView styled by textWhite12DP; API 23 and later use
     * the single-argument setTextAppearance, older versions the context form.
     */
    private void setupToast() {

        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(this, R.color.grey));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            textView.setTextAppearance(R.style.textWhite12DP);
        } else {

            textView.setTextAppearance(this, R.style.textWhite12DP);
        }
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setView(textView);
    }

    /**
     * With greyTabs true, the first tab is selected and accented, the others are grey and all tabs
     * are enabled; with false, every tab is black and disabled. The slider is hidden either way.
     */
    private void tintTabs(boolean greyTabs) {
        int tintColor;
        if (greyTabs) {
            tintColor = ContextCompat.getColor(this, R.color.grey);
        } else {
            tintColor = ContextCompat.getColor(this, R.color.black);
        }

        setSeekBarVisible(false);


        resetButton.setColorFilter(tintColor);

        for (int i = 0; i < bottomTabs.getTabCount(); i++) {

            Tab tab = bottomTabs.getTabAt(i);

            if (!greyTabs) {
                setTabColor(tab, tintColor);

            } else if (i == 0) {


                tab.select();
                tintTabState(true, tab);

            } else {
                tintTabState(false, tab);


            }
        }


        // The first child of the TabLayout is cast to the LinearLayout holding the tab views so
        // each can be enabled or disabled.
        LinearLayout tabStrip = (LinearLayout) bottomTabs.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(greyTabs);
        }
    }

    /**
     * Clears every tab filter, resets the slider to the selected filter's value, shows it if
     * allowed and rebuilds the chain.
     */
    public void resetFilters() {

        clearFilterStates();
        syncSeekProgress();
        setSeekBarVisible(true);

        applyFilters();
    }

    /**
     * Editable filters also lose their template, so their config becomes empty before the value
     * reset.
     */
    private void clearFilterStates() {

        for (FilterEffect effect : filters) {

            if (effect.editable) {

                effect.setTemplate("");
            }
            effect.reset();
        }
    }


    /**
     * Each tab uses view_tab_item with icon, name and a flag that updateTabIndicators shows for
     * modified filters; the tag lets tab selection reach the filter object.
     */
    private void addTab(String filterName, int iconResId, Object tag) {
        Tab tab = bottomTabs.newTab();
        tab.setCustomView(R.layout.view_tab_item);

        View customView = tab.getCustomView();
        ImageView icon = ButterKnife.findById(customView, R.id.ivTab);
        TextView name = ButterKnife.findById(customView, R.id.tvTab);
        ImageView flag = ButterKnife.findById(customView, R.id.ivFlag);

        flag.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        name.setText(filterName);
        icon.setImageResource(iconResId);
        tab.setTag(tag);

        bottomTabs.addTab(tab);
    }

    /**
     * Selected tabs use the accent colour, unselected ones grey; setTabColor tints the icon and
     * the label.
     */
    private void tintTabState(boolean selected, Tab tab) {

        int color;
        if (selected) {

            color = ContextCompat.getColor(this, R.color.colorAccent);
        } else {

            color = ContextCompat.getColor(this, R.color.grey);
        }

        setTabColor(tab, color);
    }

    private void setTabColor(Tab tab, int color) {


        ImageView icon = ButterKnife.findById(tab.getCustomView(), R.id.ivTab);
        TextView name = ButterKnife.findById(tab.getCustomView(), R.id.tvTab);
        ImageView flag = ButterKnife.findById(tab.getCustomView(), R.id.ivFlag);

        icon.setColorFilter(color);
        name.setTextColor(color);
    }

    /**
     * Passes the selected filter's min, max and base values to valueSeekBar.a, then moves the
     * slider to the filter's current value.
     */
    private void setSelectedFilterValues() {

        valueSeekBar.a(selectedFilter.minValue, selectedFilter.maxValue, selectedFilter.baseValue);

        syncSeekProgress();
    }

    private void syncSeekProgress() {

        valueSeekBar.setProgress(selectedFilter.currentValue);
    }

    /**
     * The slider shows only when requested, the selected filter has a non-empty config and the
     * filter is enabled; otherwise it is GONE.
     */
    private void setSeekBarVisible(boolean visible) {
        if (!visible) {

            seekBarContainer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(selectedFilter.toFilterString()) && selectedFilter.enabled) {

            seekBarContainer.setVisibility(View.VISIBLE);
        } else {
            seekBarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Editable filters are flagged when their config is non-empty, others when currentValue
     * differs from baseValue; tabs without a FilterEffect tag are never flagged.
     */
    private void updateTabIndicators() {

        for (int i = 0; i < bottomTabs.getTabCount(); i++) {

            Tab tab = bottomTabs.getTabAt(i);
            ImageView flag = ButterKnife.findById(tab.getCustomView(), R.id.ivFlag);
            if (tab.getTag() instanceof FilterEffect) {
                FilterEffect effect = (FilterEffect) tab.getTag();

                if (effect.editable) {

                    if (TextUtils.isEmpty(effect.toFilterString())) {
                        flag.setVisibility(View.INVISIBLE);
                    } else {
                        flag.setVisibility(View.VISIBLE);
                    }

                } else // any other effect is flagged once its value is edited

                {

                    if (effect.currentValue != effect.baseValue) {
                        flag.setVisibility(View.VISIBLE);
                    } else {
                        flag.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                flag.setVisibility(View.INVISIBLE);
            }
        }
    }


    private void prepareExport() {

        // Without an audio track export goes straight to renderVideo.
        if (audioPath == null) {
            renderVideo();
            return;
        }
        // An already showing progress view is reused; otherwise a new one is created and its text
        // view kept for the callbacks.
        boolean bgLoading = isProgressShowing();
        if (!bgLoading) {

            progressText = createProgressView(false);

        }
        if (null != progressText) {
            progressText.setText("Performing initial works\nPlease Wait\nInitiating");
        }
        // audioPlayer must be prepared here whenever audioPath is set, since its duration sizes
        // the loop.
        float audioDuration = audioPlayer.getDuration();
        totalDuration = 0;
        for (int i = 0; i < videoPaths.size(); i++) {
            totalDuration += getDuration(videoPaths.get(i));
        }
        // number of audio copies needed to cover all videos
        int loops = (int) Math.ceil(totalDuration / audioDuration);
        // A single copy, or looping turned off, skips concatenation and renders with the audio as
        // is.
        if (loops > 1 && looping) {
            final String loopedAudioPath = fileManager.createTempFile(".mp3").getPath();
            FFmpegRunner.execute(buildConcatCommand(audioPath, loops, loopedAudioPath), (long) (totalDuration) * 1000,
                    new FFmpegCallback() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The looped file replaces audioPath on the UI thread before
                                    // rendering, so addAudioToVideo mixes the longer track.
                                    audioPath = loopedAudioPath;
                                    renderVideo();
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (EditActivity.this != null) {
                                        busy = false;
                                        Toast.makeText(EditActivity.this, "Editing failed", Toast.LENGTH_SHORT).show();
                                        dismissProgress();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onProgress(final float progress) {
                            if (EditActivity.this != null) {
                                // Progress is a fraction; times 100 it becomes a percentage and
                                // values above 100 are skipped. Concatenating with "" turns the
                                // Spanned from Html.fromHtml into plain text.
                                int p = (int) (progress * 100);
                                if (p <= 100) {
                                    String percentText = "" + Html.fromHtml("<b>" + p + "%</b> ");

                                    if (null != progressText) {
                                        final TextView view = progressText;
                                        final StringBuilder builder = new StringBuilder().append("Performing initial works\nPlease Wait\n").append(percentText);

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.setText(builder.toString());
                                            }
                                        });
                                    }

                                    if (null != progressBar) {
                                        progressBar.setProgress((int) (progress * 100));
                                    }
                                }
                            }
                        }
                    });
        } else {
            renderVideo();
        }
    }

    /**
     * Hides the toolbar, every card and the GL container; callers show whatever they need
     * afterwards.
     */
    public void hidePanels() {
        toolbarScroll.setVisibility(View.GONE);
        themeCard.setVisibility(View.GONE);
        shapeCard.setVisibility(View.GONE);
        bgCard.setVisibility(View.GONE);
        brightnessCard.setVisibility(View.GONE);
        filterCard.setVisibility(View.GONE);
        glContainer.setVisibility(View.GONE);
    }


    /**
     * Copies a raw resource to outFilePath in 1 KB chunks and returns the same path; both streams
     * are closed in finally whether or not the copy succeeds.
     */
    private String copyRawToFile(int rawAudio, String outFilePath) throws IOException {
        InputStream inputStream = getResources().openRawResource(rawAudio);
        FileOutputStream fileOutputStream = new FileOutputStream(outFilePath);
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                fileOutputStream.write(buf, 0, len);
            }
            return outFilePath;
        } finally {
            inputStream.close();
            fileOutputStream.close();
        }
    }

    /**
     * Reads the duration in milliseconds from the file's metadata; Integer.parseInt throws if the
     * file carries no duration.
     */
    private int getDuration(String path) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        release(retriever);

        return duration;
    }

    /**
     * Wraps release so callers need not handle the checked IOException it may throw; failures are
     * only printed.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            // Declared to throw from API 29 on.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the same input n times and concatenates the audio streams; for n = 3 the result is
     * "-i a -i a -i a -filter_complex [0:a][1:a][2:a]concat=n=3:v=0:a=1 out".
     */
    private String buildConcatCommand(String inputAudioPath, int totalAudio, String outAudioPath) {

        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (int j = 0; j < totalAudio; j++)
            sb.append("-i ").append(inputAudioPath).append(" ");

        sb.append("-filter_complex ");

        while (i < totalAudio) {
            sb.append("[").append(i).append(":a]");
            i++;
        }

        sb.append("concat=n=").append(totalAudio).append(":v=0:a=1 ").append(outAudioPath);
        return sb.toString();
    }

    private void renderVideo() {
        // Export needs at least one clip; the first clip's size is only logged.
        if (videoClips != null && videoClips.size() > 0) {
            int width = videoClips.get(0).width;
            int height = videoClips.get(0).height;
            System.out.println(width + " X " + height);

            // A progress view left open by prepareExport is reused; otherwise a text and a bar
            // view are created.
            if (!isProgressShowing()) {
                progressText = createProgressView(false);
                progressBar = createProgressView2(true);

            }
            if (null != progressText) {
                progressText.setText("Creating Video\nPlease Wait\nInitiating");
            }
            // The output file comes from newOutputFile when audio will be mixed in afterwards and
            // from createOutputFile otherwise.
            if (audioPath != null) {
                outputVideoPath = fileManager.newOutputFile(this, ".mp4").getPath();

            } else {
                outputVideoPath = fileManager.createOutputFile(this, ".mp4").getPath();
            }

            // Exports every clip with the saved blur flag and the saved background colour,
            // formatted by timeFormatter.formatColor, into outputVideoPath.
            videoEditor.exportVideos(this,

                    preferences.isBlurEnabled(this),
                    timeFormatter.formatColor(preferences.getBgColor(this)),
                    videoClips,
                    new VideoEditor.ExportOptions(outputVideoPath),
                    new FFmpegCallback() {


                        @Override
                        public void onSuccess() {

                            if (EditActivity.this != null) {


                                if (outputVideoPath != null) {


                                    // The next step is chosen in order: mix audio when audioPath
                                    // is set, otherwise blend a visible theme, otherwise open
                                    // SaveActivity with the exported file.
                                    if (audioPath != null) {


                                        addAudioToVideo(outputVideoPath, audioPath);

                                    } else if (themePlayer.getVisibility() == View.VISIBLE) {
                                        // The theme clip is copied out of the raw resources to
                                        // theme.mp4 in the temp directory because FFmpeg needs a
                                        // file path; currentVideos is chosen by orientation, so
                                        // the theme matches the output shape.
                                        File themeFile = new File(fileManager.getTempDir(), "theme.mp4");
                                        try {
                                            themeFile.createNewFile();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        String themePath = null;
                                        try {
                                            themePath = copyRawToFile(currentVideos[themeIndex], themeFile.getPath());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        loopThemeVideo(outputVideoPath, themePath);

                                    } else {


                                        busy = false;
                                        dismissProgress();
                                        // SaveActivity receives the output path and true; the
                                        // interstitial ad is shown on the UI thread right after
                                        // the screen is started.
                                        Bundle data = SaveActivity.buildArguments(outputVideoPath, null, null, true);
                                        Intent intent = new Intent(EditActivity.this, SaveActivity.class);
                                        intent.setAction(SaveActivity.class.getName());
                                        if (null != data) {
                                            intent.putExtras(data);
                                        }
                                        startActivity(intent);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showInterstitialAd();
                                            }
                                        });
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);


                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (EditActivity.this != null) {
                                busy = false;
                                Toast.makeText(EditActivity.this, "Editing failed", Toast.LENGTH_SHORT).show();
                                dismissProgress();
                            }
                        }

                        @Override
                        public void onProgress(final float progress) {
                            int p = (int) (progress * 100);
                            // A float cast to int saturates, so an infinite or very large progress
                            // yields Integer.MAX_VALUE and is skipped; other values, even above
                            // 100, are shown.
                            if (p != Integer.MAX_VALUE) {
                                String percentText = "" + Html.fromHtml("<b>" + p + "%</b> ");

                                if (null != progressText) {
                                    final TextView view = progressText;
                                    final StringBuilder builder = new StringBuilder().append("Creating Videos\nPlease Wait\n").append(percentText);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.setText(builder.toString());
                                        }
                                    });
                                }

                                if (null != progressBar) {
                                    progressBar.setProgress((int) (progress * 100));
                                }
                            }
                        }


                    }
            );
        } else {
            Toast.makeText(this, "Add at least two videos", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the rendered video's metadata, with width and height swapped for 90/270 rotation,
     * before mixing the track at audioVolume under the video's own sound at videoVolume.
     */
    private void addAudioToVideo(String inputToVideo, String audioPath) {


        if (null != progressText) {

            progressText.setText("Adding Audio\nPlease Wait\n" + 0);
        }
        // Mixing writes a new output file; the rendered input is read first for duration, size and
        // rotation.
        final String outputPath = fileManager.createOutputFile(this, ".mp4").getPath();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(inputToVideo);
        int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int rotation;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        else
            rotation = 0;
        release(retriever);
        // Rotation of 90 or 270 swaps width and height so they describe the displayed frame;
        // 1920x1080 at 90 becomes 1080x1920.
        if (rotation == 270 || rotation == 90) {


            int temp = width;
            width = height;
            height = temp;
        }

        ClipItem clipItem = new ClipItem(inputToVideo, duration, width, height, rotation, null);

        String videoPath = clipItem.path;

        // With the volumes set in findViews, the video's own sound is mixed at 0 and the added
        // track at 1, so only the added track is heard.
        videoEditor.mergeAudio(this, videoPath, audioPath, outputPath, videoVolume,
                audioVolume, new FFmpegCallback() {
                    @Override
                    public void onSuccess() {
                        if (EditActivity.this != null) {
                            if (outputPath != null) {
                                // A visible theme continues the chain from the mixed file;
                                // otherwise the mixed file goes straight to SaveActivity.
                                if (themePlayer.getVisibility() == View.VISIBLE) {

                                    File themeFile = new File(fileManager.getTempDir(), "theme.mp4");
                                    String themeFilePath = null;
                                    try {
                                        themeFilePath = copyRawToFile(currentVideos[themeIndex], themeFile.getPath());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    loopThemeVideo(outputPath, themeFilePath);

                                } else {
                                    busy = false;
                                    dismissProgress();
                                    Bundle data = SaveActivity.buildArguments(outputPath, null, null, true);
                                    Intent intent = new Intent(EditActivity.this, SaveActivity.class);
                                    intent.setAction(SaveActivity.class.getName());
                                    if (null != data) {
                                        intent.putExtras(data);
                                    }
                                    startActivity(intent);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showInterstitialAd();
                                        }
                                    });
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                }

                            }


                        }
                    }

                    @Override
                    public void onFailure() {
                        if (EditActivity.this != null) {
                            // A partial output file is deleted on failure before the error toast.
                            File file = new File(outputPath);
                            if (file.exists()) {
                                file.delete();
                            }
                            busy = false;
                            Toast.makeText(EditActivity.this, "Editing failed", Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onProgress(final float progress) {
                        int p = (int) (progress * 100);
                        if (p <= 100) {
                            String percentText = "" + Html.fromHtml("<b>" + p + "%</b> ");
                            if (null != progressText) {
                                progressText.setText("Adding Audio\nPlease Wait\n"
                                        + percentText);
                            }
                            if (null != progressBar) {
                                progressBar.setProgress((int) (progress * 100));
                            }
                        }

                    }
                });
    }

    /**
     * Two request codes replace the current clip with the returned "path" and reload; the second
     * reloads the player after 200 ms. Code 1123 with RESULT_OK imports every picked URI as an mp4
     * and appends it.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 2112) && (resultCode == Activity.RESULT_OK)) {
            videoPaths.set(currentIndex, data.getStringExtra("path"));
            loadClips(videoPaths);
            loadCurrentClip();
        } else if ((requestCode == 20112) && (resultCode == Activity.RESULT_OK)) {
            videoPaths.set(currentIndex, data.getStringExtra("path"));

            loadClips(videoPaths);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadCurrentClip();
                }
            }, 200);

        } else if (requestCode == 1123) {
            if (resultCode == Activity.RESULT_OK) {
                final List<Uri> uris = PickerResult.getUris(data);
                for (Uri uri : uris) {
                    videoPaths.add(fileManager.importFile(this, uri, ".mp4"));
                }
                loadClips(videoPaths);
                loadCurrentClip();
            }
        }
    }


    /**
     * themePath is the copied theme video. A theme at least as long as the video is blended
     * directly; a shorter one is first concatenated with itself.
     */
    private void loopThemeVideo(final String videoPath, String themePath) {


        long themeDuration = getDuration(themePath);
        // The sum is computed only when no earlier step filled totalDuration; once set it is
        // reused.
        if (totalDuration == 0) {
            for (int i = 0; i < videoPaths.size(); i++) {
                totalDuration += getDuration(videoPaths.get(i));
            }
        }
        if (themeDuration >= totalDuration) {
            addVideoToVideo(videoPath, themePath);
        } else {
            // For example 25000 ms of video and a 10000 ms theme give cycles 2 and three copies,
            // 30000 ms, enough to cover the video; the blend later trims to the shorter input.
            int cycles = (int) (totalDuration / themeDuration);
            ArrayList<String> videos = new ArrayList<>();
            for (int i = 0; i <= cycles; i++) {
                videos.add(themePath);
            }
            mergeVideos(videos, videoPath);

        }
    }

    /**
     * Scales both inputs to the size of the video's first frame, blends the theme over the video
     * with blendMode and opacity, and stops at the shorter input via shortest=1 and -shortest.
     */
    private void addVideoToVideo(final String videoPath, String inputVid) {
        Log.e("print", "addVideoToVideo: "+inputVid );
        String finalCommand;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        Bitmap bmp = retriever.getFrameAtTime();
        release(retriever);
        int height = bmp.getHeight();
        int width = bmp.getWidth();
        final File outputFile = fileManager.createOutputFile(this, ".mp4");

        // The filter graph labels the scaled video [a] and the scaled theme [b] before blending
        // them; both are converted to rgba with square pixels so the blend sees matching frames.
        String cmd = "[b];[a][b]blend=shortest=1:all_mode=" + blendMode + ":all_opacity=" + opacity + ",format=yuv422p10le";
        finalCommand = "-i " + videoPath + " -i " + inputVid + " -r 24 -c:v libx264 -crf 25 " +
                "-filter_complex " +
                "[0:v]scale=" + width + "x" + height + ",setsar=sar=1,format=rgba[a];[1:v]scale=" + width + "x" + height + ",setsar=sar=1,format=rgba" + cmd + " -vcodec mpeg4 -q:v 3 -strict experimental -shortest -preset ultrafast " +
                outputFile;

        FFmpegRunner.execute(finalCommand, (long) (totalDuration) * 1000, new FFmpegCallback() {
            @Override
            public void onSuccess() {
                // Success switches to the UI thread before clearing busy, closing progress and
                // opening SaveActivity with the blended file.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        busy = false;
                        dismissProgress();
                        Bundle data = SaveActivity.buildArguments(String.valueOf(outputFile), null, null, true);
                        Intent intent = new Intent(EditActivity.this, SaveActivity.class);
                        intent.setAction(SaveActivity.class.getName());
                        if (null != data) {
                            intent.putExtras(data);
                        }
                        startActivity(intent);
                        showInterstitialAd();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                    }
                });

            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (EditActivity.this != null) {
                            busy = false;
                            Toast.makeText(EditActivity.this, "Editing failed", Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }
                    }
                });
            }

            @Override
            public void onProgress(final float progress) {
                int p = (int) (progress * 100);
                if (p <= 100) {
                    String percentText = "" + Html.fromHtml("<b>" + p + "%</b> ");
                    if (null != progressText) {
                        final TextView view = progressText;
                        final StringBuilder builder = new StringBuilder().append("Applying theme\nPlease Wait\n").append(percentText);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setText(builder.toString());
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Writes a concat list with one "file '<path>'" line per entry to input.txt in the temp
     * directory, then stream-copies the entries into merge.mp4 with the FFmpeg concat demuxer.
     */
    private void mergeVideos(ArrayList<String> videos, final String video) {

        FileManager.getInstance().getTempDir();
        FileManager.getInstance().ensureDirectory(FileManager.getInstance().getTempDir() + "/input.txt");


        PrintWriter writer = null;
        try {
            String tempDir = String.valueOf(FileManager.getInstance().getTempDir());
            writer = new PrintWriter(tempDir +
                    "/input.txt");
            int i = 0;

            while (i < videos.size()) {
                writer.write("file '" + videos.get(i) + "'");
                writer.println();
                i++;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            writer.flush();
            writer.close();
        }
        final String output = fileManager.getTempDir() + "/merge.mp4";
        final String input = fileManager.getTempDir() + "/input.txt";

        // "-safe 0" lets the list hold absolute paths, "-c copy" joins without re-encoding, and
        // "-y" overwrites a merge.mp4 left by an earlier export.
        String concatCommand = "-f concat -safe 0 -i " + input + " -c copy -y " + output;
        FFmpegRunner.execute(concatCommand, (long) (totalDuration) * 1000, new FFmpegCallback() {
            @Override
            public void onSuccess() {
                // The merged theme is blended over the exported video, continuing the chain.
                addVideoToVideo(video, output);
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (EditActivity.this != null) {
                            busy = false;
                            Toast.makeText(EditActivity.this, "Editing failed", Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }
                    }
                });
            }

            @Override
            public void onProgress(final float progress) {
                int p = (int) (progress * 100);
                if (p <= 100) {
                    String percentText = "" + Html.fromHtml("<b>" + p + "%</b> ");
                    if (null != progressText) {
                        final TextView view = progressText;
                        final StringBuilder builder = new StringBuilder().append("Creating theme\nPlease Wait\n").append(percentText);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setText(builder.toString());
                            }
                        });
                    }
                }

            }
        });
    }


    /**
     * The GL preview restarts on completion, so the edit and filter previews loop; a playback
     * error shows its codes in a toast and returning true marks it handled.
     */
    private VideoPlayerGLSurfaceView.PlayCompletionCallback videoListener = new VideoPlayerGLSurfaceView.PlayCompletionCallback() {
        @Override
        public void playComplete(final MediaPlayer mp) {
            Log.i("libCGE_java", "The video playing is over, restart...");
            mp.start();
        }

        @Override
        public boolean playFailed(MediaPlayer mp, int what, int extra) {
            ToastUtil.show(EditActivity.this,
                    String.format("Error occured! Stop playing, Err code: %d, %d", what, extra));
            return true;
        }
    };

    /**
     * Pausing stops the progress updater as well as the theme and audio players; starting
     * reschedules it. updatePlayPauseIcon then syncs the icon and the companion players with the
     * main player.
     */
    private void togglePlayback() {


        if (player.isPlaying()) {
            player.pause();
            if (themePlayer.isPlaying()) {
                themePlayer.pause();
            }
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
            }


            handler.removeCallbacks(progressUpdater);
        } else {
            if (playbackEnded) {
                playbackEnded = false;
                player.seekTo(0);
            }

            player.start();
            if (!themePlayer.isPlaying()) {

                themePlayer.start();
            }
            if (audioPlayer != null && !audioPlayer.isPlaying()) {
                audioPlayer.start();
            }
            scheduleProgress();
        }
        updatePlayPauseIcon();
    }

    /**
     * The position is saved before pausing so onResume can seek back; the GL preview is released
     * and paused when one exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        savedPosition = player.getCurrentPosition();
        if (player.isPlaying()) {
            player.pause();
        }
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        if (null != glView) {
            glView.release();
            glView.onPause();
        }
    }

    /**
     * Restores the saved position, preview size, icon and background; a saved position of 0 is not
     * sought.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (savedPosition != 0) {
            player.seekTo(savedPosition);
            savedPosition = 0;
        }
        if (previewSize != null) {
            applyPreviewSize(previewSize);
        }
        updatePlayPauseIcon();
        if (preferences.isBlurEnabled(EditActivity.this)) {
            blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
        } else {

            if (null != glView) {
                glView.onResume();
            }
            blurBgImage.setImageBitmap(null);
            videoFrame.setBackgroundColor(preferences.getBgColor(EditActivity.this));
        }
    }

    /**
     * Builds an android.resource URI from the package name and the raw id that currentVideos holds
     * at index i.
     */
    private String getThemeUri(int i) {
        return "android.resource://" + getPackageName() + "/" + currentVideos[i];
    }

    /**
     * Stops a playing theme, loads clip i of currentVideos, and once prepared loops it and starts
     * playback; themeIndex is updated to i.
     */
    private void loadThemeVideo(int i) {

        if (themePlayer != null && themePlayer.isPlaying()) {
            themePlayer.stopPlayback();
        }
        themeIndex = i;
        themePlayer.setVisibility(View.VISIBLE);
        themePlayer.setVideoPath(getThemeUri(i));
        themePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                startThemePlayback();
            }
        });
    }


    private void startThemePlayback() {
        themePlayer.start();
    }


    /**
     * All three shape icons and labels are reset to white before the active one is accented;
     * anything other than portrait or landscape counts as square, and currentVideos is switched to
     * match.
     */
    private void updateOrientationUi() {
        VideoEditor.Orientation orientation = videoEditor.getOrientation();
        int accent = ContextCompat.getColor(this, R.color.colorAccent);
        int white = ContextCompat.getColor(this, R.color.white);

        landscapeIcon.setColorFilter(white);
        squareIcon.setColorFilter(white);
        verticalIcon.setColorFilter(white);
        landscapeLabel.setTextColor(white);
        squareLabel.setTextColor(white);
        verticalLabel.setTextColor(white);

        if (orientation == VideoEditor.Orientation.PORTRAIT) {
            verticalIcon.setColorFilter(accent);
            verticalLabel.setTextColor(accent);
            currentVideos = portraitVideos;
        } else if (orientation == VideoEditor.Orientation.LANDSCAPE) {
            landscapeIcon.setColorFilter(accent);
            landscapeLabel.setTextColor(accent);
            currentVideos = landscapeVideos;
        } else {
            squareIcon.setColorFilter(accent);
            squareLabel.setTextColor(accent);
            currentVideos = squareVideos;
        }
    }

    /**
     * Rebuilds videoClips and totalLength from the paths; each path is opened with
     * MediaMetadataRetriever, so an unreadable path throws.
     */
    private void loadClips(ArrayList<String> arrayList) {
        if (videoClips != null && videoClips.size() > 0) {
            videoClips.clear();
        }
        totalLength = 0;
        for (String path : arrayList) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            } else {
                rotation = 0;
            }
            // Width and height are swapped for 90 and 270 degree rotation so each clip records its
            // displayed shape.
            if (rotation == 270 || rotation == 90) {

                int temp = width;
                width = height;
                height = temp;
            }


            // The thumbnail is the sync frame nearest time 900 for clips of at least 1000 ms (100
            // otherwise), passed through fileManager.createFrame with 720 and 720 and blurred by
            // BlurHelper with 8; it serves as the blurred background.
            videoClips.add(new ClipItem(path, duration, width, height, rotation, BlurHelper.blur(this,
                    fileManager.createFrame(retriever.getFrameAtTime(duration >= 1000 ? 900 : 100, MediaMetadataRetriever.OPTION_CLOSEST_SYNC), 720, 720), 8)));
            release(retriever);
            totalLength += duration;
        }

        // Only the first load picks an orientation: all square clips give square, portrait plus
        // square gives portrait, landscape plus square gives landscape, and a mix follows the
        // first clip, so [portrait, landscape] gives portrait.
        if (firstLoad) {
            firstLoad = false;
            boolean portrait = false;
            boolean landscape = false;

            for (ClipItem clip : videoClips) {
                if (clip.height > clip.width) {
                    portrait = true;
                    currentVideos = portraitVideos;
                } else if (clip.height < clip.width) {
                    landscape = true;
                    currentVideos = landscapeVideos;
                } else {
                    currentVideos = squareVideos;
                }
            }

            if (!portrait && !landscape) {
                videoEditor.setOrientation(VideoEditor.Orientation.SQUARE);
                currentVideos = squareVideos;
            } else if (portrait && !landscape) {
                videoEditor.setOrientation(VideoEditor.Orientation.PORTRAIT);
                currentVideos = portraitVideos;
            } else if (!portrait && landscape) {
                videoEditor.setOrientation(VideoEditor.Orientation.LANDSCAPE);
                currentVideos = landscapeVideos;
            } else if (portrait && landscape) {

                // When the first clip of a mixed set is square neither branch runs, so the
                // orientation and currentVideos keep their earlier values.
                ClipItem clip = videoClips.get(0);
                if (clip.height > clip.width) {
                    videoEditor.setOrientation(VideoEditor.Orientation.PORTRAIT);
                    currentVideos = portraitVideos;
                } else if (clip.height < clip.width) {
                    videoEditor.setOrientation(VideoEditor.Orientation.LANDSCAPE);
                    currentVideos = landscapeVideos;
                }
            }
        }
    }

    /**
     * Posts the updater after 10 ms; it reposts itself every 10 ms until removed.
     */
    private void scheduleProgress() {

        handler.postDelayed(progressUpdater, 10);
    }

    /**
     * Points the player at the current clip and, when blur is on, the background at that clip's
     * blurred thumbnail; errors are logged instead of thrown.
     */
    private void loadCurrentClip() {

        try {
            player.setVideoPath(videoClips.get(currentIndex).path);
            if (preferences.isBlurEnabled(EditActivity.this)) {
                blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Keeps the audio and theme players in step with the main player and shows pause while
     * playing, play otherwise.
     */
    private void updatePlayPauseIcon() {
        if (player.isPlaying()) {
            if (audioPlayer != null && !audioPlayer.isPlaying()) {
                audioPlayer.start();

            }
            if (!themePlayer.isPlaying()) {

                themePlayer.start();
            }
            playPauseButton.setImageResource(R.mipmap.pause);
        } else {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();

            }
            if (themePlayer.isPlaying()) {
                themePlayer.pause();
            }

            playPauseButton.setImageResource(R.mipmap.play);
        }
    }




    /**
     * Back mirrors cancel, reverting the first open card; with no card open it finishes with
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        hidePanels();
        headerLayout.setVisibility(View.VISIBLE);
        cancelLayout.setVisibility(View.GONE);
        toolbarScroll.setVisibility(View.VISIBLE);
        if (shapeCard.getTranslationY() == 0) {
            busy = false;
            shapeCard.animate().translationY(panelOffset);
            if (shapeIndex == 0) {
                landscapeOption.callOnClick();
            } else if (shapeIndex == 1) {
                squareOption.callOnClick();
            } else {
                verticalOption.callOnClick();
            }

        } else if (bgCard.getTranslationY() == 0) {
            busy = false;
            bgCard.animate().translationY(panelOffset);
            Log.e("print", "onClick: " + blurEnabled);
            preferences.setBlurEnabled(this, blurEnabled);
            blurSwitch.setChecked(blurEnabled);
            if (blurEnabled) {
                disableOverlay.setVisibility(View.VISIBLE);
                blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
            } else {
                disableOverlay.setVisibility(View.GONE);
                if (currentBg != 0) {
                    blurBgImage.setImageResource(0);
                    videoFrame.setBackgroundColor(preferences.getBgColor(EditActivity.this));
                }
            }

        } else if (themeCard.getTranslationY() == 0) {
            busy = false;
            themeCard.animate().translationY(panelOffset);
            if (savedThemeIndex == 0) {
                themePlayer.setVisibility(View.GONE);
            } else {
                loadThemeVideo(savedThemeIndex);
            }


        } else if (brightnessCard.getTranslationY() == 0) {
            glView.release();
            glView.onPause();
            if (glContainer.getChildCount() > 0) {
                glContainer.removeAllViews();
            }
            player.setVisibility(View.VISIBLE);
            glContainer.setVisibility(View.GONE);
            playPauseButton.setVisibility(View.VISIBLE);
            seekContainer.setVisibility(View.VISIBLE);
            brightnessCard.animate().translationY(panelOffset);

        } else if (filterCard.getTranslationY() == 0) {
            glView.release();
            glView.onPause();
            if (glContainer.getChildCount() > 0) {
                glContainer.removeAllViews();
            }
            player.setVisibility(View.VISIBLE);
            glContainer.setVisibility(View.GONE);
            playPauseButton.setVisibility(View.VISIBLE);
            seekContainer.setVisibility(View.VISIBLE);
            filterCard.animate().translationY(panelOffset);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Hides the spinner and starts playback; the updater is removed before rescheduling so
            // only one copy keeps reposting.
            player.onPrepared(mp);
            System.out.println("prepare");
            loadingIndicator.setVisibility(View.GONE);
            player.start();
            updatePlayPauseIcon();
            handler.removeCallbacks(progressUpdater);
            scheduleProgress();

        }

    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {


            // Advances to the next clip and wraps to 0 after the last; with 3 clips index 2
            // becomes 0. The player's path is not changed here.
            if (currentIndex < videoClips.size() - 1) {
                currentIndex++;
            } else {
                currentIndex = 0;

            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        // Updates pause while the user drags so the bar is not moved under the finger; on release
        // the player seeks to the bar's value in milliseconds and updates resume.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            handler.removeCallbacks(progressUpdater);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            handler.removeCallbacks(progressUpdater);

            int progress = seekBar.getProgress();
            player.seekTo(progress);
            scheduleProgress();
        }
    };

    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The bar shows time across all clips: the current position plus the durations of
            // earlier clips; with clips of 4000 and 6000 ms and index 1 at 1500 ms, the bar reads
            // 5500.
            int position = player.getCurrentPosition();
            for (int i = 0; i < currentIndex; i++) {
                position += videoClips.get(i).duration;
            }
            // At position 0 with the audio playing, the audio player is reset and reloaded from
            // audioPath so the track restarts with the video.
            if (position == 0 && audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.stop();
                audioPlayer.reset();
                try {
                    audioPlayer.setDataSource(audioPath);
                    audioPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (looping) {
                    audioPlayer.setLooping(true);
                }


                audioPlayer.start();
            }

            videoSeekBar.setProgress(position);
            videoSeekBar.setMax(totalLength);
            progressTimeText.setText(timeFormatter.format(position));
            durationText.setText(timeFormatter.format(totalLength));
            handler.postDelayed(this, 10);
        }
    };

    /**
     * Registers a one-shot layout listener that removes itself (using the pre-API 16 method name
     * on older devices), stores the measured size and resizes the preview.
     */
    private void waitForLayout(final View view) {
        if (view != null) {
            final ViewTreeObserver observer = view.getViewTreeObserver();

            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {

                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        previewSize = new Point(view.getWidth(), view.getHeight());

                        applyPreviewSize(previewSize);
                    }
                });
            }
        }
    }


    private CompoundButton.OnCheckedChangeListener blurCheckListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


            // The switch writes the blur choice at once and toggles disableOverlay, whose
            // visibility OK on the background panel reads as the blur state.
            preferences.setBlurEnabled(EditActivity.this, isChecked);
            if (isChecked) {
                disableOverlay.setVisibility(View.VISIBLE);
                blurBgImage.setImageBitmap(videoClips.get(currentIndex).thumbnail);
            } else {
                disableOverlay.setVisibility(View.GONE);
                blurBgImage.setImageBitmap(null);
            }
        }
    };


    /**
     * Sizes videoFrame and mainLayout1 to the largest box with the output aspect ratio that fits
     * the measured preview area.
     */
    public void applyPreviewSize(Point previewSize) {
        Point outputSize = videoEditor.getOutputSize();
        Point outPoint = fitSize(outputSize, previewSize);
        ViewGroup.LayoutParams videoFrameParams = videoFrame.getLayoutParams();
        ViewGroup.LayoutParams mainLayoutParams = mainLayout1.getLayoutParams();
        videoFrameParams.width = outPoint.x;
        videoFrameParams.height = outPoint.y;
        mainLayoutParams.width = outPoint.x;
        mainLayoutParams.height = outPoint.y;
        mainLayout1.setLayoutParams(mainLayoutParams);
        videoFrame.setLayoutParams(videoFrameParams);
    }

    /**
     * Fills the width first and falls back to the height when too tall; output 1080x1920 (ratio
     * 0.5625) in 1000x1200 gives 1000x1777, over 1200, so 675x1200.
     */
    private Point fitSize(Point outputSize, Point previewSize) {
        float outputRatio = (float) outputSize.x / (float) outputSize.y;
        float newWidth = previewSize.x;
        float newHeight = previewSize.x / outputRatio;

        if (newHeight > previewSize.y) {
            newHeight = previewSize.y;
            newWidth = newHeight * outputRatio;

        }


        return new Point((int) newWidth, (int) newHeight);
    }


    /**
     * Renders currentVideoPath through the native filter library with the whole tab filter chain
     * into a temp file off the UI thread, then makes that file the current video.
     */
    class EditVideoTask extends AsyncTask<Void, Void, Void> {

        File outputFile;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            outputFile = FileManager.getInstance().createTempFile(".mp4");
            progressText = createProgressView(false);
            if (null != progressText) {
                progressText.setText("Editing Video\nPlease Wait");
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            if (currentVideoPath == null) {
                return null;
            }


            // Arguments are output path, input path, filterConfig as text and filterIntensity,
            // then null, the ADDREV blend mode, 1.0 and false.
            CGEFFmpegNativeLibrary.generateVideoWithFilter(
                    outputFile.getPath(),

                    currentVideoPath,

                    String.valueOf(filterConfig),

                    filterIntensity,

                    null,

                    CGENativeLibrary.TextureBlendMode.CGE_BLEND_ADDREV,

                    1.0f,

                    false

            );
            return null;
        }


        /**
         * Makes the rendered file the player's source and currentVideoPath, so later edits build
         * on it, then releases the GL preview and restores the normal toolbar and header.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
            busy = false;
            player.setVisibility(View.VISIBLE);
            playPauseButton.setVisibility(View.VISIBLE);
            player.setVideoPath(outputFile.getPath());
            currentVideoPath = outputFile.getPath();
            brightnessCard.animate().translationY(panelOffset);
            hidePanels();
            glView.release();
            glView.onPause();
            if (glContainer.getChildCount() > 0) {
                glContainer.removeAllViews();
            }
            toolbarScroll.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            cancelLayout.setVisibility(View.GONE);
            seekContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same flow as EditVideoTask but renders only currentFilter's config, and pauses the GL
     * preview before the render starts.
     */
    class ApplyFilterTask extends AsyncTask<Void, Void, Void> {

        File outputFile;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            outputFile = FileManager.getInstance().createTempFile(".mp4");
            progressText = createProgressView(false);
            if (null != progressText) {
                progressText.setText("Applying Filter\nPlease Wait");
            }
            glView.onPause();
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (currentVideoPath == null) {
                return null;
            }

            Log.e("PRINT", "doInBackground: " + outputFile.getPath() + " " + currentVideoPath + " " + currentFilter.toFilterString() + " " + filterIntensity);

            CGEFFmpegNativeLibrary.generateVideoWithFilter(
                    outputFile.getPath(),

                    currentVideoPath,

                    currentFilter.toFilterString(),

                    filterIntensity,

                    null,

                    CGENativeLibrary.TextureBlendMode.CGE_BLEND_ADDREV,

                    1.0f,

                    false

            );
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
            busy = false;
            player.setVisibility(View.VISIBLE);
            playPauseButton.setVisibility(View.VISIBLE);
            player.setVideoPath(outputFile.getPath());
            currentVideoPath = outputFile.getPath();
            filterCard.animate().translationY(panelOffset);
            hidePanels();
            glView.release();
            glView.onPause();
            if (glContainer.getChildCount() > 0) {
                glContainer.removeAllViews();
            }
            toolbarScroll.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            cancelLayout.setVisibility(View.GONE);
            seekContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when an ad is already loaded; otherwise creates the interstitial with a unit id
     * resolved by AdManager from a key read through SecureEnvironment, and requests a new ad each
     * time one is closed.
     */
    public void loadInterstitialAd(Context context) {

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return;
        }
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdManager.getAdUnitId(context, SecureEnvironment.getString("admob_inter")));
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });
    }

    /**
     * Requests an ad only when an interstitial exists and has none loaded yet.
     */
    public void requestAd() {
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows the interstitial only when ads are enabled in AdManager and one is loaded; otherwise
     * export finishes without an ad.
     */
    public void showInterstitialAd() {

        if (!AdManager.adsEnabled) {
            return;
        }

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
