package com.misatix.gushici.qgs.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the app's missing OAIDHelper: the MSA OAID SDK helper (shaped like the SDK's demo helper).
 * It initialises the SDK with the certificate (from the server, else the local pem file: assets, then files/Cert)
 * and hands the result to {@link AppIdsUpdater#onIdsValid} once per request (oaid null when not supported).
 * Written in Java, as the SDK's helper is: its implementers override onIdsValid with differing nullability.
 */
public class OAIDHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        void onIdsValid(String ids, String oaid);
    }

    private static final String TAG = "OAIDHelper";
    private static final int INIT_INFO_RESULT_OK = 1008610;
    private static final int INIT_INFO_RESULT_DELAY = 1008614;

    private final AppIdsUpdater mAppIdsUpdater;
    private boolean mCertInit = false;
    private boolean mCalledBack = false;

    public OAIDHelper(AppIdsUpdater appIdsUpdater) {
        mAppIdsUpdater = appIdsUpdater;
    }

    /**
     * The certificate asked from the server has arrived (null when it could not be had): get the ids with it.
     */
    public void loadPemDataResult(Context context, String pem) {
        if (!TextUtils.isEmpty(pem)) {
            mCertInit = MdidSdkHelper.InitCert(context, pem);
        }
        getDeviceIds(context, context.getPackageName() + ".cert.pem");
    }

    public void getDeviceIds(Context context, String pemFileName) {
        mCalledBack = false;
        if (!mCertInit) {
            String pem = loadPem(context, pemFileName);
            if (pem != null) {
                mCertInit = MdidSdkHelper.InitCert(context, pem);
            }
        }
        MdidSdkHelper.setGlobalTimeout(5000);
        int code = MdidSdkHelper.InitSdk(context, false, true, false, false, this);
        LogUtils.i(TAG, "InitSdk: " + code);
        if (code != INIT_INFO_RESULT_OK && code != INIT_INFO_RESULT_DELAY) {
            onSupport(null);
        }
    }

    @Override
    public synchronized void onSupport(IdSupplier supplier) {
        if (mCalledBack) {
            return;
        }
        mCalledBack = true;
        if (supplier == null || !supplier.isSupported() || supplier.isLimited()) {
            mAppIdsUpdater.onIdsValid("support: false", null);
            return;
        }
        mAppIdsUpdater.onIdsValid("support: true", supplier.getOAID());
    }

    private static String loadPem(Context context, String pemFileName) {
        try (InputStream in = context.getAssets().open(pemFileName)) {
            return read(in);
        } catch (IOException ignored) {
        }
        File file = new File(new File(context.getFilesDir(), "Cert"), pemFileName);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
