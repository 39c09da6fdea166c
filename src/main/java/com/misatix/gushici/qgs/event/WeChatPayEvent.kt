package com.misatix.gushici.qgs.event

//微信支付回调
class WeChatPayEvent
