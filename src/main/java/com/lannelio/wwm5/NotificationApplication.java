package com.lannelio.wwm5;

import android.app.Application;

import com.lannelio.wwm5.reminder.ReminderConf;
import com.lannelio.wwm5.reminder.appointment.AppointmentConf;
import com.lannelio.wwm5.reminder.exercise.ExerciseConf;
import com.lannelio.wwm5.reminder.medicent.MedicentConf;
import com.lannelio.wwm5.reminder.notification.NotificationConf;

/**
 * Holds one conf of each kind. NotificationService takes new ids from getReminderConf().
 */
public class NotificationApplication extends Application {
	private ReminderConf mAppointmentConf;
	private ReminderConf mMedicentConf;
	private ReminderConf mExerciseConf;
	private ReminderConf mNotificationConf;

	@Override
	public void onCreate() {
		super.onCreate();
		mAppointmentConf = new AppointmentConf(this);
		mMedicentConf = new MedicentConf(this);
		mExerciseConf = new ExerciseConf(this);
		mNotificationConf = new NotificationConf(this);
	}

	public ReminderConf getAppointmentConf() {
		return mAppointmentConf;
	}

	public ReminderConf getMedicentConf() {
		return mMedicentConf;
	}

	public ReminderConf getExerciseConf() {
		return mExerciseConf;
	}

	public ReminderConf getReminderConf() {
		return mNotificationConf;
	}
}
