// Stand-in for com.umeng.umverify.view.UMAuthUIConfig (Umeng one-key login, not served). The login page
// is never shown here: each Builder setter the app calls just returns the builder.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

public class UMAuthUIConfig {
    private UMAuthUIConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder setAppPrivacyColor(int a, int b) {
            return this;
        }

        public Builder setAppPrivacyOne(String a, String b) {
            return this;
        }

        public Builder setAppPrivacyTwo(String a, String b) {
            return this;
        }

        public Builder setAuthPageActIn(String a, String b) {
            return this;
        }

        public Builder setAuthPageActOut(String a, String b) {
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable d) {
            return this;
        }

        public Builder setLightColor(boolean b) {
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable d) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String s) {
            return this;
        }

        public Builder setLogBtnHeight(int i) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int i) {
            return this;
        }

        public Builder setLogBtnOffsetY(int i) {
            return this;
        }

        public Builder setLogBtnText(String s) {
            return this;
        }

        public Builder setLogBtnTextColor(int i) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int i) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean b) {
            return this;
        }

        public Builder setLogBtnWidth(int i) {
            return this;
        }

        public Builder setLogoHeight(int i) {
            return this;
        }

        public Builder setLogoHidden(boolean b) {
            return this;
        }

        public Builder setLogoImgDrawable(Drawable d) {
            return this;
        }

        public Builder setLogoOffsetY(int i) {
            return this;
        }

        public Builder setLogoWidth(int i) {
            return this;
        }

        public Builder setNavColor(int i) {
            return this;
        }

        public Builder setNavHidden(boolean b) {
            return this;
        }

        public Builder setNavReturnHidden(boolean b) {
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable d) {
            return this;
        }

        public Builder setNavText(String s) {
            return this;
        }

        public Builder setNumFieldOffsetY(int i) {
            return this;
        }

        public Builder setNumberSizeDp(int i) {
            return this;
        }

        public Builder setPrivacyAlertAlignment(int i) {
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String s) {
            return this;
        }

        public Builder setPrivacyAlertBtnHeigth(int i) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int i) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int i) {
            return this;
        }

        public Builder setPrivacyAlertBtnWidth(int i) {
            return this;
        }

        public Builder setPrivacyAlertCloseImagDrawable(Drawable d) {
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int i) {
            return this;
        }

        public Builder setPrivacyAlertContentColor(int i) {
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int i) {
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int i) {
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int i) {
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] a) {
            return this;
        }

        public Builder setPrivacyAlertHeight(int i) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean b) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean b) {
            return this;
        }

        public Builder setPrivacyAlertTitleContent(String s) {
            return this;
        }

        public Builder setPrivacyAlertTitleOffsetY(int i) {
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int i) {
            return this;
        }

        public Builder setPrivacyAlertWidth(int i) {
            return this;
        }

        public Builder setPrivacyMargin(int i) {
            return this;
        }

        public Builder setPrivacyOffsetX(int i) {
            return this;
        }

        public Builder setPrivacyOffsetY(int i) {
            return this;
        }

        public Builder setPrivacyTextSizeDp(int i) {
            return this;
        }

        public Builder setProtocolGravity(int i) {
            return this;
        }

        public Builder setScreenOrientation(int i) {
            return this;
        }

        public Builder setSloganHidden(boolean b) {
            return this;
        }

        public Builder setStatusBarColor(int i) {
            return this;
        }

        public Builder setStatusBarUIFlag(int i) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean b) {
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable d) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String s) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String s) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int i) {
            return this;
        }

        /**
         * The config returned here holds none of the values passed to the setters above, whereas
         * the real builder's create() returns a config that carries them to the one-key login
         * page.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
