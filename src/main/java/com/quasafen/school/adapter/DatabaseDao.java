/*
 * Copies student data into the local SQLite database and reads it back as entity lists. The
 * constructor opens one writable database that every method shares through the db field. Each add
 * method turns an entity's getters into ContentValues and inserts one row per element inside a
 * transaction, then closes that shared database. queryAllCourses also closes it, so after any of
 * these calls a new DatabaseDao is needed for further work. The query methods walk a cursor over
 * one table and map each row back onto a new entity by column name, while deleteAllData removes
 * the whole database file.
 */
package com.quasafen.school.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quasafen.school.entity.BookInfo;
import com.quasafen.school.entity.CetScore;
import com.quasafen.school.entity.Course;
import com.quasafen.school.entity.Grade;
import com.quasafen.school.entity.ScoreInfo;
import com.quasafen.school.entity.SmartCard;
import com.quasafen.school.entity.UserSimp;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert and query operations on the local database.
 */
public class DatabaseDao {
	/**
	 * Used only by deleteAllData, which deletes the database file through it.
	 */
	private Context context;
	private DatabaseHelper dbHelper;

	/**
	 * Shared by all methods. It is opened once in the constructor and closed by every add method
	 * and by queryAllCourses, but the other query methods leave it open.
	 */
	private SQLiteDatabase db;

	public DatabaseDao(Context context) {
		dbHelper = new DatabaseHelper(context);
		// The database is opened as soon as the object is built, before any method is called.
		db = dbHelper.getWritableDatabase();
		this.context = context;
	}

	// Returns a cursor over the whole table, or null if the query fails
	private Cursor queryCursor(String tableName) {
		Cursor cursor = null;
		try {
			// The table name is joined straight into the SQL text, so only the fixed table names
			// used in this class should be passed.
			cursor = db.rawQuery("select * from " + tableName, null);
		} catch (Exception e) {
			System.out.println("\u67e5\u8868\u5931\u8d25" + tableName);
		}
		return cursor;
	}

	// Smart card consumption records
	public String addSmartCardConsume(List<SmartCard> smartCardList) {
		// On an empty list the loop is skipped, the transaction still commits and "ok" is
		// returned. A null list throws on the loop and yields "fail". db.insert reports a rejected
		// row by returning -1 rather than throwing, so such a row does not reach the catch.
		db.beginTransaction();
		try {
			for (SmartCard smartCard : smartCardList) {
				ContentValues cv = new ContentValues();
				cv.put("smartcard_consume_jyrq", smartCard.getJyrq());
				cv.put("smartcard_consume_qblx", smartCard.getQblx());
				cv.put("smartcard_consume_jykm", smartCard.getJykm());
				cv.put("smartcard_consume_jyje", smartCard.getJyje());
				cv.put("smartcard_consume_jyye", smartCard.getJyye());
				db.insert("smartcard_consume_table", null, cv);

			}
			// If the loop throws, this line is skipped, so endTransaction rolls back the rows
			// inserted so far and the table gets the whole list or none of it.
			db.setTransactionSuccessful();
			return "ok";
		} catch (Exception e) {
			return "fail";
		} finally {
			// This finally block runs on both return paths. It ends the transaction, committing it
			// only after every row went in, and closes the database.
			db.endTransaction();
			db.close();
		}
	}

