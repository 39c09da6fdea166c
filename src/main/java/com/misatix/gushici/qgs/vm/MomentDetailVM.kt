/*
 * Builds and maintains the item list for a moment detail screen. buildHead turns a
 * MomentDetailResp into the head item, and formatData turns a comment page into comment items.
 * Both write into the shared items list. The background adjusters then restyle the first and last
 * comments around the likes block, and publish each changed position through refreshIndex so the
 * view can redraw that row. Liking and commenting require a login, send an encrypted request
 * through CoreRepository, and hand the outcome to callback objects that are given this view model.
 * momentHeadItem must be assigned before formatData or adjustFirstAndLastCommentBg runs.
 */
package com.misatix.gushici.qgs.vm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.MomentCommentItem
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.MomentItem
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.CommentListReq
import com.misatix.gushici.qgs.bean.req.LikesReq
import com.misatix.gushici.qgs.bean.req.MomentCommentListResp
import com.misatix.gushici.qgs.bean.req.PostCommentReq
import com.misatix.gushici.qgs.bean.req.ReplyReq
import com.misatix.gushici.qgs.bean.resp.MomentDetailResp
import com.misatix.gushici.qgs.bean.resp.ReplyResp
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MomentDetailVM @Inject constructor(): BaseViewModel() {
    lateinit var momentHeadItem: MomentHeadItem
    //评论的id
    var commentId: Int = 0
    @Inject
    lateinit var mCoreRepository: CoreRepository
    val mSimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    internal val _replayLoading = UnPeekLiveData<Pair<Boolean, String>>()
    val replayLoading: LiveData<Pair<Boolean, String>> = _replayLoading
    internal val _refreshIndex = MutableLiveData<Int>()
    val refreshIndex: LiveData<Int> = _refreshIndex
    /**
     * Kotlin copies commentId's value when this property is initialised, which is 0 at that point,
     * so later assignments to commentId do not change this request.
     */
    val mReplyReq: ReplyReq = ReplyReq(commentId, 1, 20)
    val commentListReq = CommentListReq(0)
    val items = ObservableArrayList<MomentItem>()
    val replyListItems: ObservableArrayList<ReplyResp.Row> = ObservableArrayList()


    fun loadReplay(isRefresh: Boolean):Job  = viewModelScope.launch{
        loadReplayBody(isRefresh)
    }

    fun loadCommentList(isRefresh: Boolean):Job  = viewModelScope.launch {
        loadCommentListBody(isRefresh)
}

    /**
     * Picks drawables from the count of comment items: one comment gets type_4 with no like names
     * and type_2 otherwise, while several get a first of type_1 or type_2 and a last of type_3. No
     * comments means no change.
     */
    internal fun adjustFirstAndLastCommentBg() {
        val mutableList = items
            .filterIsInstance<MomentCommentItem>()
        if (mutableList.size == 1) {
            if(momentHeadItem.likeName.isEmpty()){
                mutableList[0].backgroundRes = R.drawable.shape_comment_bg_type_4
            }else{
                mutableList[0].backgroundRes = R.drawable.shape_comment_bg_type_2
            }
            val indexOf = items.indexOf(mutableList[0])
            if (indexOf != -1) {
                // postValue allows calls off the main thread, but LiveData may merge posts made
                // before the main thread runs, so only the later index may arrive.
                _refreshIndex.postValue(indexOf)
            }
        } else if (mutableList.size > 1) {
            mutableList.first().backgroundRes = if(momentHeadItem.likeName.isEmpty()){
                R.drawable.shape_comment_bg_type_1
            }else{
                R.drawable.shape_comment_bg_type_2
            }

            mutableList.last().backgroundRes = R.drawable.shape_comment_bg_type_3
            val indexOf1 = items.indexOf(mutableList.first())
            if (indexOf1 != -1) {
                _refreshIndex.postValue(indexOf1)
            }

            val indexOf2 = items.indexOf(mutableList.last())
            if (indexOf2 != -1) {
                _refreshIndex.postValue(indexOf2)
            }
        }
    }

    /**
     * Every row gets the middle style type_2 at first, and the adjusters restyle the ends
     * afterwards.
     */
    internal fun formatData(data: MomentCommentListResp): MutableList<MomentItem> {
        val mutableListOf = mutableListOf<MomentItem>()
        for (row in data.rows) {
            // createTime is in seconds, so 86400 becomes 86400000 ms before it is formatted with
            // the year/month/day pattern.
            val commentDateStr = mSimpleDateFormat.format(row.createTime * 1000L)
            val commentInfoStr = "$commentDateStr · ${row.location}"
            // The HTML colours the nickname prefix and the body separately, to be rendered by the
            // item's view.
            val commentContentStr = """<font color="#827D9C">${row.user.nickname}：</font><font color="#333333">${row.content}</font>"""
            val comment = MomentCommentItem(momentId = momentHeadItem.momentId,
                commentId = row.id,
                author = row.user.nickname,
                dateStr = commentInfoStr,
                replayCount = row.reply.count,
                commentContent = commentContentStr,
                authorId = row.userId)
            comment.backgroundRes = R.drawable.shape_comment_bg_type_2
            mutableListOf.add(comment)
        }
        return mutableListOf
    }

    /**
     * Stops silently when checkLogin fails or no UserDetail is stored under KEY_USER_DETAIL. The
     * user is passed on so the callback can update the like names.
     */
    fun likes(momentId: Int):Job  = viewModelScope.launch{
        if(!checkLogin("")){
            return@launch
        }
        val mmkv = MMKV.defaultMMKV()
        val userDetail: UserDetail = mmkv.decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java) ?: return@launch
        val likesReq = LikesReq(momentId)
        val encrypt = likesReq.encrypt()
        mCoreRepository.likes(encrypt,  LikesCallback(this@MomentDetailVM, momentId, userDetail))
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    internal fun adjustCommentListBgWhenLikesChanged(momentId: Int) {
        val commentList = items
            .filterIsInstance<MomentCommentItem>()
            .filter { it.momentId == momentId }
        val head = items.filterIsInstance<MomentHeadItem>()
            .firstOrNull { it.momentId == momentId } ?: return
        val likesStrIsNotEmpty = head.likeStr.isNotEmpty()

        // With an empty like string the head's likesBg is left as it was.
        if (likesStrIsNotEmpty) {
            if (commentList.isNotEmpty()) {
                head.likesBg = R.drawable.shape_comment_bg_type_1
            } else {
                head.likesBg = R.drawable.shape_comment_bg_type_4
            }
            val indexOf = items.indexOf(head)
            if (indexOf != -1) {
                _refreshIndex.value = indexOf
            }
        }
        // Example with likes and three comments: first becomes type_2, middle type_2, last type_3;
        // without likes the first becomes type_1.
        if (commentList.size == 1) {
            if (likesStrIsNotEmpty) commentList.first().backgroundRes = R.drawable.shape_comment_bg_type_3
            else commentList.first().backgroundRes = R.drawable.shape_comment_bg_type_4
            val indexOf = items.indexOf(commentList.first())
            if (indexOf != -1) {
                _refreshIndex.value = indexOf
            }
        } else if (commentList.size > 1) {
            val firstComment = commentList.first()
            val lastComment = commentList.last()


            firstComment.backgroundRes = if (likesStrIsNotEmpty) R.drawable.shape_comment_bg_type_2 else R.drawable.shape_comment_bg_type_1
            lastComment.backgroundRes = R.drawable.shape_comment_bg_type_3
            val indexOf1 = items.indexOf(commentList.first())
            if (indexOf1 != -1) {
                _refreshIndex.value = indexOf1
            }

            val indexOf2 = items.indexOf(commentList.last())
            if (indexOf2 != -1) {
                _refreshIndex.value = indexOf2
            }

            // Middle comments that are already type_2 are skipped, so only rows that really change
            // are posted for refresh.
            val filter = commentList
                .filter {
                    it != firstComment && it!= lastComment && it.backgroundRes != R.drawable.shape_comment_bg_type_2
                }

            for (item in filter) {
                val indexOf = items.indexOf(item)
                item.backgroundRes = R.drawable.shape_comment_bg_type_2
                if (indexOf != -1) {
                    _refreshIndex.value = indexOf
                }
            }


        }
    }

    /**
     * Rebuilds likeStr from likeName without the current user's nickname, and leaves likeName
     * itself unchanged. Example: [A, Me, B] gives "A,B," and then "       A,B".
     */
    internal fun removeMeFormLikesList(momentId: Int, userDetail: UserDetail) {
        items.forEachIndexed { index, momentItem ->
            if (momentItem is MomentHeadItem && momentItem.momentId == momentId) {
                var likesStr = ""
                momentItem.likeName.forEach {
                    if (it != userDetail.nickname) {
                        likesStr += "${it},"
                    }
                }
                if(likesStr.isNotEmpty()){
                    likesStr = likesStr.substring(0,likesStr.length - 1)
                    momentItem.likeStr = "       $likesStr"
                }else{
                    momentItem.likeStr = ""
                }
                _refreshIndex.value = index
                // This only ends the current lambda call, so the loop goes on checking the
                // remaining items.
                return@forEachIndexed
            }
        }
    }

    /**
     * Puts the current user's nickname in front of the other names. Example: likeName [A, B] gives
     * "       Me,A,B", and a name already present is not repeated.
     */
    internal fun addMeToLikesList(momentId: Int, userDetail: UserDetail) {
        items.forEachIndexed { index, momentItem ->
            if (momentItem is MomentHeadItem && momentItem.momentId == momentId) {
                var likesStr = ""
                momentItem.likeName.forEach {
                    if (it != userDetail.nickname) {
                        likesStr += "${it},"
                    }
                }
                likesStr = if(likesStr.isNotEmpty()){
                    likesStr = likesStr.substring(0, likesStr.length - 1)
                    "       ${userDetail.nickname},${likesStr}"
                }else{
                    "       ${userDetail.nickname}"
                }
                momentItem.likeStr = likesStr
                _refreshIndex.value = index
                // A non-local return from the inline forEachIndexed ends the whole function after
                // the first matching head.
                return
            }
        }
    }

    /**
     * The defaults of 0 for commentId and replyUserId are passed unchanged in the request. The
     * callback receives all the inputs needed to insert the new comment locally.
     */
    fun postComment(momentId:Int,content:String,commentId:Int=0,replyUserId:Int=0):Job  = viewModelScope.launch{
        if(!checkLogin("诗友圈_回复评论_登录失败")){
            return@launch
        }
        val postCommentReq = PostCommentReq(
            momentId = momentId,
            commentId = commentId,
            content = content,
            commentUserId = replyUserId
        )
        val encrypt = postCommentReq.encrypt()
        mCoreRepository.comment(encrypt, MomentDetailVMPostCommentClosure1x1(this@MomentDetailVM, replyUserId, commentId, content, momentId))
    }

    fun loadMomentDetailById(momentId:Int):Job  = viewModelScope.launch{
        loadMomentDetailByIdBody(momentId)
    }

    /**
     * Joins the like nicknames with a full-width comma and removes the trailing one. Example: [A,
     * B] gives "A，B，" and then "       A，B".
     */
    internal fun buildHead(data: MomentDetailResp, momentId: Int): MomentHeadItem {
        var likeStr = ""
        data.like.rows.forEach {
            likeStr += "${it.user.nickname}，"
        }
        if (likeStr.isNotEmpty()) {
            likeStr = "       $likeStr".substring(0, "       $likeStr".length - 1)
        }
        val head = MomentHeadItem(
            momentId = momentId,
            headImg = data.img,
            nickName = data.author.name,
            poemName = data.poetry.title,
            content = data.content,
            poemId = data.poetry.id,
            pic = data.img,
            date = data.createTime,
            likeStr = likeStr,
            likeName = data.like.rows.map { it.user.nickname },
            authorId = data.authorId)
        val fromHtml = HtmlCompat.fromHtml(data.content, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        // The index is found in the rendered text while the placeholder is still there. The title
        // replaces the placeholder at the same start, so that index is where the span begins.
        val indexOf = fromHtml.indexOf("{{poetry_title}}")
        if (indexOf != -1) {
            val poetryTitle = "《${data.poetry.title}》"
            // The head's content argument was taken before this replacement. String.replace
            // substitutes every placeholder, but only the first one gets the click and colour
            // spans.
            data.content = data.content.replace("{{poetry_title}}", poetryTitle)
            val contentHtml = HtmlCompat.fromHtml(data.content, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            val spannableStringBuilder = SpannableStringBuilder(contentHtml)
            val clickableSpan: ClickableSpan = PoemNameClickableSpan(data)
            val colorStateList = ForegroundColorSpan(App.mAppContext.getColor(R.color.c_827d9c))
            spannableStringBuilder.setSpan(
                clickableSpan,
                indexOf,
                indexOf + poetryTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(
                colorStateList,
                indexOf,
                indexOf + poetryTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            head.ssb = spannableStringBuilder
        }
        // Starts with type_1 when the moment has comments and type_4 when it has none.
        // adjustCommentListBgWhenLikesChanged updates this later.
        head.likesBg = if(data.comment.count > 0) R.drawable.shape_comment_bg_type_1 else R.drawable.shape_comment_bg_type_4
        return head
    }


}
