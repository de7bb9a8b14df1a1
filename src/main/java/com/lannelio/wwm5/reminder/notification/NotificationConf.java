package com.lannelio.wwm5.reminder.notification;

import android.content.Context;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.ReminderConf;

import java.util.HashMap;
import java.util.Map;

public class NotificationConf extends ReminderConf {
	Map <String,Integer> mIndex = new HashMap<String,Integer>();

	public NotificationConf(Context c) {
		super(c);
	}

	@Override
	public String getName() {
		return mContext.getString(R.string.title_activity_exercise);
	}

	@Override
	public int getIcon() {
		return R.drawable.icon_run;
	}

	@Override
	public void startActivity(Context c) {
	}

	@Override
	public int getType() {
		return 7;
	}

	/**
	 * Returns the index stored for name, or -1 when none was set. A later setIndex for the same
	 * name replaces it.
	 */
	public int getIndex(String name) {
		Integer i = mIndex.get(name);
		if (i == null) {
			i = -1;
		}
		return i;
		
	}

	public void setIndex(String name, int index) {
		mIndex.put(name, index);
	}
	
}
