/*
 * Callback passed to the VIP guide dialog when a non-VIP user saves a record. When invoked, it
 * switches the activity's bottom bar to the record bar using the record's name, path and poem id.
 * The Long duration is converted to Int.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.db.entity.Record

class VipGuideRecordCallback(private val activity: PoemDetailActivity, private val record: Record, private val duration:Long) :
    () -> Unit {
    override fun invoke() {
        activity.changeBottomBarToRecordBar(
            recordFileName = record.name,
            recordFilePath = record.localPath,
            poemId = record.poemId,
            totalDuration = duration.toInt()
        )

    }

}
