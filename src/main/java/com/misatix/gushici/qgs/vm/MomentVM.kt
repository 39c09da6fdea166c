/*
 * Turns moment feed responses into a flat, observable list for display, in which each moment
 * becomes a head item, then its comment items, then a trailing "more" item when it has over twenty
 * comments. Loading, liking and commenting run as coroutines in viewModelScope and pass the work
 * to closure objects or to CoreRepository. The internal helpers change items in place, such as
 * like-name text and bubble backgrounds, and publish each changed position through refreshIndex so
 * the list can redraw single rows. The VM also listens to UiMessageUtils from construction until
 * release() to reset the notification count.
 */
package com.misatix.gushici.qgs.vm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UiMessageUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.MomentCommentItem
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.MomentItem
import com.misatix.gushici.qgs.bean.MomentMoreItem
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.LikesReq
import com.misatix.gushici.qgs.bean.req.MomentReq
import com.misatix.gushici.qgs.bean.req.PostCommentReq
import com.misatix.gushici.qgs.bean.resp.MomentResp
import com.misatix.gushici.qgs.event.PoemNameClickEvent
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MomentVM @Inject constructor(): BaseViewModel(), UiMessageUtils.UiMessageCallback {

	/**
	 * Registers as soon as the VM is built, so release() must run to remove the listener again.
	 */
	init {
		UiMessageUtils.getInstance().addListener(this)
	}

	@Inject
		lateinit var mCoreRepository: CoreRepository

	internal val items= ObservableArrayList<MomentItem>()
	fun getItems(): ObservableArrayList<MomentItem> {
		return items
	}

	fun loadMoment(isRefresh:Boolean):Job{
		// Returns the Job so callers can wait on or cancel the load; the actual fetch and list
		// update live in the closure.
		return viewModelScope.launch(block = MomentVMLoadMomentClosure(isRefresh, this))
	}

	internal val mSimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
	/**
	 * Builds a new list and does not touch the items field; for each row, the head comes first,
	 * then its comments in response order, then an optional MomentMoreItem.
	 */
	internal fun formatData(data:MomentResp):List<MomentItem>{
		val items=ArrayList<MomentItem>()
		for (head in data.rows) {
			var name=""
			for (name1 in head.like.rows) {
				name= name+ name1.user.nickname+"，"
			}
			if(name.isNotEmpty()){
				name = LIKE_NAME_OFFSET + name
				// Drops the trailing separator: likes from A and B give "A，B，", which becomes
				// LIKE_NAME_OFFSET + "A，B".
				name = name.substring(0, name.lastIndex)
			}

			val momentHeadItem = MomentHeadItem(
					head.id,
					head.author.headImg,
					head.author.name,
					head.poetry.title,
					head.content,
					head.poetry.id,
					head.img,
					head.createTime,
					name,
					head.like.rows.flatMap { mutableListOf(it.user.nickname) },
					head.authorId,
			)
			if(head.content.indexOf("{{poetry_title}}")!=-1){  //古诗标题
				val title = "《" + head.poetry.title + "》"
				// Rewrites head.content on the response object itself, so the placeholder is gone
				// if the same response is formatted again.
				head.content = head.content.replace("{{poetry_title}}",title)
				val spanned = HtmlCompat.fromHtml(head.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
				// The search runs on the rendered plain text, because the HTML tags would shift
				// offsets taken from the raw content.
				val indexOf = spanned.toString().indexOf(title)
				val ssb = SpannableStringBuilder(spanned)
				val clickableSpan: ClickableSpan = object : ClickableSpan() {	//创建点击事件
					override fun onClick(widget: View) {
						//点击跳转到引用古诗页面
						EventBus.getDefault().post(PoemNameClickEvent(head.poetryId))
					}

					override fun updateDrawState(ds: TextPaint) {
						ds.color = ds.linkColor // 如果不用采用清除原来文本颜色如果设置会一直都是这颜色点击时,设置ds.linkColor也是如此
						ds.isUnderlineText = false // 不显示下划线
					}
				}
				//文字颜色
				val textForegroundColorSpan = ForegroundColorSpan(App.mAppContext.getColor(R.color.c_827d9c))

				// Both spans cover the same range, [indexOf, indexOf + title.length), which
				// includes the 《》 brackets.
				ssb.setSpan(clickableSpan, indexOf, indexOf + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				ssb.setSpan(textForegroundColorSpan, indexOf, indexOf + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

				momentHeadItem.ssb = ssb;
			}

			val backgroundRes: Int
			// The like area gets one background when the moment has comments below it and another
			// when it is the last bubble.
			if(head.comment.count>0){
				backgroundRes=R.drawable.shape_comment_bg_type_1
			}else{
				backgroundRes=R.drawable.shape_comment_bg_type_4
			}
			momentHeadItem.likesBg=backgroundRes
			items.add(momentHeadItem)

			val comments = ArrayList<MomentCommentItem>()
			for (com in head.comment.rows) {
				// createTime is taken as seconds and scaled to milliseconds; for example, 1
				// becomes 1000 ms after the epoch, formatted in the device's time zone.
				val time: String = mSimpleDateFormat.format(com.createTime.toLong() * 1000) +
						" · " + com.location

				val content ="<font color=\"#827D9C\">" +
						com.user.nickname + "：</font>"+
						"<font color=\"#333333\">" + com.content + "</font>"
				val item = MomentCommentItem(head.id,
						com.id,
						com.user.nickname,
						content,
						time,
						com.reply.count,
						com.userId)

				// Every comment starts with the middle-bubble background; the rules below then
				// reshape only the first and last.
				item.backgroundRes=R.drawable.shape_comment_bg_type_2
				comments.add(item)
			}
			//处理第一条和最后一条回复样式   点赞人数大于0 则为无头像气泡
			if(comments.size==1) {
				if(head.like.count>0) {
					comments.first().backgroundRes=R.drawable.shape_comment_bg_type_3
				}else{
					comments.first().backgroundRes=R.drawable.shape_comment_bg_type_4
				}
			}else if(comments.size>1) {
				comments.first().backgroundRes=if(head.like.count>0){
					R.drawable.shape_comment_bg_type_2
				}else{
					R.drawable.shape_comment_bg_type_1
				}
				comments.last().backgroundRes=R.drawable.shape_comment_bg_type_3
			}
			// With 20 or more comments, the last one keeps the middle style, since a "more" row
			// can follow it.
			if(comments.size>=20){
				comments.last().backgroundRes=R.drawable.shape_comment_bg_type_2
			}

			items.addAll(comments)
			if(head.comment.count>20){
				items.add(MomentMoreItem(head.id));
			}
		}
		return items;
	}

	fun likes(momentId:Int):Job{
		return viewModelScope.launch {
			// Returns without a request when the user is not logged in or no UserDetail is stored
			// under KEY_USER_DETAIL.
			if(!checkLogin("")){ return@launch }
			val decodeParcelable = MMKV.defaultMMKV().decodeParcelable(
					"KEY_USER_DETAIL", UserDetail::class.java)
					?: return@launch
			val encrypt = LikesReq(momentId).encrypt()
			mCoreRepository.likes(encrypt,MomentVMLikesClosure1x1(this@MomentVM, momentId, decodeParcelable))
		}
	}
	/**
	 * 点赞时候，回复pos调整
	 */
	internal fun adjustCommentListBgWhenLikesChanged(momentId:Int){
		//当前列表中的回复
		val filterIsInstance = items.filterIsInstance<MomentCommentItem>()
		//当前item对应momentId的回复
		val firstOrNull = filterIsInstance.filter { it.momentId==momentId }
		val comments = firstOrNull
		//当前item head对应momentId的头像
		val head = items.filterIsInstance<MomentHeadItem>().firstOrNull { it.momentId==momentId }?: return

		//有人点赞时，按是否有回复调整点赞区域底色
		if(head.likeStr.isNotEmpty()){
			if(comments.isNotEmpty()){
				head.likesBg=R.drawable.shape_comment_bg_type_1
			}else{
				head.likesBg=R.drawable.shape_comment_bg_type_4
			}
			val indexOf = items.indexOf(head)
			if(indexOf!=-1){
				// Each assignment publishes one position, and several may be set in a row for a
				// single call.
				_refreshIndex.value=indexOf
			}
		}

		if(comments.size==1) {
			if(head.likeStr.isNotEmpty()) {
				comments.first().backgroundRes=R.drawable.shape_comment_bg_type_3
			}else{
				comments.first().backgroundRes=R.drawable.shape_comment_bg_type_4
			}
			val indexOf = items.indexOf(comments.first())
			if(indexOf!=-1){
				_refreshIndex.value=indexOf
			}

		}else if(comments.size>1) {
			//刷新第一个和最后一个回复底色
			val first = comments.first()
			val last = comments.last()
			first.backgroundRes = if(head.likeStr.isNotEmpty()){
				R.drawable.shape_comment_bg_type_2
			}else{
				R.drawable.shape_comment_bg_type_1
			}
			last.backgroundRes=R.drawable.shape_comment_bg_type_3
			val indexOf = items.indexOf(comments.first())
			if(indexOf!=-1){
				_refreshIndex.value=indexOf
			}

			val indexOf1 = items.indexOf(comments.last())
			if(indexOf1!=-1){
				_refreshIndex.value=indexOf1
			}

			//首尾之间的可能不是原来底色 刷新其它的回复底色
			val centers = comments.filter { it != first &&
					it != last&&
					it.backgroundRes!=R.drawable.shape_comment_bg_type_2 }
			for (center in centers) {
				val ind = items.indexOf(center)
				center.backgroundRes=R.drawable.shape_comment_bg_type_2
				if(ind!=-1){
					_refreshIndex.value=ind
				}
			}
		}
	}

	/**
	 * 从点赞中减掉我
	 */
	internal fun removeMeFormLikesList(momentId:Int,userDetail: UserDetail){
		// Rebuilds the like text from the likeName list minus the user's nickname, joined with
		// ","; the likeName list itself is left unchanged.
		items.forEachIndexed { index, it ->
			if(it is MomentHeadItem){
				if(it.momentId==momentId){
					var likesName=""
					it.likeName.forEach { name ->
						if(name !=userDetail.nickname){
							likesName+= "$name,"
						}
					}
					// When nobody is left, likeStr becomes empty, which
					// adjustCommentListBgWhenLikesChanged reads as "no likes".
					if(likesName.isNotEmpty()){
						likesName=likesName.substring(0, likesName.lastIndex)
						likesName = LIKE_NAME_OFFSET + likesName
						it.likeStr=likesName
					}else{
						it.likeStr=""
					}
					_refreshIndex.value=index
				}
			}
		}
	}

	/**
	 * 为点赞人列表加上我
	 */
	internal fun addMeToLikesList(momentId:Int,userDetail: UserDetail){
		// Puts the user's nickname first and removes any earlier entry of it, so a repeated call
		// does not list the user twice.
		items.forEachIndexed { index, it ->
			if(it is MomentHeadItem){
				if(it.momentId==momentId){
					var likesName=""
					it.likeName.forEach { name ->
						if(name !=userDetail.nickname){
							likesName+= "$name,"
						}
					}
					if(likesName.isNotEmpty()){
						likesName=likesName.substring(0, likesName.lastIndex)
						likesName = LIKE_NAME_OFFSET + userDetail.nickname+","+likesName
						it.likeStr=likesName
					}else{
						//没有名字只有昵称
						likesName = LIKE_NAME_OFFSET + userDetail.nickname
						it.likeStr=likesName
					}
					_refreshIndex.value=index
					// Stops after the first head with this momentId.
					return
				}
			}
		}
	}

	fun report(momentId:Int){
	}

	fun block(momentId:Int){

	}

	/**
	 * Holds the last changed list position; observers that read only the latest value may miss
	 * positions set in quick succession.
	 */
	internal val _refreshIndex=MutableLiveData<Int>()
	val refreshIndex:LiveData<Int> =_refreshIndex

	/**
	 * Built once with fixed arguments 1 and 10 and kept for the VM's lifetime.
	 */
	internal val mReq=MomentReq(1,10)
	internal val _notificationCount=MutableLiveData<Int>()
	val notificationCount:LiveData<Int> =_notificationCount

	/**
	 * 发布评论
	 */
	fun postComment(momentId:Int,content:String,commentId:Int=0,replyUserId:Int=0):Job{
		// Defaults of 0 for commentId and replyUserId are passed to PostCommentReq as they are.
		return viewModelScope.launch {	//是否登录
			if(!checkLogin("诗友圈_回复评论_登录")){ return@launch }
			val encrypt = PostCommentReq(momentId, commentId, content, replyUserId).encrypt()

			mCoreRepository.comment(encrypt,MomentVMPostCommentClosure1x1(this@MomentVM,replyUserId,commentId,content,momentId))
		}
	}

	/**
	 * 处理系统发出的ui信息
	 * @param localMessage [UiMessageUtils.UiMessage]
	 */
	override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
		when(localMessage.id){
			114->{
				// postValue is used, so this works even when the message arrives off the main
				// thread.
				_notificationCount.postValue(0)
			}
		}
	}


	override fun release() {
		super.release()
		// Calls super.release() first, then unregisters the listener added in init.
		UiMessageUtils.getInstance().removeListener(this)
	}
	companion object{
		/**
		 * A fixed run of spaces prepended to every built like string.
		 */
		const val LIKE_NAME_OFFSET="       "
	}


}
