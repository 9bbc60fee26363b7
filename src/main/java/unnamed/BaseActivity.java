package unnamed;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import dralatec.videoeffects.videofilters.R;

/**
 * One progress dialog for long work: a text, and a bar (0..100) that shows on request.
 */
public class BaseActivity extends AppCompatActivity {
    private Dialog progressDialog;

    private Dialog showProgress(boolean showBar) {
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.customDialog);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.setCancelable(false);
        }
        progressDialog.findViewById(R.id.dialogProgress).setVisibility(showBar ? View.VISIBLE : View.GONE);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        return progressDialog;
    }

    /**
     * Shows the dialog and returns its text.
     */
    public TextView createProgressView(boolean showBar) {
        return showProgress(showBar).findViewById(R.id.dialogText);
    }

    /**
     * Shows the dialog and returns its bar, set back to 0.
     */
    public ProgressBar createProgressView2(boolean showBar) {
        ProgressBar bar = showProgress(showBar).findViewById(R.id.dialogProgress);
        bar.setProgress(0);
        return bar;
    }

    public boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
