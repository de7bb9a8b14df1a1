package com.lannelio.wwm5.reminder;

/**
 * One reminder: its id, name, two memo texts, an extra text kept as given, its time in
 * milliseconds and the type of the conf that owns it.
 */
public class ReminderInfo {
	public final int mId;
	public final String mName;
	public final String mMemo1;
	public final String mMemo2;
	public final String mExtra;
	public final long mTime;
	public final int mType;

	public ReminderInfo(int id, String name, String memo1, String memo2, String extra, long time, int type) {
		mId = id;
		mName = name;
		mMemo1 = memo1;
		mMemo2 = memo2;
		mExtra = extra;
		mTime = time;
		mType = type;
	}

}
