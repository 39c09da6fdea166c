// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share-core, not served): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, QZONE
}
