// Stand-in for com.umeng.umverify.view.UMAuthRegisterXmlConfig (Umeng one-key login, not served).
// The login page it customises is never shown here.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    private UMAuthRegisterXmlConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder setLayout(int layoutResId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
