package com.misatix.gushici.qgs.bean.resp

// Stands in for the app's missing BindNotifyDetailResp: answer of the bind request detail (BindNotifyDetailReq{guardianId}).
// No caller reads a field of it; it is only passed on to BaseProtectVM.bindRequestDetail.
class BindNotifyDetailResp
