/*
 * Keeps one process-wide loading dialog, a non-cancelable dialog holding only a spinner. Callers
 * open it before a request and close it from each of the request's callbacks.
 */
package com.ixvera.commoncore.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One modal loading dialog at a time: a new loading replaces the one on screen.
 */
public class StyledDialogUtils {

    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();
    private Dialog mLoading;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    public void loading(Context context) {
        // Closing any current dialog first means an earlier one is never left on screen with no
        // reference to close it.
        dismissLoading();
        mLoading = new Dialog(context);
        mLoading.setContentView(new ProgressBar(context));
        mLoading.setCancelable(false);
        mLoading.show();
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so repeated dismissals do
        // nothing harmful.
        mLoading = null;
    }
}
