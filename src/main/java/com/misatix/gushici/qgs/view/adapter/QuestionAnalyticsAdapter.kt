/*
 * Renders a review list of answered quiz questions, one row per QuestionResp.Row, in the
 * item_question_analytics layout. For each bound row, convert writes a progress label, the
 * question text and up to four answer slots. It then colours every shown slot from the row's
 * choose and correct values, which are zero-based positions in answers. A choose of -1 marks a
 * question left unanswered. Because holders are recycled, each branch fills the slots it uses and
 * hides those it does not.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.QuestionResp

/**
 * data is the adapter's backing list, and its size is the denominator of every progress label, so
 * changing the list without rebinding leaves labels already on screen out of date.
 */
class QuestionAnalyticsAdapter(data: MutableList<QuestionResp.Row>):BaseQuickAdapter<QuestionResp.Row,BaseViewHolder>(R.layout.item_question_analytics,data) {
    /**
     * The colouring rule applies to each slot i. The slot whose index equals correct always gets
     * ic_question_yes_bg. If choose equals i but correct does not, that slot gets
     * ic_question_error_bg. Every other slot gets ic_question_normal_bg. For example, choose = 2
     * and correct = 0 on a four-answer row gives slot 1 yes, slot 3 error, and slots 2 and 4
     * normal; with choose = -1 only the correct slot is marked.
     */
    override fun convert(holder: BaseViewHolder, item: QuestionResp.Row) {
        // The 1-based position and the list size, such as "3/10" for the third of ten rows, are
        // formatted into question_count_down, and the result is parsed as HTML in legacy mode, so
        // markup in that string resource is rendered rather than shown as text.
        holder.setText(R.id.mTitleProgressTv, HtmlCompat.fromHtml(context.getString(R.string.question_count_down, "${holder.absoluteAdapterPosition + 1}/${data.size}"), HtmlCompat.FROM_HTML_MODE_LEGACY))
        // The unanswered marker shows only when choose is -1; setVisible switches between visible
        // and invisible, so the marker keeps its space either way.
        holder.setVisible(R.id.mUnChooseIv,item.choose==-1)
        holder.setText(R.id.mQuestionTv,item.question)
        // Only sizes 1 to 4 are handled; with no answers or more than four, no branch runs and the
        // four answer views keep the text, visibility and background the recycled holder last had.
        when(item.answers.size){
            // With one answer, only the first slot is shown and coloured, and slots 2 to 4 are
            // hidden so that text left over from a longer row on a recycled holder does not stay
            // visible.
            1->{
                holder.setGone(R.id.mAnswer1Tv,false)
                holder.setText(R.id.mAnswer1Tv,item.answers[0])
                if (item.choose==0){
                    if (item.correct==0){
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==0) {
                        holder.setBackgroundResource(R.id.mAnswer1Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                holder.setGone(R.id.mAnswer2Tv,true)
                holder.setGone(R.id.mAnswer3Tv,true)
                holder.setGone(R.id.mAnswer4Tv,true)

            }
            // With two answers, slots 1 and 2 are shown, filled and coloured separately, since
            // each slot's background depends only on whether its own index equals choose or
            // correct.
            2->{
                holder.setGone(R.id.mAnswer1Tv,false)
                holder.setGone(R.id.mAnswer2Tv,false)
                holder.setText(R.id.mAnswer1Tv,item.answers[0])
                holder.setText(R.id.mAnswer2Tv,item.answers[1])
                if (item.choose==0){
                    if (item.correct==0){
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==0) {
                        holder.setBackgroundResource(R.id.mAnswer1Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                if (item.choose==1){
                    if (item.correct==1){
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==1) {
                        holder.setBackgroundResource(R.id.mAnswer2Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                holder.setGone(R.id.mAnswer3Tv,true)
                holder.setGone(R.id.mAnswer4Tv,true)
            }
            // With three answers, the same per-slot checks run for indices 0 to 2, and only the
            // fourth slot is hidden.
            3->{
                holder.setGone(R.id.mAnswer1Tv,false)
                holder.setGone(R.id.mAnswer2Tv,false)
                holder.setGone(R.id.mAnswer3Tv,false)
                holder.setText(R.id.mAnswer1Tv,item.answers[0])
                holder.setText(R.id.mAnswer2Tv,item.answers[1])
                holder.setText(R.id.mAnswer3Tv,item.answers[2])
                if (item.choose==0){
                    if (item.correct==0){
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==0) {
                        holder.setBackgroundResource(R.id.mAnswer1Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                if (item.choose==1){
                    if (item.correct==1){
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==1) {
                        holder.setBackgroundResource(R.id.mAnswer2Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                if (item.choose==2){
                    if (item.correct==2){
                        holder.setBackgroundResource(R.id.mAnswer3Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer3Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==2) {
                        holder.setBackgroundResource(R.id.mAnswer3Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer3Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                holder.setGone(R.id.mAnswer4Tv,true)
            }
            // With four answers, every slot is shown and none needs hiding; the size check above
            // guarantees that answers[0] to answers[3] exist.
            4->{
                holder.setGone(R.id.mAnswer1Tv,false)
                holder.setGone(R.id.mAnswer2Tv,false)
                holder.setGone(R.id.mAnswer3Tv,false)
                holder.setGone(R.id.mAnswer4Tv,false)
                holder.setText(R.id.mAnswer1Tv,item.answers[0])
                holder.setText(R.id.mAnswer2Tv,item.answers[1])
                holder.setText(R.id.mAnswer3Tv,item.answers[2])
                holder.setText(R.id.mAnswer4Tv,item.answers[3])
                if (item.choose==0){
                    if (item.correct==0){
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==0) {
                        holder.setBackgroundResource(R.id.mAnswer1Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer1Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                if (item.choose==1){
                    if (item.correct==1){
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==1) {
                        holder.setBackgroundResource(R.id.mAnswer2Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer2Tv,R.drawable.ic_question_normal_bg)
                    }
                }
                if (item.choose==2){
                    if (item.correct==2){
                        holder.setBackgroundResource(R.id.mAnswer3Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer3Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==2) {
                        holder.setBackgroundResource(R.id.mAnswer3Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer3Tv,R.drawable.ic_question_normal_bg)
                    }
                }

                // If correct lies outside 0 to 3, no slot ever gets the yes background, and the
                // chosen slot, if there is one, gets the error background.
                if (item.choose==3){
                    if (item.correct==3){
                        holder.setBackgroundResource(R.id.mAnswer4Tv,R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer4Tv,R.drawable.ic_question_error_bg)
                    }
                }else{
                    if (item.correct==3) {
                        holder.setBackgroundResource(R.id.mAnswer4Tv, R.drawable.ic_question_yes_bg)
                    }else{
                        holder.setBackgroundResource(R.id.mAnswer4Tv,R.drawable.ic_question_normal_bg)
                    }
                }
            }
        }
    }

}
