/*
 * Looks up the row of AuthFileTable whose devid equals mfp in the SQLite file at databasePath, and
 * returns its five fields as a string array. It returns null when the file is absent or no row
 * matches. serialnumber and cdkey are returned as stored. type, duedate and sum are passed through
 * DalbeliaAuthOperateTools.decodeBase64StringWithSecretKey, with the last character of mfp as the
 * key. A null, empty or literal "null" column becomes "".
 */
package com.dalbelia.lisence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class AuthFileReadDB {

	/**
	 * Each argument may be null, and each one that is not null is closed, the database before the
	 * cursor.
	 */
	public static void DBaseClose(SQLiteDatabase db, Cursor cursor) {
		if (db != null)
			db.close();
		if (cursor != null)
			cursor.close();
	}

	public static String[] getInformationStringsByDB(String databasePath,
			String mfp) {
		File f = new File(databasePath);
		// This check has to come before the open, because openOrCreateDatabase would otherwise
		// create a new empty database file at this path.
		if (f.exists() == false) {
			return null;
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		String serialnumber;
		String cdkey;
		String type;
		String duedate;
		String sum;
		String last_code = "";
		String initStr = mfp;
		// Slots in order: 0 serialnumber, 1 cdkey, 2 type, 3 duedate, 4 sum.
		String[] library_information = new String[5];
		db = SQLiteDatabase.openOrCreateDatabase(f, null);
		String sql = "select * from AuthFileTable where devid = ?;";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(mfp) });

		// Only the first matching row is read; any later rows with the same devid are ignored.
		if (cursor.moveToFirst()) {

			serialnumber = cursor.getString(cursor
					.getColumnIndex("serialnumber"));
			cdkey = cursor.getString(cursor
					.getColumnIndex("cdkey"));
			type = cursor.getString(cursor
					.getColumnIndex("type"));
			duedate = cursor.getString(cursor
					.getColumnIndex("duedate"));
			sum = cursor.getString(cursor
					.getColumnIndex("sum"));

			if (serialnumber == null || serialnumber.equals("")
					|| serialnumber.equals("null")) {
				library_information[0] = "";
			} else {
				library_information[0] = serialnumber;
			}
			if (cdkey == null || cdkey.equals("") || cdkey.equals("null")) {
				library_information[1] = "";
			} else {
				library_information[1] = cdkey;
			}
			if (type == null || type.equals("") || type.equals("null")) {
				library_information[2] = "";
			} else {

				// The key is the final character of mfp, so mfp "AB12" gives "2"; an empty mfp
				// makes charAt throw StringIndexOutOfBoundsException.
				last_code = initStr.charAt(initStr.length() - 1) + "";

				library_information[2] = DalbeliaAuthOperateTools
						.decodeBase64StringWithSecretKey(last_code, type);
			}
			if (duedate == null || duedate.equals("") || duedate.equals("null")) {
				library_information[3] = "";
			} else {
				last_code = initStr.charAt(initStr.length() - 1) + "";
				library_information[3] = DalbeliaAuthOperateTools
						.decodeBase64StringWithSecretKey(last_code, duedate);
			}
			if (sum == null || sum.equals("") || sum.equals("null")) {
				library_information[4] = "";
			} else {
				last_code = initStr.charAt(initStr.length() - 1) + "";
				library_information[4] = DalbeliaAuthOperateTools
						.decodeBase64StringWithSecretKey(last_code, sum);
			}
			// Both branches close the database and cursor before returning.
			DBaseClose(db, cursor);
		} else {
			DBaseClose(db, cursor);
			return null;
		}

		return library_information;
	}
}
