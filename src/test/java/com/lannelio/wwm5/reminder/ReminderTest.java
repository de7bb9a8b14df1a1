package com.lannelio.wwm5.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannelio.wwm5.NotificationApplication;
import com.lannelio.wwm5.reminder.appointment.AppointmentActivity;
import com.lannelio.wwm5.reminder.appointment.NewAppointmentActivity;
import com.lannelio.wwm5.reminder.exercise.ExerciseActivity;
import com.lannelio.wwm5.reminder.exercise.NewExerciseActivity;
import com.lannelio.wwm5.reminder.medicent.MedicentActivity;
import com.lannelio.wwm5.reminder.medicent.MedicentConf;
import com.lannelio.wwm5.reminder.medicent.NewMedicentActivity;
import com.tw.nanosmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	/**
	 * Opens a kind's list screen, checks its header and add label, adds "Walk" through its new
	 * screen (memo2 null where that field is hidden) and returns what the list then shows and stores.
	 */
	private ReminderInfo addThroughScreens(Class<? extends ReminderActivity> listClass,
			Class<? extends NewReminderActivity> newClass, int titleRes, int addRes, int memo1Res, String memo2) {
		ActivityController<? extends ReminderActivity> controller = Robolectric.buildActivity(listClass).setup();
		ReminderActivity list = controller.get();
		TextView title = list.findViewById(R.id.title);
		assertEquals(list.getString(titleRes), title.getText().toString());
		assertNotNull(title.getCompoundDrawables()[0]);
		assertEquals(list.getString(addRes), list.mButtonAdd.getText().toString());

		list.mButtonAdd.performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(newClass.getName(), intent.getComponent().getClassName());
		NewReminderActivity form = Robolectric.buildActivity(newClass, intent).setup().get();
		assertEquals(list.getString(memo1Res), form.mTextViewMemo1.getText().toString());
		assertEquals(memo2 == null ? View.GONE : View.VISIBLE, form.mEditTextMemo2.getVisibility());
		((EditText) form.findViewById(R.id.edit_name)).setText("Walk");
		((EditText) form.findViewById(R.id.edit_memo1)).setText("Park");
		if (memo2 != null) {
			form.mEditTextMemo2.setText(memo2);
		}
		((DatePicker) form.findViewById(R.id.date)).updateDate(2031, 4, 6);
		TimePicker time = form.findViewById(R.id.time);
		time.setCurrentHour(9);
		time.setCurrentMinute(30);
		form.findViewById(R.id.button_save).performClick();
		assertTrue(form.isFinishing());

		controller.pause().resume();
		ListView rows = list.findViewById(R.id.list);
		assertEquals(1, rows.getCount());
		assertTrue(rows.getItemAtPosition(0).toString().startsWith("Walk\n"));
		ReminderInfo ri = list.getConf().getReminders().get(0);
		assertEquals("Park", ri.mMemo1);
		assertEquals(memo2 == null ? "" : memo2, ri.mMemo2);
		assertEquals(new GregorianCalendar(2031, 4, 6, 9, 30).getTimeInMillis(), ri.mTime);
		return ri;
	}

	@Test
	public void appointmentIsAddedAndListed() {
		assertEquals(1, addThroughScreens(AppointmentActivity.class, NewAppointmentActivity.class,
				R.string.title_activity_appointment, R.string.reminder_appointment_add_label,
				R.string.reminder_address_label, "Bring card").mType);
	}

	@Test
	public void medicentIsAddedAndListed() {
		assertEquals(3, addThroughScreens(MedicentActivity.class, NewMedicentActivity.class,
				R.string.title_activity_medicent, R.string.reminder_medicent_add_label,
				R.string.reminder_medicent_amount_label, null).mType);
	}

	@Test
	public void exerciseIsAddedAndListed() {
		assertEquals(4, addThroughScreens(ExerciseActivity.class, NewExerciseActivity.class,
				R.string.title_activity_exercise, R.string.reminder_exercise_add_label,
				R.string.reminder_distance_label, null).mType);
	}

	@Test
	public void idsAreSharedAndEachKindSeesOnlyItsOwnReminders() {
		NotificationApplication app = (NotificationApplication) RuntimeEnvironment.getApplication();
		ReminderConf med = app.getMedicentConf();
		ReminderConf ex = app.getExerciseConf();
		assertEquals("", med.getSummary());
		long now = System.currentTimeMillis();
		med.addReminder(new ReminderInfo(med.getNextId(), "past", "", "", null, now - 60000, med.getType()));
		med.addReminder(new ReminderInfo(med.getNextId(), "later", "", "", null, now + 7200000, med.getType()));
		ex.addReminder(new ReminderInfo(ex.getNextId(), "run", "", "", null, now + 60000, ex.getType()));
		med.addReminder(new ReminderInfo(med.getNextId(), "soon", "", "", null, now + 3600000, med.getType()));

		assertEquals(5, new MedicentConf(app).getNextId());
		assertEquals("soon", med.getSummary());
		assertEquals("run", ex.getSummary());
		List<String> names = new ArrayList<String>();
		for (ReminderInfo ri : med.getReminders()) {
			names.add(ri.mName);
		}
		assertEquals(Arrays.asList("past", "soon", "later"), names);
	}
}
