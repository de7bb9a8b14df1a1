package com.lannelio.wwm5;

import android.app.ListActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lannelio.wwm5.reminder.ReminderConf;

/**
 * Start screen: lists the appointment, medicent and exercise kinds with icon, name and summary,
 * and opens a kind's list screen on a tap.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onResume() {
		super.onResume();
		NotificationApplication app = (NotificationApplication) getApplication();
		ReminderConf[] confs = { app.getAppointmentConf(), app.getMedicentConf(), app.getExerciseConf() };
		setListAdapter(new ArrayAdapter<ReminderConf>(this, android.R.layout.simple_list_item_2, android.R.id.text1, confs) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				ReminderConf conf = getItem(position);
				TextView name = view.findViewById(android.R.id.text1);
				name.setText(conf.getName());
				name.setCompoundDrawablesWithIntrinsicBounds(conf.getIcon(), 0, 0, 0);
				((TextView) view.findViewById(android.R.id.text2)).setText(conf.getSummary());
				return view;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		((ReminderConf) l.getItemAtPosition(position)).startActivity(this);
	}
}
