package com.lannelio.wwm5.reminder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lannelio.wwm5.NotificationApplication;
import com.tw.nanosmart.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * List screen of one kind: its reminders by time, each with name, date and time, and a button
 * that opens the kind's new screen.
 */
public abstract class ReminderActivity extends Activity {
	protected NotificationApplication mApp;
	protected Button mButtonAdd;
	private ListView mListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApp = (NotificationApplication) getApplication();
		setContentView(R.layout.activity_reminder);
		mListView = findViewById(R.id.list);
		mButtonAdd = findViewById(R.id.button_add);
		mButtonAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(ReminderActivity.this, getNewActivity()));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		List<String> rows = new ArrayList<String>();
		DateFormat format = DateFormat.getDateTimeInstance();
		for (ReminderInfo ri : getConf().getReminders()) {
			rows.add(ri.mName + "\n" + format.format(new Date(ri.mTime)));
		}
		mListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	/** Sets the header's text and icon. */
	protected void initTitle(int titleRes, int iconRes) {
		TextView title = findViewById(R.id.title);
		title.setText(titleRes);
		title.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
	}

	protected abstract ReminderConf getConf();

	protected abstract Class<?> getNewActivity();
}
