/*
 * Creates and opens the local SQLite file "zzti.db" through Android's SQLiteOpenHelper. When the
 * file has no schema yet, the framework calls onCreate, which builds eleven tables in one pass and
 * seeds one of them with default rows. Later opens at the same version leave the schema alone.
 * Every table has an autoincrement integer key, and apart from the time table every data column is
 * VARCHAR, so callers store numbers and dates as text.
 */
package com.quasafen.school.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库操作
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * SQLiteOpenHelper stores this in the database file. Raising it makes the framework call
	 * onUpgrade on existing installs instead of onCreate, so schema changes made in onCreate reach
	 * only fresh installs.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Nothing is opened here; the file is created or opened on the first getReadableDatabase or
	 * getWritableDatabase call, and the null factory selects the default cursor.
	 */
	public DatabaseHelper(Context context) {
		super(context, "zzti.db", null, DATABASE_VERSION);
	}

	/**
	 * Runs once, inside a transaction the framework opens, so a statement that throws rolls back
	 * the whole creation. The two smartcard tables share the same column names, so the same
	 * ContentValues keys fit either one.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		/**
		 * 创建课程表
		 */
		db.execSQL("CREATE TABLE course_table(course_id  INTEGER  NOT  NULL  PRIMARY  KEY  AUTOINCREMENT,"
				+ "course_title VARCHAR, course_teacher VARCHAR,"
				+ " course_place VARCHAR, course_classWeek VARCHAR,"
				+ " course_beginWeek VARCHAR, course_endWeek VARCHAR, "
				+ "course_classes1 VARCHAR, course_classes2 VARCHAR, "
				+ "course_color VARCHAR)");
		// Each class slot keeps its start and end time as separate hour and minute integers rather
		// than as text.
		db.execSQL("CREATE TABLE course_time_table "
				+ "(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT , "
				+ "start_hour INTEGER,start_min INTEGER, "
				+ "over_hour INTEGER, over_min INTEGER)");
		// Seeds twelve slot rows. The table is new, so autoincrement gives them ids 1 to 12, and
		// each starts as 12:00 to 12:00 until it is changed.
		for (int i = 0; i < 12; i++) {
			ContentValues cValues = new ContentValues();
			cValues.put("start_hour", 12);
			cValues.put("start_min", 0);
			cValues.put("over_hour", 12);
			cValues.put("over_min", 0);
			db.insert("course_time_table", null, cValues);
		}
		// 成绩表
		db.execSQL("CREATE TABLE score_table(score_id INTEGER NOT NULL "
				+ "PRIMARY KEY AUTOINCREMENT," + "score_kc VARCHAR, "
				+ "score_xf VARCHAR, " + "score_lb VARCHAR, "
				+ "score_kclb VARCHAR, " + "score_khf VARCHAR, "
				+ "score_xdxz VARCHAR, " + "score_cj VARCHAR, "
				+ "score_fxbj VARCHAR, " + "score_xq VARCHAR)");

		// 基本信息表
		db.execSQL("CREATE TABLE usersimp_info_table(user_id "
				+ "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
				+ "user_xh VARCHAR," + "user_xm VARCHAR," + "user_mz VARCHAR,"
				+ "user_xb VARCHAR," + "user_yx VARCHAR," + "user_zy VARCHAR,"
				+ "user_csrq VARCHAR," + "user_rxsj VARCHAR,"
				+ "user_bh VARCHAR," + "user_zzmm VARCHAR,"
				+ "user_xslb VARCHAR," + "user_xz VARCHAR," + "user_xj VARCHAR," + "user_dqzt VARCHAR) ");

		// 查询的成绩
		db.execSQL("CREATE TABLE score_info_table(score_info_id "
				+ "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
				+ "score_info_xn VARCHAR, score_info_xq VARCHAR, "
				+ "score_info_kc VARCHAR, score_info_kscs VARCHAR,"
				+ " score_info_bfzkscj VARCHAR, score_info_djzkscj VARCHAR,"
				+ " score_info_sftg VARCHAR, score_info_xf VARCHAR,"
				+ " score_info_jd VARCHAR)");
		// 四六级成绩
		db.execSQL("CREATE TABLE score_cet_table"
				+ "(score_cet_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
				+ "score_cet_dj VARCHAR, " + "score_cet_ksny VARCHAR, "
				+ "score_cet_cj VARCHAR," + " score_cet_zh VARCHAR)");

		// 校园卡消费
		db.execSQL("CREATE TABLE smartcard_consume_table(smartcard_consume_id INTEGER NOT NULL "
				+ "PRIMARY KEY AUTOINCREMENT,"
				+ "smartcard_consume_jyrq VARCHAR,"
				+ "smartcard_consume_qblx VARCHAR,"
				+ "smartcard_consume_jykm VARCHAR,"
				+ "smartcard_consume_jyje VARCHAR,"
				+ "smartcard_consume_jyye VARCHAR)");
		// 校园卡充值
		db.execSQL("CREATE TABLE smartcard_save_table(smartcard_consume_id INTEGER NOT NULL "
				+ "PRIMARY KEY AUTOINCREMENT,"
				+ "smartcard_consume_jyrq VARCHAR,"
				+ "smartcard_consume_qblx VARCHAR,"
				+ "smartcard_consume_jykm VARCHAR,"
				+ "smartcard_consume_jyje VARCHAR,"
				+ "smartcard_consume_jyye VARCHAR)");
		// cet成绩
		db.execSQL("CREATE TABLE cetscore_info_table(cetscore_id INTEGER NOT NULL PRIMARY KEY "
				+ "AUTOINCREMENT,cetscore_dj VARCHAR,cetscore_ksny VARCHAR,cetscore_ll VARCHAR,"
				+ "cetscore_cz VARCHAR,cetscore_zh VARCHAR)");

		// 书籍借阅信息
		db.execSQL("CREATE TABLE bookinfo_borrow_table(bookinfo_id INTEGER NOT NULL PRIMARY KEY "
				+ "AUTOINCREMENT,bookinfo_bookName VARCHAR,bookinfo_bookBarCode VARCHAR,"
				+ "bookinfo_dcbm VARCHAR,bookinfo_ltzt VARCHAR,bookinfo_yhrq VARCHAR)");
		// 成绩信息
		db.execSQL("CREATE TABLE gradeinfo_table(gradeinfo_id INTEGER NOT NULL PRIMARY KEY "
				+ "AUTOINCREMENT,gradeinfo_number VARCHAR,gradeinfo_name VARCHAR,gradeinfo_teacher"
				+ " VARCHAR,gradeinfo_grade VARCHAR)");
	}

	/**
	 * Called only when the stored version is lower than DATABASE_VERSION; the body leaves the
	 * schema unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