	// Smart card top-up records
	public String addSmartCardSave(List<SmartCard> smartCardList) {
		// Same steps as addSmartCardConsume, but into smartcard_save_table. That table uses
		// the same smartcard_consume_* column names.
		db.beginTransaction();
		try {
			for (SmartCard smartCard : smartCardList) {
				ContentValues cv = new ContentValues();
				cv.put("smartcard_consume_jyrq", smartCard.getJyrq());
				cv.put("smartcard_consume_qblx", smartCard.getQblx());
				cv.put("smartcard_consume_jykm", smartCard.getJykm());
				cv.put("smartcard_consume_jyje", smartCard.getJyje());
				cv.put("smartcard_consume_jyye", smartCard.getJyye());
				// Top-up rows differ from consumption rows only by table; qurrySaveSmartCardInfo
				// reads them back with the same column keys.
				db.insert("smartcard_save_table", null, cv);

			}
			db.setTransactionSuccessful();
			return "ok";
		} catch (Exception e) {
			return "fail";
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	// Insert the course table
	public String addCourse(List<Course> list) {
		// Each Course becomes one course_table row with nine columns, course_color included. The
		// method returns "ok" on commit and "insertfalse" when an exception is thrown.
		db.beginTransaction();
		try {
			for (Course course : list) {
				ContentValues cv = new ContentValues();
				cv.put("course_title", course.getTitle());
				cv.put("course_teacher", course.getTeacher());
				cv.put("course_place", course.getPlace());
				cv.put("course_classWeek", course.getClassWeek());
				cv.put("course_beginWeek", course.getBeginWeek());
				cv.put("course_endWeek", course.getEndWeek());
				cv.put("course_classes1", course.getClasses1());
				cv.put("course_classes2", course.getClasses2());
				cv.put("course_color", course.getColor());

				db.insert("course_table", null, cv);
			}
			db.setTransactionSuccessful();
			return "ok";
		} catch (Exception e) {
			return "insertfalse";
		} finally {
			db.endTransaction();
			db.close();
		}

	}

	// Query all courses
	public List<Course> queryAllCourses() {
		// Builds one Course per course_table row, in table order, reading each column by name.
		List<Course> list = new ArrayList<Course>();
		Cursor cursor = queryCursor("course_table");
		// If a column name is missing, getColumnIndex returns -1 and the read throws. That
		// exception is caught here, a message is printed, and the courses read up to that point
		// are returned.
		try {
			while (cursor.moveToNext()) {
				Course course = new Course();
				course.setId(cursor.getInt(cursor.getColumnIndex("course_id")));
				course.setTitle(cursor.getString(cursor
						.getColumnIndex("course_title")));
				course.setTeacher(cursor.getString(cursor
						.getColumnIndex("course_teacher")));
				course.setPlace(cursor.getString(cursor
						.getColumnIndex("course_place")));
				course.setClassWeek(cursor.getString(cursor
						.getColumnIndex("course_classWeek")));
				course.setBeginWeek(cursor.getString(cursor
						.getColumnIndex("course_beginWeek")));
				course.setEndWeek(cursor.getString(cursor
						.getColumnIndex("course_endWeek")));
				course.setClasses1(cursor.getString(cursor
						.getColumnIndex("course_classes1")));
				course.setClasses2(cursor.getString(cursor
						.getColumnIndex("course_classes2")));

				list.add(course);
			}
		} catch (Exception e) {
			System.out.println("\u83b7\u53d6\u4fe1\u606f\u5931\u8d25");
		} finally {
			// Unlike the other query methods, this one also closes the shared database.
			cursor.close();
			db.close();
		}
		System.out.println(list.size() + ">>>>>>>>>>>>>>>>>>>>>>>>>>");
		return list;

	}

	/**
	 * Course scores
	 * 
	 * @param list
	 * @return
	 */
	public String addScoreInfo(List<ScoreInfo> list) {
		// Each ScoreInfo becomes one score_info_table row with nine columns. The failure result is
		// "insertFalse", spelled differently from addCourse's, so only "ok" reliably marks
		// success.
		db.beginTransaction();
		try {
			for (ScoreInfo scoreInfo : list) {
				ContentValues cv = new ContentValues();
				cv.put("score_info_xn", scoreInfo.getXn());
				cv.put("score_info_xq", scoreInfo.getXq());
				cv.put("score_info_kc", scoreInfo.getKc());
				cv.put("score_info_kscs", scoreInfo.getKscs());
				cv.put("score_info_bfzkscj", scoreInfo.getBfzkscj());
				cv.put("score_info_djzkscj", scoreInfo.getDjzkscj());
				cv.put("score_info_sftg", scoreInfo.getSftg());
				cv.put("score_info_xf", scoreInfo.getXf());
				cv.put("score_info_jd", scoreInfo.getJd());

				db.insert("score_info_table", null, cv);
			}

			db.setTransactionSuccessful();
			return "ok";
		} catch (Exception e) {
			return "insertFalse";
		} finally {
			db.endTransaction();
			db.close();
		}

	}

	/**
	 * Query all score records
	 * 
	 * @return
	 */
	public List<ScoreInfo> queryAllScoreInfo() {
		// Reads every stored score row in table order. The cursor is closed afterwards; the
		// database stays open.
		List<ScoreInfo> list = new ArrayList<ScoreInfo>();
		// Column keys match those written by addScoreInfo and addloginInfo, so a row written by
		// either method reads back into the same fields.
		Cursor cursor = queryCursor("score_info_table");
		while (cursor.moveToNext()) {
			ScoreInfo scoreInfo = new ScoreInfo();
			scoreInfo.setId(cursor.getInt(cursor.getColumnIndex("score_info_id")));
			scoreInfo
					.setXn(cursor.getString(cursor.getColumnIndex("score_info_xn")));
			scoreInfo
					.setXq(cursor.getString(cursor.getColumnIndex("score_info_xq")));
			scoreInfo
					.setKc(cursor.getString(cursor.getColumnIndex("score_info_kc")));
			scoreInfo.setKscs(cursor.getString(cursor
					.getColumnIndex("score_info_kscs")));
			scoreInfo.setBfzkscj(cursor.getString(cursor
					.getColumnIndex("score_info_bfzkscj")));
			scoreInfo.setDjzkscj(cursor.getString(cursor
					.getColumnIndex("score_info_djzkscj")));
			scoreInfo.setSftg(cursor.getString(cursor
					.getColumnIndex("score_info_sftg")));
			scoreInfo
					.setXf(cursor.getString(cursor.getColumnIndex("score_info_xf")));
			scoreInfo
					.setJd(cursor.getString(cursor.getColumnIndex("score_info_jd")));

			list.add(scoreInfo);
		}
		cursor.close();
		return list;

	}

	/**
	 * Query the user's basic information
	 * 
	 * @return
	 */
	public List<UserSimp> queryAllUserSimpInfo() {

		// Returns every row of usersimp_info_table. addloginInfo inserts one row per call and
		// nothing here deletes rows, so two logins without deleteAllData leave two rows.
		List<UserSimp> list = new ArrayList<UserSimp>();
		Cursor cursor = queryCursor("usersimp_info_table");
		while (cursor.moveToNext()) {
			UserSimp userSimp = new UserSimp();
			userSimp.setId(cursor.getInt(cursor.getColumnIndex("user_id")));
			userSimp.setXh(cursor.getString(cursor.getColumnIndex("user_xh")));
			userSimp.setXm(cursor.getString(cursor.getColumnIndex("user_xm")));
			userSimp.setMz(cursor.getString(cursor.getColumnIndex("user_mz")));
			userSimp.setXb(cursor.getString(cursor.getColumnIndex("user_xb")));
			userSimp.setYx(cursor.getString(cursor.getColumnIndex("user_yx")));
			userSimp.setZy(cursor.getString(cursor.getColumnIndex("user_zy")));
			userSimp.setCsrq(cursor.getString(cursor.getColumnIndex("user_csrq")));
			userSimp.setRxsj(cursor.getString(cursor.getColumnIndex("user_rxsj")));
			userSimp.setBh(cursor.getString(cursor.getColumnIndex("user_bh")));
			userSimp.setZzmm(cursor.getString(cursor.getColumnIndex("user_zzmm")));
			userSimp
					.setXslb(cursor.getString(cursor.getColumnIndex("user_xslb")));
			userSimp.setXz(cursor.getString(cursor.getColumnIndex("user_xz")));
			userSimp.setXj(cursor.getString(cursor.getColumnIndex("user_xj")));
			userSimp.setDqzt(cursor.getString(cursor.getColumnIndex("user_dqzt")));

			list.add(userSimp);
		}
		cursor.close();
		return list;
	}

	/**
	 * Query the user's borrowed books
	 * 
	 * @return
	 */
	public List<BookInfo> qurryAllBookInfo() {
		List<BookInfo> list = new ArrayList<BookInfo>();

		// No method in this class writes this table. The five text fields read here are the ones
		// BookInfoAdapter displays.
		Cursor cursor = queryCursor("bookinfo_borrow_table");
		while (cursor.moveToNext()) {
			BookInfo bookInfo = new BookInfo();
			bookInfo.setId(cursor.getInt(cursor.getColumnIndex("bookinfo_id")));
			bookInfo.setBookName(cursor.getString(cursor.getColumnIndex("bookinfo_bookName")));
			bookInfo.setBookBarCode(cursor.getString(cursor
					.getColumnIndex("bookinfo_bookBarCode")));
			bookInfo.setDcbm(cursor.getString(cursor.getColumnIndex("bookinfo_dcbm")));
			bookInfo.setLtzt(cursor.getString(cursor.getColumnIndex("bookinfo_ltzt")));
			bookInfo.setYhrq(cursor.getString(cursor.getColumnIndex("bookinfo_yhrq")));
			list.add(bookInfo);
		}
		cursor.close();
		return list;

	}

	/**
	 * Stores all data fetched at login in one transaction
	 * 
	 * @return
	 */
	public String addloginInfo(List<Course> courseList, List<ScoreInfo> scoreInfoList,
			UserSimp userSimpInfo, List<SmartCard> consumeList,
			List<SmartCard> saveList, List<CetScore> cetScoreList,
			List<Grade> gradeList) {
		// Writes seven data sets in one transaction, in this order: courses, scores, the user,
		// consumption records, top-up records, CET scores and credit records. The column sets
		// match those of the single-table add methods. A null list throws on its own loop, so the
		// loops after it do not run and the method returns the failure string instead of "ok".
		db.beginTransaction();

		try {
			for (Course course : courseList) {
				ContentValues cv = new ContentValues();
				cv.put("course_title", course.getTitle());
				cv.put("course_teacher", course.getTeacher());
				cv.put("course_place", course.getPlace());
				cv.put("course_classWeek", course.getClassWeek());
				cv.put("course_beginWeek", course.getBeginWeek());
				cv.put("course_endWeek", course.getEndWeek());
				cv.put("course_classes1", course.getClasses1());
				cv.put("course_classes2", course.getClasses2());
				cv.put("course_color", course.getColor());

				db.insert("course_table", null, cv);
			}

			// Scores
			for (ScoreInfo scoreInfo : scoreInfoList) {
				ContentValues cv = new ContentValues();
				cv.put("score_info_xn", scoreInfo.getXn());
				cv.put("score_info_xq", scoreInfo.getXq());
				cv.put("score_info_kc", scoreInfo.getKc());
				cv.put("score_info_kscs", scoreInfo.getKscs());
				cv.put("score_info_bfzkscj", scoreInfo.getBfzkscj());
				cv.put("score_info_djzkscj", scoreInfo.getDjzkscj());
				cv.put("score_info_sftg", scoreInfo.getSftg());
				cv.put("score_info_xf", scoreInfo.getXf());
				cv.put("score_info_jd", scoreInfo.getJd());

				db.insert("score_info_table", null, cv);
			}

			// User information
			for (int i = 0; i < 1; i++) {
				ContentValues cv = new ContentValues();
				cv.put("user_xh", userSimpInfo.getXh());
				cv.put("user_xm", userSimpInfo.getXm());
				cv.put("user_mz", userSimpInfo.getMz());
				cv.put("user_xb", userSimpInfo.getXb());
				cv.put("user_yx", userSimpInfo.getYx());
				cv.put("user_zy", userSimpInfo.getZy());
				cv.put("user_csrq", userSimpInfo.getCsrq());
				cv.put("user_rxsj", userSimpInfo.getRxsj());
				cv.put("user_bh", userSimpInfo.getBh());
				cv.put("user_zzmm", userSimpInfo.getZzmm());
				cv.put("user_xslb", userSimpInfo.getXslb());
				cv.put("user_xz", userSimpInfo.getXz());
				cv.put("user_xj", userSimpInfo.getXj());
				cv.put("user_dqzt", userSimpInfo.getDqzt());
				db.insert("usersimp_info_table", null, cv);
				System.out.println("---------\u63d2\u5165\u7528\u6237\u4fe1\u606f\u6210\u529f");
			}

			// Smart card consumption records
			for (SmartCard smartCard : consumeList) {
				ContentValues cv = new ContentValues();
				cv.put("smartcard_consume_jyrq", smartCard.getJyrq());
				cv.put("smartcard_consume_qblx", smartCard.getQblx());
				cv.put("smartcard_consume_jykm", smartCard.getJykm());
				cv.put("smartcard_consume_jyje", smartCard.getJyje());
				cv.put("smartcard_consume_jyye", smartCard.getJyye());
				db.insert("smartcard_consume_table", null, cv);

			}

			// Smart card top-up records
			for (SmartCard smartCard : saveList) {
				ContentValues cv = new ContentValues();
				cv.put("smartcard_consume_jyrq", smartCard.getJyrq());
				cv.put("smartcard_consume_qblx", smartCard.getQblx());
				cv.put("smartcard_consume_jykm", smartCard.getJykm());
				cv.put("smartcard_consume_jyje", smartCard.getJyje());
				cv.put("smartcard_consume_jyye", smartCard.getJyye());
				db.insert("smartcard_save_table", null, cv);

			}

			// CET scores
			for (CetScore cetScore : cetScoreList) {
				// These cetscore_* keys are the ones qurryAllCetScoreInfo reads back for
				// CetScoreAdapter.
				ContentValues cv = new ContentValues();
				cv.put("cetscore_dj", cetScore.getDj());
				cv.put("cetscore_ksny", cetScore.getKsny());
				cv.put("cetscore_ll", cetScore.getLl());
				cv.put("cetscore_cz", cetScore.getCz());
				cv.put("cetscore_zh", cetScore.getZh());

				db.insert("cetscore_info_table", null, cv);
				System.out.println("\u63d2\u5165\u7b49\u7ea7\u8003\u8bd5\u6210\u7ee9\u6210\u529f");
			}

			// Credit statistics
			for (Grade grade : gradeList) {
				// gradeinfo_number is the column that qurryTsGrade filters on by its TS prefix.
				ContentValues cv = new ContentValues();
				cv.put("gradeinfo_number", grade.getNumber());
				cv.put("gradeinfo_name", grade.getName());
				cv.put("gradeinfo_teacher", grade.getTeacher());
				cv.put("gradeinfo_grade", grade.getGrade());
				db.insert("gradeinfo_table", null, cv);
				System.out.println("\u63d2\u5165\u5b66\u5206\u7edf\u8ba1\u4fe1\u606f\u6210\u529f");
			}

			return "ok";
		} catch (Exception e) {
			return "\u63d2\u5165\u4fe1\u606f\u5931\u8d25";
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}

	}

	/**
	 * Query the user's smart card consumption records
	 * 
	 * @return
	 */
	public List<SmartCard> qurryConsumeSmartCardInfo() {
		// Maps each consumption row back onto a SmartCard using the same smartcard_consume_* names
		// that addSmartCardConsume writes, with the id taken from smartcard_consume_id.
		List<SmartCard> list = new ArrayList<SmartCard>();
		Cursor cursor = queryCursor("smartcard_consume_table");

		while (cursor.moveToNext()) {
			SmartCard smartCard = new SmartCard();
			smartCard.setId(cursor.getInt(cursor
					.getColumnIndex("smartcard_consume_id")));
			smartCard.setJyrq(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jyrq")));
			smartCard.setQblx(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_qblx")));
			smartCard.setJykm(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jykm")));
			smartCard.setJyje(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jyje")));
			smartCard.setJyye(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jyye")));
			list.add(smartCard);
		}

		cursor.close();
		return list;
	}

	/**
	 * Query the user's smart card top-up records
	 * 
	 * @return
	 */
	public List<SmartCard> qurrySaveSmartCardInfo() {
		// Reads the same way as the consumption query except for the table. The save table shares
		// the smartcard_consume_* column names, the id column included.
		List<SmartCard> list = new ArrayList<SmartCard>();
		Cursor cursor = queryCursor("smartcard_save_table");

		while (cursor.moveToNext()) {
			SmartCard smartCard = new SmartCard();
			smartCard.setId(cursor.getInt(cursor
					.getColumnIndex("smartcard_consume_id")));
			smartCard.setJyrq(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jyrq")));
			smartCard.setQblx(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_qblx")));
			smartCard.setJykm(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jykm")));
			smartCard.setJyje(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jyje")));
			smartCard.setJyye(cursor.getString(cursor
					.getColumnIndex("smartcard_consume_jyye")));
			list.add(smartCard);
		}

		cursor.close();
		return list;
	}

	/**
	 * Query the user's CET scores
	 * 
	 * @return
	 */
	public List<CetScore> qurryAllCetScoreInfo() {
		// Each row fills one CetScore, with its id from cetscore_id and five text fields in the
		// order CetScoreAdapter shows them.
		List<CetScore> list = new ArrayList<CetScore>();
		Cursor cursor = queryCursor("cetscore_info_table");

		while (cursor.moveToNext()) {
			CetScore cetScore = new CetScore();
			cetScore.setId(cursor.getInt(cursor.getColumnIndex("cetscore_id")));
			cetScore.setDj(cursor.getString(cursor.getColumnIndex("cetscore_dj")));
			cetScore.setKsny(cursor.getString(cursor.getColumnIndex("cetscore_ksny")));
			cetScore.setLl(cursor.getString(cursor.getColumnIndex("cetscore_ll")));
			cetScore.setCz(cursor.getString(cursor.getColumnIndex("cetscore_cz")));
			cetScore.setZh(cursor.getString(cursor.getColumnIndex("cetscore_zh")));
			list.add(cetScore);
		}
		cursor.close();
		return list;
	}

	/**
	 * Query all credit records
	 * 
	 * @return
	 */
	public List<Grade> qurryAllGrade() {
		// Returns every credit row in table order, with no filter; qurryTsGrade returns the
		// TS-prefixed subset of the same table.
		List<Grade> list = new ArrayList<Grade>();
		Cursor cursor = queryCursor("gradeinfo_table");

		while (cursor.moveToNext()) {
			Grade grade = new Grade();
			grade.setId(cursor.getInt(cursor.getColumnIndex("gradeinfo_id")));
			grade.setNumber(cursor.getString(cursor
					.getColumnIndex("gradeinfo_number")));
			grade.setName(cursor.getString(cursor.getColumnIndex("gradeinfo_name")));
			grade.setTeacher(cursor.getString(cursor
					.getColumnIndex("gradeinfo_teacher")));
			grade.setGrade(cursor.getString(cursor.getColumnIndex("gradeinfo_grade")));
			list.add(grade);
		}
		cursor.close();
		return list;
	}

	/**
	 * Query credit records whose number starts with "TS"
	 * 
	 * @return
	 */
	public List<Grade> qurryTsGrade() {
		List<Grade> list = new ArrayList<Grade>();
		// Calls rawQuery directly rather than queryCursor, so a failing query throws to the caller
		// instead of yielding null. LIKE 'TS%' is a prefix match: "TS1001" matches but "XTS1" does
		// not. SQLite's LIKE ignores ASCII case by default, so "ts1001" also matches.
		Cursor cursor = db.rawQuery(
				"select * from gradeinfo_table where gradeinfo_number like 'TS%'",
				null);

		while (cursor.moveToNext()) {
			Grade grade = new Grade();
			grade.setId(cursor.getInt(cursor.getColumnIndex("gradeinfo_id")));
			grade.setNumber(cursor.getString(cursor
					.getColumnIndex("gradeinfo_number")));
			grade.setName(cursor.getString(cursor.getColumnIndex("gradeinfo_name")));
			grade.setTeacher(cursor.getString(cursor
					.getColumnIndex("gradeinfo_teacher")));
			grade.setGrade(cursor.getString(cursor.getColumnIndex("gradeinfo_grade")));
			list.add(grade);
		}
		cursor.close();
		return list;
	}

	public void deleteAllData() {
		// Removes the whole zzti.db file, with every table, rather than clearing rows. The db
		// field still refers to the handle opened in the constructor.
		context.deleteDatabase("zzti.db");
		System.out.println("\u6570\u636e\u5e93\u5df2\u7ecf\u88ab\u6e05\u9664");

	}
}
