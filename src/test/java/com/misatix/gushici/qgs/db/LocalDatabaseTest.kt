/*
 * Each test starts from a fresh DB singleton and fills the database through one path: hand-written
 * version-one SQL, a launch task run inside runBlocking, or a view model backed by
 * CoreRepositoryImpl. The rows are then read back through DB.instance().appDB's DAOs. Tasks and
 * players download from the local Screens.server, whose port is built into the URLs. Files they
 * record are checked for a nonzero length on disk.
 */
package com.misatix.gushici.qgs.db

import android.database.sqlite.SQLiteDatabase
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.Qq
import com.misatix.gushici.qgs.bean.ThirdDetail
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.Wx
import com.misatix.gushici.qgs.bean.task.AudioCacheTask
import com.misatix.gushici.qgs.bean.task.BgmCacheTask
import com.misatix.gushici.qgs.bean.task.CacheAuthorTask
import com.misatix.gushici.qgs.bean.task.CacheClassifyDetailTask
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl
import com.misatix.gushici.qgs.usercase.PoemPlayer
import com.misatix.gushici.qgs.vm.AppreciationVM_Factory
import com.misatix.gushici.qgs.vm.PoemDetailVM_Factory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** DB's database (with its migrations) and what the launch tasks and screens store in it, read back through the same DAOs. */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    /**
     * A getter, so each access goes through DB.instance() and sees the instance created after the
     * reset below.
     */
    private val db get() = DB.instance().appDB

    @Before
    fun freshDatabase() {
        // DB keeps one database per process; each test has its own app data directory
        DB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Read so the local server is in place before any task or view model sends a request;
        // later tests build URLs from its port.
        Screens.server
    }

    @Test
    fun aVersionOneDatabaseIsMigratedAndKeepsItsRows() {
        // The file "qgs" sits in the app's database folder, which is created first because
        // openOrCreateDatabase does not make missing parent directories.
        val file = App.mAppContext.getDatabasePath("qgs").apply { parentFile!!.mkdirs() }
        // Writes the old schema and two rows directly, outside DB, so that opening the file
        // through DB has to upgrade it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            listOf(
                "CREATE TABLE `Author` (`id` INTEGER NOT NULL DEFAULT 0, `dynastyId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `dynastyName` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
                "CREATE TABLE `Dynasty` (`id` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `poemCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
                "CREATE TABLE `ClassifyDetail` (`classify` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `total` INTEGER NOT NULL DEFAULT 0, `desc` TEXT NOT NULL DEFAULT '', `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
                "CREATE TABLE `Record` (`userId` INTEGER NOT NULL DEFAULT 0, `poemId` INTEGER NOT NULL DEFAULT 0, `authorId` INTEGER NOT NULL DEFAULT 0, `poemName` TEXT NOT NULL DEFAULT '', `poemContent` TEXT NOT NULL DEFAULT '', `uploadStatus` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `localPath` TEXT NOT NULL DEFAULT '', `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 3, `serverId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`poemId`, `type`, `userId`))",
                "CREATE TABLE `Bgm` (`id` INTEGER NOT NULL DEFAULT 0, `imgUrl` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `remark` TEXT NOT NULL DEFAULT '', `soundUrl` TEXT NOT NULL DEFAULT '', `localUrl` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 1, `sort` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
                "CREATE TABLE `PoemDetailAudio` (`poemId` INTEGER NOT NULL DEFAULT 0, `path` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`poemId`))",
                "CREATE TABLE `Appreciation` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `id` INTEGER NOT NULL, `collection` INTEGER NOT NULL DEFAULT 0, `content` TEXT NOT NULL DEFAULT '', `img` TEXT NOT NULL DEFAULT '', `poetryId` INTEGER NOT NULL DEFAULT 0, `read` INTEGER NOT NULL DEFAULT 0, `thumb` TEXT NOT NULL DEFAULT '', `mediaUrl` TEXT DEFAULT '')",
                "CREATE UNIQUE INDEX `index_Appreciation_id` ON `Appreciation` (`id`)",
                "INSERT INTO Author (id, dynastyId, name, dynastyName) VALUES (7, 2, '李白', '唐')",
                "INSERT INTO ClassifyDetail (classify, id, name, total, `desc`, sort) VALUES ('主题', 3, '山水', 9, '', 0)",
            ).forEach(old::execSQL)
            // Stamping version 1 makes DB's next open treat the file as old and run the migrations
            // from 1 up; `use` closes this handle before DB opens the same file.
            old.version = 1
        }
        // The migrated author keeps its four stored values and reads 0 in the fifth field, which
        // the version-one Author table lacked.
        assertEquals(listOf(Author(7, 2, "李白", "唐", 0)), db.authorDao().allAuthor())
        assertEquals(listOf("山水"), db.classifyDetailDaoDao().queryByClassifyName("主题").map { it.name })
        // The audio DAO can query the migrated file and finds no rows, since none were inserted.
        assertTrue(db.audioEntityDao().allAudio().isEmpty())
    }

    @Test
    fun theAuthorTaskStoresAuthorsAndDynasties() {
        runBlocking { CacheAuthorTask().apply { execute(); assertTrue(isSuccess) } }
        val dao = db.authorDao()
        // what the library's author tab lists per dynasty (AuthorOfDynastyAdapter, loadAuthor)
        val listed = db.dynastyDao().allDynasty().flatMap { d ->
            dao.queryAuthorByDynastyId(d.id).also { assertEquals(dao.countOfDynastyId(d.id), it.size) }
                .onEach { assertEquals(d.name, it.dynastyName) }
        }
        assertTrue(listed.isNotEmpty())
        // As sets, the lists must match both ways: every stored author belongs to some dynasty,
        // and no dynasty query returns an author missing from allAuthor.
        assertEquals(dao.allAuthor().toSet(), listed.toSet())
    }

    @Test
    fun theClassifyTaskStoresClassifyDetailsInTheirGroupOrder() {
        runBlocking { CacheClassifyDetailTask().apply { execute(); assertTrue(isSuccess) } }
        val dao = db.classifyDetailDaoDao()
        val groups = dao.getAllClassifyStr()
        assertTrue(groups.isNotEmpty())
        val items = dao.queryByClassifyName(groups[0])
        // Within the first group, sort must count up from 0 in list order; for example, three
        // items give sorts [0, 1, 2].
        assertEquals(items.indices.toList(), items.map { it.sort })
        assertEquals(items[0], dao.getClassifyById(items[0].id))
    }

    @Test
    fun theBgmTaskStoresTheListAndKnowsWhichAreNotCached() {
        runBlocking { BgmCacheTask(CoroutineScope(Dispatchers.IO)).apply { execute(); assertTrue(isSuccess) } }
        val dao = db.bgmDao()
        // The server's list holds ids 5, 9, 11 and 12, and only 12 must come back as not yet
        // cached.
        assertEquals(setOf(5, 9, 11, 12), dao.allBgm().map { it.id }.toSet())
        assertEquals(listOf(12), dao.unCachedBgm().map { it.id })
        assertTrue(dao.getBgmById(11).localUrl.endsWith("/Bgm/春江花月夜.mp3"))
    }

    @Test
    fun theAudioCacheTaskRecordsTheDownloadedFile() {
        // The same file as the uncached bgm id 12 above, fetched by URL from the local server.
        val url = "http://127.0.0.1:${Screens.server.port()}/static/bgm/12.mp3"
        runBlocking { AudioCacheTask(url).apply { execute(); assertTrue(isSuccess) } }
        val cached = db.audioEntityDao().getCachedAudio(url)!!
        // The download must leave a non-empty file and a row with status 1, found by the URL it
        // came from.
        assertTrue(File(cached.localPath).length() > 0)
        assertEquals(1, cached.status)
    }

    @Test
    fun appreciationsKeepTheirReadAndCollectionFlags() {
        // Built through the factory with a lambda that supplies a new CoreRepositoryImpl.
        val vm = AppreciationVM_Factory.create { CoreRepositoryImpl() }.get()
        vm.loadAppreciationData(true)
        assertTrue(Screens.waitFor { vm.newAppreciationData.isNotEmpty() })
        // Both flags are set on the loaded row with apply, and then each update call is expected
        // to persist its own flag.
        val first = vm.newAppreciationData[0].apply { read = 1; collection = 1 }
        vm.updateLatestReadStatus(first)
        vm.updateLatestFavoriteState(first)

        // A second view model has only the stored cache to go on, so the flags it reads back must
        // come from the database.
        val reopened = AppreciationVM_Factory.create { CoreRepositoryImpl() }.get()
        assertTrue(reopened.getCachedData())
        val stored = reopened.newAppreciationData.single { it.id == first.id }
        assertEquals(1 to 1, stored.read to stored.collection)
    }

    @Test
    fun aSelfReadingRecordingIsSavedAsTheUsersRecord() {
        // User 5 is stored under KEY_USER_DETAIL so that the record below is saved under that id
        // and found by recordByUserIdPoemId(5, 1).
        val user = UserDetail(id = 5, lock = 0, thirdDetail = ThirdDetail(Qq(), Wx()), version = "", hashId = "", bindUserIds = mutableListOf(), bindEdUserId = 0)
        MMKV.defaultMMKV().encode("KEY_USER_DETAIL", user)
        val vm = PoemDetailVM_Factory.create { CoreRepositoryImpl() }.get()
        vm.poemDetailType = PoemDetailType(1, detailType = PoemDetailType.DETAIL_TYPE_POEM)
        vm.getPoemDetail(1)
        // The player is used only once the poem detail has arrived.
        assertTrue(Screens.waitFor { vm.poemMingJuDetail.value != null })

        val player = vm.mPoemPlayer
        // Starting and then completing self reading is expected to emit a triple of status,
        // duration and the recorded file.
        player.startSelfReading()
        player.completeSelfReading()
        assertTrue(Screens.waitFor { player.mRecordFile.value != null })
        val (status, duration, file) = player.mRecordFile.value!!
        assertEquals(PoemPlayer.Status.SELF_READING_ENDED, status)
        vm.saveRecord(1, "我的静夜思", file.absolutePath, duration)

        // single() also fails if the same user and poem end up with more than one row.
        val stored = db.recordDao().recordByUserIdPoemId(5, 1).single()
        assertEquals("我的静夜思" to file.absolutePath, stored.name to stored.localPath)
        assertTrue(file.length() > 0)
    }

    @Test
    fun theOfficialReadingIsDownloadedAndRemembered() {
        // Poem id 2 with no other items; the stored audio is later looked up under the same id.
        val player = PoemPlayer(2, emptyList())
        player.playOfficialAudio("http://127.0.0.1:${Screens.server.port()}/static/poem/2.mp3")
        assertTrue(Screens.waitFor { player.mStatus.value == PoemPlayer.Status.OFFICIAL_AUDIO_PLAYING })
        assertTrue(File(db.poemDetailAudioDao().getAudioById(2)!!.path).length() > 0)
    }
}
