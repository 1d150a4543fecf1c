/*
 * Writes through both DAOs that DaoManager hands out after init. A track event is inserted, has
 * its upload bits changed and is found again by a query on those bits. An upload record is then
 * stored and read back with its status.
 */
package com.calnetor.common.tracking.dao

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackDatabaseTest {

    @Test
    fun trackEventsAndUploadRecordsLandInTheTrackingDatabase() {
        // DaoManager needs a Context before getTrackDao or getUploadRecordDao is called. The
        // double-bang makes the test fail if either is still null afterwards.
        DaoManager.init(RuntimeEnvironment.getApplication())
        val trackDao = DaoManager.getTrackDao()!!
        val event = TrackEntity().apply {
            eventId = 2
            cName = "click"
            uploadStatusBit = 1
        }
        trackDao.insert(event)
        // a successful upload keeps bit 0 and adds bit 1
        event.uploadStatusBit = event.uploadStatusBit or (1 shl 1)
        trackDao.update(event)
        // Bit 0 from the insert plus bit 1 from the update gives 1 or 2 = 3, so querying for 3
        // finds the event only if the update was written.
        val uploaded = trackDao.queryBuilder().where(TrackEntityDao.Properties.UploadStatusBit.eq(3)).list()
        assertEquals(listOf("click"), uploaded.map { it.cName })

        val recordDao = DaoManager.getUploadRecordDao()!!
        recordDao.insert(TrackUploadEntity().apply {
            originalTrackInfo = "[{\"events\":[]}]"
            uploadStatus = true
        })
        val records = recordDao.loadAll()
        assertEquals(1, records.size)
        assertTrue(records[0].uploadStatus)
    }
}
