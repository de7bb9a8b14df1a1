package com.lannelio.wwm5.reminder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannelio.wwm5.NotificationApplication;
import com.tw.nanosmart.R;

import java.util.GregorianCalendar;

/**
 * New screen of one kind: a name, two memo texts, a date and a time, stored through getConf()
 * when saved.
 */
public abstract class NewReminderActivity extends Activity {
	protected NotificationApplication mApp;
	protected TextView mTextViewMemo1;
	protected TextView mTextViewMemo2;
	protected EditText mEditTextMemo2;
	private EditText mEditTextName;
	private EditText mEditTextMemo1;
	private DatePicker mDatePicker;
	private TimePicker mTimePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApp = (NotificationApplication) getApplication();
		setContentView(R.layout.activity_new_reminder);
		mEditTextName = findViewById(R.id.edit_name);
		mTextViewMemo1 = findViewById(R.id.text_memo1);
		mEditTextMemo1 = findViewById(R.id.edit_memo1);
		mTextViewMemo2 = findViewById(R.id.text_memo2);
		mEditTextMemo2 = findViewById(R.id.edit_memo2);
		mDatePicker = findViewById(R.id.date);
		mTimePicker = findViewById(R.id.time);
		findViewById(R.id.button_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReminderConf conf = getConf();
				long time = new GregorianCalendar(mDatePicker.getYear(), mDatePicker.getMonth(),
						mDatePicker.getDayOfMonth(), mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute())
						.getTimeInMillis();
				conf.addReminder(new ReminderInfo(conf.getNextId(), mEditTextName.getText().toString(),
						mEditTextMemo1.getText().toString(), mEditTextMemo2.getText().toString(), null, time,
						conf.getType()));
				finish();
			}
		});
	}

	protected abstract ReminderConf getConf();
}
