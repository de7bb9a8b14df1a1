package com.lannelio.wwm5.reminder;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of reminder. All kinds share one SQLite table, told apart by getType(), so ids stay
 * unique across kinds and every conf instance sees the same data.
 */
public abstract class ReminderConf {
	protected Context mContext;
	private SQLiteDatabase mDb;

	public ReminderConf(Context c) {
		mContext = c;
	}

	public abstract String getName();

	public abstract int getIcon();

	public abstract void startActivity(Context c);

	public abstract int getType();

	/**
	 * Returns the name of the next reminder of this type still to come, or "" when there is none.
	 */
	public String getSummary() {
		return DatabaseUtils.stringForQuery(getDb(),
				"SELECT IFNULL((SELECT name FROM reminder WHERE type = ? AND time > ? ORDER BY time LIMIT 1), '')",
				new String[] { String.valueOf(getType()), String.valueOf(System.currentTimeMillis()) });
	}

	/** Returns one more than the highest id stored for any type. */
	public int getNextId() {
		return (int) DatabaseUtils.longForQuery(getDb(), "SELECT IFNULL(MAX(id), 0) + 1 FROM reminder", null);
	}

	public void addReminder(ReminderInfo ri) {
		getDb().execSQL("INSERT INTO reminder VALUES (?, ?, ?, ?, ?, ?, ?)",
				new Object[] { ri.mId, ri.mName, ri.mMemo1, ri.mMemo2, ri.mExtra, ri.mTime, ri.mType });
	}

	/** Returns the reminders of this type, ordered by time. */
	public List<ReminderInfo> getReminders() {
		List<ReminderInfo> list = new ArrayList<ReminderInfo>();
		Cursor c = getDb().rawQuery("SELECT * FROM reminder WHERE type = ? ORDER BY time",
				new String[] { String.valueOf(getType()) });
		while (c.moveToNext()) {
			list.add(new ReminderInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
					c.getLong(5), c.getInt(6)));
		}
		c.close();
		return list;
	}

	private SQLiteDatabase getDb() {
		if (mDb == null) {
			mDb = mContext.openOrCreateDatabase("reminder.db", Context.MODE_PRIVATE, null);
			mDb.execSQL("CREATE TABLE IF NOT EXISTS reminder (id INTEGER PRIMARY KEY, name TEXT, memo1 TEXT,"
					+ " memo2 TEXT, extra TEXT, time INTEGER, type INTEGER)");
		}
		return mDb;
	}
}
