/*
 * Reads a barcode or QR code with the camera and hands the decoded text to one of two result
 * screens. initData places the scanner view in the layout and asks for camera permission when it
 * is missing. startCamera starts the camera from two places, onResume and the permission callback,
 * and mCameraOn keeps it from starting twice in one resume. onPause stops the camera and clears
 * the flag. handleResult puts the text under "result" and chooses the next screen from the
 * launching intent's "type" extra, then closes this one.
 */
package com.ixvera.tracingsource.ui.home.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.base.BaseActivity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫一扫：相机扫码，"type" 为 1 打开种子铅笔，否则打开溯源详情，"result" 为扫到的内容
 */
public class NewQRCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    private static final int REQUEST_CAMERA = 1;

    private ZXingScannerView mScannerView;
    /**
     * True only between a successful startCamera and the next onPause, so a resume and a grant
     * arriving close together start the camera once.
     */
    private boolean mCameraOn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_qr_code;
    }

    @Override
    protected void initData() {
        initTitle("扫一扫");
        mScannerView = new ZXingScannerView(mContext);
        ((FrameLayout) findViewById(R.id.fl_scanner)).addView(mScannerView);
        // When permission is already granted, onResume starts the camera; otherwise it starts from
        // onRequestPermissionsResult after the user agrees.
        if (!hasCamera()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private boolean hasCamera() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing when the camera is already on or permission is missing, so it is safe to call
     * from both onResume and the permission callback.
     */
    private void startCamera() {
        if (!mCameraOn && hasCamera()) {
            mCameraOn = true;
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as a denial, so the
        // user sees the toast and the screen closes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            toast("请允许使用相机后再扫码");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared after stopping so the next onResume can start the camera again.
        mScannerView.stopCamera();
        mCameraOn = false;
    }

    @Override
    public void handleResult(Result rawResult) {
        Bundle bundle = new Bundle();
        bundle.putString("result", rawResult.getText());
        // A missing "type" extra reads as 0, so only an explicit 1 opens QrResultActivity; any
        // other value opens QrCodeDetailActivity.
        MyApplication.openActivity(mContext, getIntent().getIntExtra("type", 0) == 1
                ? QrResultActivity.class : QrCodeDetailActivity.class, bundle);
        // Finishing after one result means the scanner never delivers a second code to this
        // screen.
        finish();
    }
}
