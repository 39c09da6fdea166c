/*
 * Defines an eight-table SQLite schema and connects it to Room's open sequence. createOpenHelper
 * hands a RoomOpenHelper callback to the helper factory from the configuration. That callback
 * creates the tables on a new file, drops them on a destructive migration, and checks each table
 * against its expected shape on open; only then is the database recorded and the invalidation
 * tracker started. The same table list appears in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a schema change has to update
 * all five together with the identity hash. DAO objects are built lazily, once per database
 * object, under double-checked locking on this.
 */
package com.misatix.gushici.qgs.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.misatix.gushici.qgs.db.dao.AppreciationDao;
import com.misatix.gushici.qgs.db.dao.AppreciationDao_Impl;
import com.misatix.gushici.qgs.db.dao.AudioEntityDao;
import com.misatix.gushici.qgs.db.dao.AudioEntityDao_Impl;
import com.misatix.gushici.qgs.db.dao.AuthorDao;
import com.misatix.gushici.qgs.db.dao.AuthorDao_Impl;
import com.misatix.gushici.qgs.db.dao.BgmDao;
import com.misatix.gushici.qgs.db.dao.BgmDao_Impl;
import com.misatix.gushici.qgs.db.dao.ClassifyDetailDao;
import com.misatix.gushici.qgs.db.dao.ClassifyDetailDao_Impl;
import com.misatix.gushici.qgs.db.dao.DynastyDao;
import com.misatix.gushici.qgs.db.dao.DynastyDao_Impl;
import com.misatix.gushici.qgs.db.dao.PoemDetailAudioDao;
import com.misatix.gushici.qgs.db.dao.PoemDetailAudioDao_Impl;
import com.misatix.gushici.qgs.db.dao.RecordDao;
import com.misatix.gushici.qgs.db.dao.RecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Each of the eight DAO fields starts null and is filled once by its getter below. volatile
  // makes an instance written inside the synchronized block visible to threads that read the field
  // on the unlocked fast path.
  private volatile AuthorDao _authorDao;

  private volatile DynastyDao _dynastyDao;

  private volatile ClassifyDetailDao _classifyDetailDao;

  private volatile RecordDao _recordDao;

  private volatile BgmDao _bgmDao;

  private volatile PoemDetailAudioDao _poemDetailAudioDao;

  private volatile AppreciationDao _appreciationDao;

  private volatile AudioEntityDao _audioEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 given to the delegate is the schema version Room compares with the file's stored
    // version to choose between create, migrate and plain open. The two strings after the delegate
    // are the identity hash and the legacy hash. The first must equal the value that
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables. Each
        // DEFAULT clause must match the default text given in onValidateSchema, so Author.name
        // DEFAULT '' is checked there as the string "''".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Author` (`id` INTEGER NOT NULL DEFAULT 0, `dynastyId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `dynastyName` TEXT NOT NULL DEFAULT '', `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dynasty` (`id` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `poemCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClassifyDetail` (`classify` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `total` INTEGER NOT NULL DEFAULT 0, `desc` TEXT NOT NULL DEFAULT '', `sort` INTEGER NOT NULL DEFAULT 0, `classifySort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Record has no single id column: its key is the triple (poemId, type, userId), so a user
        // holds one row per poem and type. createTime has no DEFAULT, so every insert must supply
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`userId` INTEGER NOT NULL DEFAULT 0, `poemId` INTEGER NOT NULL DEFAULT 0, `authorId` INTEGER NOT NULL DEFAULT 0, `poemName` TEXT NOT NULL DEFAULT '', `poemContent` TEXT NOT NULL DEFAULT '', `uploadStatus` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `localPath` TEXT NOT NULL DEFAULT '', `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 3, `serverId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`poemId`, `type`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bgm` (`id` INTEGER NOT NULL DEFAULT 0, `imgUrl` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `remark` TEXT NOT NULL DEFAULT '', `soundUrl` TEXT NOT NULL DEFAULT '', `localUrl` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 1, `sort` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PoemDetailAudio` (`poemId` INTEGER NOT NULL DEFAULT 0, `path` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`poemId`))");
        // mId is the autoincrement row key, while id is a separate value kept unique by the index
        // on the next line. mediaUrl is the only nullable column among the eight data tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Appreciation` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `id` INTEGER NOT NULL, `collection` INTEGER NOT NULL DEFAULT 0, `content` TEXT NOT NULL DEFAULT '', `img` TEXT NOT NULL DEFAULT '', `poetryId` INTEGER NOT NULL DEFAULT 0, `read` INTEGER NOT NULL DEFAULT 0, `thumb` TEXT NOT NULL DEFAULT '', `mediaUrl` TEXT DEFAULT '')");
        // Inserting an Appreciation whose id is already stored breaks this unique index; what
        // happens then depends on the insert strategy of the DAO that writes it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Appreciation_id` ON `Appreciation` (`id`)");
        // AudioEntity rows get status 3 when no status is given, and the same "3" default is
        // checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `url` TEXT NOT NULL DEFAULT '', `localPath` TEXT NOT NULL DEFAULT '', `status` INTEGER NOT NULL DEFAULT 3)");
        // The single row with id 42 carries the identity hash that later opens compare against.
        // INSERT OR REPLACE keeps it to one row if this method runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2677519ca3ec79c980c374b6b05f8339')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached on a destructive migration: all eight tables are dropped, each registered
        // callback is told through onDestructiveMigration, and Room then rebuilds the schema with
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `Author`");
        _db.execSQL("DROP TABLE IF EXISTS `Dynasty`");
        _db.execSQL("DROP TABLE IF EXISTS `ClassifyDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Record`");
        _db.execSQL("DROP TABLE IF EXISTS `Bgm`");
        _db.execSQL("DROP TABLE IF EXISTS `PoemDetailAudio`");
        _db.execSQL("DROP TABLE IF EXISTS `Appreciation`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioEntity`");
        // mCallbacks is null when no callbacks were registered. The loop walks by index in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so callbacks see the complete, still empty
        // schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker is initialized before user callbacks run. As a result,
        // anything those callbacks do already runs against a database the tracker knows about.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo for one table, reads the live one with
        // TableInfo.read and compares them. On the first mismatch it returns a failed result that
        // prints both, and later tables are not checked. Column arguments are name, SQL type,
        // not-null, primary-key position (0 when not part of the key) and the default as SQL text.
        // Indices and foreign keys are compared along with the columns.
        final HashMap<String, TableInfo.Column> _columnsAuthor = new HashMap<String, TableInfo.Column>(5);
        _columnsAuthor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("dynastyId", new TableInfo.Column("dynastyId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("dynastyName", new TableInfo.Column("dynastyName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthor = new TableInfo("Author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
        final TableInfo _existingAuthor = TableInfo.read(_db, "Author");
        if (!_infoAuthor.equals(_existingAuthor)) {
          return new RoomOpenHelper.ValidationResult(false, "Author(com.misatix.gushici.qgs.db.entity.Author).\n"
                  + " Expected:\n" + _infoAuthor + "\n"
                  + " Found:\n" + _existingAuthor);
        }
        // Dynasty is checked only after Author matched, following the order of createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDynasty = new HashMap<String, TableInfo.Column>(3);
        _columnsDynasty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDynasty.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDynasty.put("poemCount", new TableInfo.Column("poemCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynasty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynasty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynasty = new TableInfo("Dynasty", _columnsDynasty, _foreignKeysDynasty, _indicesDynasty);
        final TableInfo _existingDynasty = TableInfo.read(_db, "Dynasty");
        if (!_infoDynasty.equals(_existingDynasty)) {
          return new RoomOpenHelper.ValidationResult(false, "Dynasty(com.misatix.gushici.qgs.db.entity.Dynasty).\n"
                  + " Expected:\n" + _infoDynasty + "\n"
                  + " Found:\n" + _existingDynasty);
        }
        // ClassifyDetail has seven columns keyed by id alone; classify and desc default to the
        // empty text "''".
        final HashMap<String, TableInfo.Column> _columnsClassifyDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsClassifyDetail.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsClassifyDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsClassifyDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsClassifyDetail.put("total", new TableInfo.Column("total", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsClassifyDetail.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsClassifyDetail.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsClassifyDetail.put("classifySort", new TableInfo.Column("classifySort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassifyDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassifyDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassifyDetail = new TableInfo("ClassifyDetail", _columnsClassifyDetail, _foreignKeysClassifyDetail, _indicesClassifyDetail);
        final TableInfo _existingClassifyDetail = TableInfo.read(_db, "ClassifyDetail");
        if (!_infoClassifyDetail.equals(_existingClassifyDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ClassifyDetail(com.misatix.gushici.qgs.db.entity.ClassifyDetail).\n"
                  + " Expected:\n" + _infoClassifyDetail + "\n"
                  + " Found:\n" + _existingClassifyDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(12);
        // Key positions 1, 2 and 3 go to poemId, type and userId, the same order as PRIMARY
        // KEY(poemId, type, userId) in createAllTables.
        _columnsRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 3, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("poemId", new TableInfo.Column("poemId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("poemName", new TableInfo.Column("poemName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("poemContent", new TableInfo.Column("poemContent", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // A null default here matches createTime having no DEFAULT clause in its CREATE TABLE.
        _columnsRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is both the second key column and defaulted to 3, so a row inserted without a type
        // is keyed as (poemId, 3, userId).
        _columnsRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 2, "3", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo("Record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(_db, "Record");
        if (!_infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "Record(com.misatix.gushici.qgs.db.entity.Record).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsBgm = new HashMap<String, TableInfo.Column>(8);
        // Bgm's type and sort default to "1" rather than "0", matching DEFAULT 1 in the table
        // definition.
        _columnsBgm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("soundUrl", new TableInfo.Column("soundUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("localUrl", new TableInfo.Column("localUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBgm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBgm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBgm = new TableInfo("Bgm", _columnsBgm, _foreignKeysBgm, _indicesBgm);
        final TableInfo _existingBgm = TableInfo.read(_db, "Bgm");
        if (!_infoBgm.equals(_existingBgm)) {
          return new RoomOpenHelper.ValidationResult(false, "Bgm(com.misatix.gushici.qgs.db.entity.Bgm).\n"
                  + " Expected:\n" + _infoBgm + "\n"
                  + " Found:\n" + _existingBgm);
        }
        final HashMap<String, TableInfo.Column> _columnsPoemDetailAudio = new HashMap<String, TableInfo.Column>(2);
        // PoemDetailAudio is keyed by poemId alone, so each poem maps to at most one stored path.
        _columnsPoemDetailAudio.put("poemId", new TableInfo.Column("poemId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPoemDetailAudio.put("path", new TableInfo.Column("path", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoemDetailAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoemDetailAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoemDetailAudio = new TableInfo("PoemDetailAudio", _columnsPoemDetailAudio, _foreignKeysPoemDetailAudio, _indicesPoemDetailAudio);
        final TableInfo _existingPoemDetailAudio = TableInfo.read(_db, "PoemDetailAudio");
        if (!_infoPoemDetailAudio.equals(_existingPoemDetailAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "PoemDetailAudio(com.misatix.gushici.qgs.db.entity.PoemDetailAudio).\n"
                  + " Expected:\n" + _infoPoemDetailAudio + "\n"
                  + " Found:\n" + _existingPoemDetailAudio);
        }
        final HashMap<String, TableInfo.Column> _columnsAppreciation = new HashMap<String, TableInfo.Column>(9);
        // mId is key position 1. id below is not part of the key and has a null default because
        // its column has no DEFAULT clause.
        _columnsAppreciation.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppreciation.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppreciation.put("collection", new TableInfo.Column("collection", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppreciation.put("content", new TableInfo.Column("content", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppreciation.put("img", new TableInfo.Column("img", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppreciation.put("poetryId", new TableInfo.Column("poetryId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppreciation.put("read", new TableInfo.Column("read", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppreciation.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // notNull is false only here, matching the mediaUrl column created without NOT NULL.
        _columnsAppreciation.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppreciation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppreciation = new HashSet<TableInfo.Index>(1);
        // Expected index name, uniqueness and single ascending id column must agree with the
        // CREATE UNIQUE INDEX statement in createAllTables for validation to pass.
        _indicesAppreciation.add(new TableInfo.Index("index_Appreciation_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoAppreciation = new TableInfo("Appreciation", _columnsAppreciation, _foreignKeysAppreciation, _indicesAppreciation);
        final TableInfo _existingAppreciation = TableInfo.read(_db, "Appreciation");
        if (!_infoAppreciation.equals(_existingAppreciation)) {
          return new RoomOpenHelper.ValidationResult(false, "Appreciation(com.misatix.gushici.qgs.db.entity.Appreciation).\n"
                  + " Expected:\n" + _infoAppreciation + "\n"
                  + " Found:\n" + _existingAppreciation);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioEntity = new HashMap<String, TableInfo.Column>(4);
        // AudioEntity's id is its autoincrement key, declared as key position 1 with default "0"
        // as in its CREATE TABLE.
        _columnsAudioEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntity.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "3", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioEntity = new TableInfo("AudioEntity", _columnsAudioEntity, _foreignKeysAudioEntity, _indicesAudioEntity);
        final TableInfo _existingAudioEntity = TableInfo.read(_db, "AudioEntity");
        if (!_infoAudioEntity.equals(_existingAudioEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioEntity(com.misatix.gushici.qgs.db.entity.AudioEntity).\n"
                  + " Expected:\n" + _infoAudioEntity + "\n"
                  + " Found:\n" + _existingAudioEntity);
        }
        // Reached only when all eight tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2677519ca3ec79c980c374b6b05f8339", "19b2e9ef5282b9da47949cf845180403");
    // The helper gets the context, file name and the callback built above. The factory from the
    // configuration decides which SQLite helper implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views are declared, so the tracker watches exactly the eight
    // listed names. These must match the created table names for change notifications to reach
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Author","Dynasty","ClassifyDetail","Record","Bgm","PoemDetailAudio","Appreciation","AudioEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, leaving every table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Author`");
      _db.execSQL("DELETE FROM `Dynasty`");
      _db.execSQL("DELETE FROM `ClassifyDetail`");
      _db.execSQL("DELETE FROM `Record`");
      _db.execSQL("DELETE FROM `Bgm`");
      _db.execSQL("DELETE FROM `PoemDetailAudio`");
      _db.execSQL("DELETE FROM `Appreciation`");
      _db.execSQL("DELETE FROM `AudioEntity`");
      super.setTransactionSuccessful();
    } finally {
      // This block runs whether the deletes succeeded or not.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file. The returned cursor is
      // closed at once because no rows are read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this runs nested in another one. Otherwise it rebuilds the
      // file and releases the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check that they were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AuthorDao.class, AuthorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynastyDao.class, DynastyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassifyDetailDao.class, ClassifyDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BgmDao.class, BgmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoemDetailAudioDao.class, PoemDetailAudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppreciationDao.class, AppreciationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioEntityDao.class, AudioEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared. Moving an existing file between schema versions
    // depends only on what the configuration supplies.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AuthorDao authorDao() {
    // The fast path reads the volatile field without locking. On a miss the lock on this is taken,
    // and the second null check inside stops two threads that both saw null from building two
    // instances. Every DAO getter below uses the same pattern and the same lock.
    if (_authorDao != null) {
      return _authorDao;
    } else {
      synchronized(this) {
        if(_authorDao == null) {
          _authorDao = new AuthorDao_Impl(this);
        }
        return _authorDao;
      }
    }
  }

  @Override
  public DynastyDao dynastyDao() {
    // Same lazy, locked creation as authorDao, here for the Dynasty DAO.
    if (_dynastyDao != null) {
      return _dynastyDao;
    } else {
      synchronized(this) {
        if(_dynastyDao == null) {
          _dynastyDao = new DynastyDao_Impl(this);
        }
        return _dynastyDao;
      }
    }
  }

  @Override
  public ClassifyDetailDao classifyDetailDaoDao() {
    // classifyDetailDaoDao overrides the name declared in AppDB and returns the single
    // ClassifyDetailDao instance like the other getters.
    if (_classifyDetailDao != null) {
      return _classifyDetailDao;
    } else {
      synchronized(this) {
        if(_classifyDetailDao == null) {
          _classifyDetailDao = new ClassifyDetailDao_Impl(this);
        }
        return _classifyDetailDao;
      }
    }
  }

  @Override
  public RecordDao recordDao() {
    // Record's DAO is created on first use and then shared by all callers of this database object.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public BgmDao bgmDao() {
    // Concurrent first calls block on the lock on this, the same lock the other getters use, so
    // they wait for each other briefly.
    if (_bgmDao != null) {
      return _bgmDao;
    } else {
      synchronized(this) {
        if(_bgmDao == null) {
          _bgmDao = new BgmDao_Impl(this);
        }
        return _bgmDao;
      }
    }
  }

  @Override
  public PoemDetailAudioDao poemDetailAudioDao() {
    // Once set, the field is never assigned again, so later calls always take the unlocked branch.
    if (_poemDetailAudioDao != null) {
      return _poemDetailAudioDao;
    } else {
      synchronized(this) {
        if(_poemDetailAudioDao == null) {
          _poemDetailAudioDao = new PoemDetailAudioDao_Impl(this);
        }
        return _poemDetailAudioDao;
      }
    }
  }

  @Override
  public AppreciationDao appreciationDao() {
    // Same double-checked creation for the Appreciation DAO.
    if (_appreciationDao != null) {
      return _appreciationDao;
    } else {
      synchronized(this) {
        if(_appreciationDao == null) {
          _appreciationDao = new AppreciationDao_Impl(this);
        }
        return _appreciationDao;
      }
    }
  }

  @Override
  public AudioEntityDao audioEntityDao() {
    // As with every getter here, the DAO lives as long as this database object; no code in this
    // class clears the field.
    if (_audioEntityDao != null) {
      return _audioEntityDao;
    } else {
      synchronized(this) {
        if(_audioEntityDao == null) {
          _audioEntityDao = new AudioEntityDao_Impl(this);
        }
        return _audioEntityDao;
      }
    }
  }
}
