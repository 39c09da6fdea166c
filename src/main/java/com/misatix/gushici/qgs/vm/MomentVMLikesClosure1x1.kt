/*
 * Handles the response to a like toggle on one moment: a like value of 1 adds the user to that
 * moment's likes list, and any other value removes them. Comment backgrounds for the moment are
 * then readjusted.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.LikesResp
import com.misatix.gushici.qgs.business.Callback

class MomentVMLikesClosure1x1(private val vm: MomentVM,private val momentId: Int,private val userDetail: UserDetail):Callback<LikesResp>(vm) {
    override fun success(data: LikesResp) {
        if (data.like==1){
            vm.addMeToLikesList(momentId,userDetail)
        }else{
            vm.removeMeFormLikesList(momentId,userDetail)
        }
        vm.adjustCommentListBgWhenLikesChanged(momentId)
    }
}
