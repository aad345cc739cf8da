/*
 * Shows the splash screen, then moves on to MainActivity, holding back first entry behind an
 * agreement popup. initData binds the views and then either shows a banner image with a circular
 * countdown or schedules navigation after two seconds. The countdown finishing, a tap on the
 * countdown and the delayed runnable all lead to toMainPager. toMainPager reads the stored agree
 * flag from MyApplication.mPreferenceProvider: with "1" it opens MainActivity at once, otherwise
 * it shows SplashPopup, and dismissing that popup finishes this activity. onDestroy clears the
 * pending delayed runnable.
 */
package com.ixvera.tracingsource.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.base.BaseActivity;
import com.ixvera.tracingsource.pop.SplashPopup;
import com.ixvera.tracingsource.widget.progressbar.CircleProgressbar;

/**
 * 欢迎页
 */
public class SplashActivity extends BaseActivity {

    private ImageView mIvSplash;
    private CircleProgressbar mCircleProgressbar;
    private SplashPopup mSplashPopup;
    /**
     * Created along with the activity, so it posts to the main thread's looper. It only ever
     * carries the delayed navigation runnable, which is why onDestroy can clear everything on it.
     */
    private final Handler mHandler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void initData() {
        mIvSplash = findViewById(R.id.iv_splash);
        mCircleProgressbar = findViewById(R.id.circle_progress_bar);
        initCircleProgressBar();
        String bannerUrl = "";
        // With a non-empty path, the image is decoded at screen width and height, and the
        // countdown bar is shown and restarted for 5000 ms; its completion then navigates through
        // the listener set in initCircleProgressBar. Without a path, navigation is posted on
        // mHandler after 2000 ms, so that onDestroy can cancel it.
        if (!StringUtils.isEmpty(bannerUrl)) {
            Bitmap bitmap = ImageUtils.getImageThumbnail(bannerUrl,
                    ScreenUtils.getScreenWidth(mContext),
                    ScreenUtils.getScreenHeight(mContext));
            // A null bitmap leaves the ImageView as it is; the countdown still runs and still
            // navigates.
            if (bitmap != null && mIvSplash != null) {
                mIvSplash.setImageBitmap(bitmap);
            }
            mCircleProgressbar.setVisibility(View.VISIBLE);
            mCircleProgressbar.setTimeMillis(5000);
            mCircleProgressbar.reStart();
        } else {
            // 延迟两秒，跳转到首页
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toMainPager();
                }
            }, 2000);
        }
    }

    private void toMainPager() {
        // Only the exact string "1" counts as agreed; null or any other stored value shows the
        // agreement popup instead.
        if ("1".equals(MyApplication.mPreferenceProvider.getIsAgree())) {
            if (StringUtils.isEmpty(MyApplication.mPreferenceProvider.getIsFirst())) {
                startActivity(new Intent(mContext, MainActivity.class));
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            // finish() takes the splash off the back stack, so Back from MainActivity does not
            // return here.
            finish();
        } else {
            try {
                // The callbacks only dismiss the popup and leave finishing the activity to the
                // dismiss listener below. Accepting and cancelling both close the splash, but only
                // accepting saves the flag and opens MainActivity.
                mSplashPopup = new SplashPopup(mContext, new SplashPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // The flag is saved before navigating, so later launches take the direct
                        // path in toMainPager and skip the popup.
                        MyApplication.mPreferenceProvider.setIsAgree("1");
                        if (StringUtils.isEmpty(MyApplication.mPreferenceProvider.getIsFirst())) {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                        }
                        // Dismissing here fires the OnDismissListener, which calls finish().
                        mSplashPopup.dismiss();
                    }

                    @Override
                    public void cancel() {
                        mSplashPopup.dismiss();
                    }
                });
                mSplashPopup.setTitle("");
                // mIvSplash only supplies the window to attach to; Gravity.CENTER with zero
                // offsets centres the popup in that window.
                mSplashPopup.showAtLocation(mIvSplash, Gravity.CENTER, 0, 0);
                mSplashPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            } catch (Exception e) {
                // If building or showing the popup throws, the user goes straight to MainActivity
                // without the flag being saved, so the popup is tried again on the next launch.
                e.printStackTrace();
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A back press during the two-second delay must not open the next screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 初始化倒计时
     */
    private void initCircleProgressBar() {
        mCircleProgressbar.setOutLineColor(Color.WHITE);
        mCircleProgressbar.setInCircleColor(Color.parseColor("#505559"));
        mCircleProgressbar.setProgressColor(Color.parseColor("#1BB079"));
        mCircleProgressbar.setProgressLineWidth(4);
        mCircleProgressbar.setProgressType(CircleProgressbar.ProgressType.COUNT);
        // The listener is registered under id 1, and onProgress checks that id; navigation fires
        // when the count reaches 100.
        mCircleProgressbar.setCountdownProgressListener(1, new CircleProgressbar.OnCountdownProgressListener() {
            @Override
            public void onProgress(int what, int progress) {
                if (what == 1 && progress == 100) {
                    toMainPager();
                }
            }
        });
        mCircleProgressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap skips the rest of the wait; the countdown is stopped before navigating.
                mCircleProgressbar.stop();
                toMainPager();
            }
        });
    }
}
