/*
 * Logs in with phone number and password. initData links the two input fields and the login
 * button. login checks that both inputs are non-empty after trimming, shows a loading dialog and
 * posts both values to LOGIN_PWD. On success the returned string is stored as the token and the
 * screen closes; on a server error or a network failure the dialog is hidden and a toast is shown.
 */
package com.ixvera.tracingsource.ui.login;

import android.widget.EditText;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.BaseActivity;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 密码登录：保存返回的 token 后关闭
 */
public class LoginActivity extends BaseActivity {

    private EditText mEtPhone;
    private EditText mEtPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        initTitle("登录");
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        // The login button's only action; a tap during a request sends another request, because
        // the button is not disabled.
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Both inputs are trimmed, so a field of only spaces counts as empty and is rejected
        // below.
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        // The phone check comes first, so with both fields empty the user sees only the phone
        // prompt.
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        // The loading dialog is shown only after both checks pass, so an early return never leaves
        // it open.
        StyledDialogUtils.getInstance().loading(mContext);
        // mobile and password are sent as POST parameters; enqueue takes mContext, and the result
        // comes back through the callbacks below.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_PWD)
                .addParam("mobile", phone)
                .addParam("password", password)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String token, String msg) {
                // Each callback hides the dialog first, so the loading dialog closes on success,
                // on a server error and on a network failure.
                StyledDialogUtils.getInstance().dismissLoading();
                MyApplication.mPreferenceProvider.setToken(token);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
